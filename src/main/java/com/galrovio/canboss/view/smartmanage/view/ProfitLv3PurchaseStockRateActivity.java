/*
 * Shows a line chart of one store's daily purchase amount and stock amount, and the figures and
 * ratios for one selected day. onCreate injects the presenter, reads the store id and name from
 * the intent, sets up the views, then asks the presenter for data; results come back through
 * purchaseStockDetailResponse or onError. The selected day index mCurrentXPosition is shared by
 * the arrow buttons, chart taps and showDayValue. Each change rebuilds the per-point circle color
 * lists so that only the selected point shows a visible dot. mData must hold a successful response
 * before showDayValue or the chart tap handler runs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitLv3PurchaseStockRateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 智能分析三级界面,门店采购金额与库存金额及其占比的趋势
 */
public class ProfitLv3PurchaseStockRateActivity extends BaseTitleActivity implements ProfitLv3PurchaseStockRateContract.View, OnChartValueSelectedListener {
    private TextView mTvPurchaseAmount;
    private TextView mTvPurchaseRate;
    private TextView mTvStockAmount;
    private TextView mTvStockRate;
    private LineChart mChart;
    private Resources mResources;
    @Inject
    ProfitLv3PurchaseStockRatePresenter mPresenter;
    /**
     * Stays -1 when the intent carries no storeId, and in that case initData never sends a
     * request.
     */
    private long mStoreId;
    private String mStoreName;
    /**
     * Range type passed to the presenter: 1 while rb_7_day is checked, 2 for any other radio
     * button.
     */
    private int mCurrentType = 1;
    /**
     * Both datasets are rebuilt by setData and stay null until the first non-empty response, which
     * is why the arrow handlers check them.
     */
    private LineDataSet mPurchaseChart;
    private LineDataSet mStockChart;
    private XAxis mXAxis;
    private YAxis mLeftAxis;
    private TextView mTvSelectData;
    private ImageView mIvReduce;
    private ImageView mIvAdd;
    /**
     * Colors are resolved once in initViews and reused for the lines, fills and the selected
     * circle.
     */
    private int mColor77777;
    private int mColorFa7262;
    private int mColorFfcc66;
    /**
     * Index of the selected day, used both as the index into mData and as the chart x index; each
     * non-empty response resets it to the last index.
     */
    private int mCurrentXPosition;
    /**
     * Last non-empty list from the presenter; null until the first success, and an empty response
     * leaves the previous list in place.
     */
    private List<ProfitLv3PurchaseStockRateBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv3_purchase_stock_rate);
        // Injection has to come before initData, which does nothing while mPresenter is null.
        DaggerProfitLv3PurchaseStockRateComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .profitLv3PurchaseStockRatePresenterModule(new ProfitLv3PurchaseStockRatePresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        if (null != intent) {
            mStoreName = intent.getStringExtra("storeName");
            mStoreId = intent.getLongExtra("storeId", -1);
        }
        // Views are set up before the request so that the response callbacks find every view
        // already bound.
        initViews();
        initData();
    }

    private void initData() {
        // showLoading here is matched by hideLoading in both purchaseStockDetailResponse and
        // onError.
        if (null != mPresenter && -1 != mStoreId) {
            showLoading();
            mPresenter.getStorePurchaseStockDetail(mStoreId, mCurrentType);
        }
    }

    private void initViews() {
        mResources = getResources();
        mColor77777 = mResources.getColor(R.color.a77777);
        mColorFa7262 = mResources.getColor(R.color.fa7262);
        mColorFfcc66 = mResources.getColor(R.color.ffcc66);
        setTitle(R.string.smart_rate_trend);
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtils.isEmpty(mStoreName));
        RadioGroup rgGroup = ((RadioGroup) findViewById(R.id.rg_date_select));
        // Each range change sends a new request, and its response moves the selection back to the
        // last day.
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_7_day) {
                mCurrentType = 1;
            } else {
                mCurrentType = 2;
            }
            initData();
        });

        mIvReduce = ((ImageView) findViewById(R.id.img_reduce));
        mIvAdd = (ImageView) findViewById(R.id.img_add);
        mTvSelectData = ((TextView) findViewById(R.id.txt_data));

        mTvPurchaseAmount = (TextView) findViewById(R.id.txt_today_purchase_amount);
        mTvPurchaseRate = (TextView) findViewById(R.id.txt_day_purchase_rate);
        mTvStockAmount = (TextView) findViewById(R.id.txt_today_stock_amount);
        mTvStockRate = (TextView) findViewById(R.id.txt_day_stock_rate);

        mChart = (LineChart) findViewById(R.id.line_chart);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDescription("");
        mChart.setNoDataText("暂时没有数据");
        // enable touch gestures
        mChart.setTouchEnabled(true);
        // enable dragging, disable scaling
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setExtraOffsets(0f, 10f, 0f, 0f);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        l.setTextColor(mColor77777);

        mXAxis = mChart.getXAxis();
        mXAxis.setAxisLineColor(mColor77777);
        mXAxis.setTextColor(Color.BLACK);
        mXAxis.setTextSize(11f);
        // setData labels the first and last points, so this keeps those two labels from being cut
        // off at the chart edges.
        mXAxis.setAvoidFirstLastClipping(true);
        // Every x label is drawn, but setData leaves all but three of them blank.
        mXAxis.setLabelsToSkip(0);
        mXAxis.setYOffset(8f);

        mLeftAxis = mChart.getAxisLeft();
        mLeftAxis.setSpaceTop(20f);
        mLeftAxis.setSpaceBottom(10f);
        mLeftAxis.setAxisLineColor(mColor77777);
        mLeftAxis.setTextColor(mColor77777);
        mLeftAxis.enableGridDashedLine(5f, 5f, 0f);
        mLeftAxis.removeAllLimitLines();
        // The int cast truncates toward zero, so an axis value of 1234.9 shows as "¥1234".
        mLeftAxis.setValueFormatter((value, yAxis) -> "¥" + (int) value);

        // Asks for about four labels without forcing an exact count.
        mLeftAxis.setLabelCount(4, false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGridColor(Color.TRANSPARENT);

        // throttleFirst drops any further taps that come within 200 ms of the first. This steps
        // one day back and stops at index 0; for example, going from 1 to 0 grays the left arrow,
        // and the right arrow is always re-enabled because a later day now exists.
        RxView.clicks(mIvReduce)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mCurrentXPosition <= 0) {
                        return;
                    }
                    mCurrentXPosition--;
                    if (0 == mCurrentXPosition) {
                        mIvReduce.setImageResource(R.mipmap.ico_goto_left_gray);
                    } else {
                        mIvReduce.setImageResource(R.mipmap.ico_smart_prev);
                    }
                    mIvAdd.setImageResource(R.mipmap.ico_smart_next);
                    showDayValue();
                    // The lists are rebuilt so that only the selected index gets an opaque color.
                    // Every other point keeps a transparent circle, so only one dot shows.
                    mPurchaseColors.clear();
                    mStockColors.clear();
                    if (null != mStockChart && null != mChart) {
                        if (null != mPurchaseChart) {
                            if (null != mData && !mData.isEmpty()) {
                                for (int index = 0; index < mData.size(); index++) {
                                    mPurchaseColors.add((mCurrentXPosition == index) ? mColorFa7262 : Color.TRANSPARENT);
                                    mStockColors.add((mCurrentXPosition == index) ? mColorFfcc66 : Color.TRANSPARENT);
                                }
                                mStockChart.setDrawCircles(true);
                                mPurchaseChart.setDrawCircles(true);
                                mPurchaseChart.setCircleColors(mPurchaseColors);
                                mStockChart.setCircleColors(mStockColors);
                            } else {
                                mStockChart.setDrawCircles(false);
                                mPurchaseChart.setDrawCircles(false);
                            }
                            // A transparent highlight color hides any highlight line left by an
                            // earlier chart tap, because arrow navigation does not move the chart
                            // highlight.
                            mChart.removeAllViews();
                            mStockChart.setHighLightColor(Color.TRANSPARENT);
                            mPurchaseChart.setHighLightColor(Color.TRANSPARENT);
                            mChart.notifyDataSetChanged();
                        }
                    }
                });

        // Does nothing while mData is null. len is the last index: with 7 days, len is 6, going
        // from 5 to 6 grays the right arrow, and a tap at 6 returns early.
        RxView.clicks(mIvAdd)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (null != mData) {
                        int len = mData.size() - 1;
                        if (mCurrentXPosition + 1 > len) {
                            return;
                        }
                        mCurrentXPosition++;
                        if (mCurrentXPosition == len) {
                            mIvAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
                        } else {
                            mIvAdd.setImageResource(R.mipmap.ico_smart_next);
                        }
                        mIvReduce.setImageResource(R.mipmap.ico_smart_prev);
                        showDayValue();
                        mPurchaseColors.clear();
                        mStockColors.clear();
                        if (null != mStockChart && null != mChart) {
                            if (null != mPurchaseChart) {
                                if (null != mData && !mData.isEmpty()) {
                                    for (int index = 0; index < mData.size(); index++) {
                                        mPurchaseColors.add((mCurrentXPosition == index) ? mColorFa7262 : Color.TRANSPARENT);
                                        mStockColors.add((mCurrentXPosition == index) ? mColorFfcc66 : Color.TRANSPARENT);
                                    }
                                    mStockChart.setDrawCircles(true);
                                    mPurchaseChart.setDrawCircles(true);
                                    mPurchaseChart.setCircleColors(mPurchaseColors);
                                    mStockChart.setCircleColors(mStockColors);
                                } else {
                                    mStockChart.setDrawCircles(false);
                                    mPurchaseChart.setDrawCircles(false);
                                }
                                mChart.removeAllViews();
                                mStockChart.setHighLightColor(Color.TRANSPARENT);
                                mPurchaseChart.setHighLightColor(Color.TRANSPARENT);
                                mChart.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void purchaseStockDetailResponse(List<ProfitLv3PurchaseStockRateBean> data) {
        hideLoading();
        // Null and empty lists both go to the error view and leave mData and the chart untouched.
        if (null != data && !data.isEmpty()) {
            hideErrorView();
            // The index must be set before setData, which reads it to color the circles. With a
            // single day the index is 0, so both arrows show as disabled.
            mCurrentXPosition = data.size() - 1;
            mIvAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
            mIvReduce.setImageResource(mCurrentXPosition > 0 ? R.mipmap.ico_smart_prev : R.mipmap.ico_goto_left_gray);
            mData = data;
            setData(data);
            showDayValue();
        } else {
            showErrorView(true);

        }
    }

    @Override
    public void onError(String msg) {
        hideLoading();
        // The toast uses the application context instead of the activity.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
        showErrorView(false);
    }

    /**
     * Runs when a chart point is tapped. getXIndex gives the day index, and the arrows follow it:
     * at 0 the left arrow grays and the right arrow is enabled only if there is more than one day;
     * at the last index or beyond, the right arrow grays. Unlike the arrow handlers, this turns on
     * the vertical highlight line in b4b4b4 and keeps the horizontal one off. It relies on mData
     * and both datasets, which exist because the chart only receives entries in setData, after
     * mData is assigned.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (null != e) {
            mCurrentXPosition = e.getXIndex();
            if (mCurrentXPosition <= 0) {
                mIvReduce.setImageResource(R.mipmap.ico_goto_left_gray);
                if (mData.size() > 1) {
                    mIvAdd.setImageResource(R.mipmap.ico_smart_next);
                } else {
                    mIvAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
                }
            } else {
                mIvReduce.setImageResource(R.mipmap.ico_smart_prev);
                if (mCurrentXPosition >= mData.size() - 1) {
                    mIvAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
                } else {
                    mIvAdd.setImageResource(R.mipmap.ico_smart_next);
                }
            }
            showDayValue();
            if (null != mStockColors) {
                mStockColors.clear();
            }
            if (null != mPurchaseColors) {
                mPurchaseColors.clear();
            }
            if (null != mData && mData.size() > 0) {
                for (int index = 0; index < mData.size(); index++) {
                    mPurchaseColors.add((mCurrentXPosition == index) ? mColorFa7262 : Color.TRANSPARENT);
                    mStockColors.add((mCurrentXPosition == index) ? mColorFfcc66 : Color.TRANSPARENT);
                }
            }
            mStockChart.setDrawCircles(true);
            mStockChart.setDrawHighlightIndicators(true);
            mStockChart.setDrawHorizontalHighlightIndicator(false);
            mStockChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));
            mStockChart.setDrawCircles(true);
            mStockChart.setCircleColors(mStockColors);
            mPurchaseChart.setDrawCircles(true);
            mPurchaseChart.setDrawHighlightIndicators(true);
            mPurchaseChart.setDrawHorizontalHighlightIndicator(false);
            mPurchaseChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));
            mPurchaseChart.setDrawCircles(true);
            mPurchaseChart.setCircleColors(mPurchaseColors);
            mChart.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the selection keeps the current day, its figures and its circle as they are.
     */
    @Override
    public void onNothingSelected() {
    }

    private void showDayValue() {
        // The caller must keep mCurrentXPosition inside mData's range.
        ProfitLv3PurchaseStockRateBean data = mData.get(mCurrentXPosition);
        if (null != data) {
            String date = data.getDate();
            mTvSelectData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));
            String purchaseAmount = data.getPurchaseAmount();
            if (TextUtils.isEmpty(purchaseAmount)) {
                mTvPurchaseAmount.setText("--");
            } else {
                // Amounts are parsed as double and formatted; for example, "1234.5" becomes
                // "¥1,234.50". An empty string shows "--".
                mTvPurchaseAmount.setText(String.valueOf("¥" + mDecimalFormat.format(Double.parseDouble(purchaseAmount))));
            }
            String stockAmount = data.getStockAmount();
            if (TextUtils.isEmpty(stockAmount)) {
                mTvStockAmount.setText("--");
            } else {
                mTvStockAmount.setText(String.valueOf("¥" + mDecimalFormat.format(Double.parseDouble(stockAmount))));
            }
            String purchaseRate = data.getPurchaseSaleProportion();
            if (TextUtils.isEmpty(purchaseRate)) {
                mTvPurchaseRate.setText("--");
            } else {
                // Ratios are shown exactly as received with "%" added; for example, "12.3" becomes
                // "12.3%".
                mTvPurchaseRate.setText(String.valueOf(purchaseRate + "%"));
            }
            String stockRate = data.getStockSaleProportion();
            if (TextUtils.isEmpty(stockRate)) {
                mTvStockRate.setText("--");
            } else {
                mTvStockRate.setText(String.valueOf(stockRate + "%"));
            }

        }
    }

    /**
     * One entry per data point, mutated in place by setData and all three selection handlers, and
     * handed to setCircleColors.
     */
    ArrayList<Integer> mPurchaseColors = new ArrayList<>();
    ArrayList<Integer> mStockColors = new ArrayList<>();
    /**
     * Groups digits by three and always shows two decimals with at least one integer digit, so 0.5
     * gives "0.50". Separators follow the default locale.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Builds both series with x index i for day i. The plotted values come from the chart amount
     * fields, which are separate from the display amounts shown by showDayValue; an empty value is
     * plotted as 0.
     */
    private void setData(List<ProfitLv3PurchaseStockRateBean> data) {
        ArrayList<Entry> purchaseEntry = new ArrayList<>();

        ArrayList<Entry> stockEntry = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        mPurchaseColors.clear();
        mStockColors.clear();

        for (int i = 0; i < data.size(); i++) {
            ProfitLv3PurchaseStockRateBean bean = data.get(i);
            String chartPurchaseAmount = bean.getChartPurchaseAmount();

            float purchaseAmount = TextUtils.isEmpty(chartPurchaseAmount) ? 0 : Float.parseFloat(chartPurchaseAmount);
            Entry purchaseValue = new Entry(purchaseAmount, i);
            purchaseEntry.add(purchaseValue);

            String chartStockAmount = bean.getChartStockAmount();
            float stockAmount = TextUtils.isEmpty(chartStockAmount) ? 0 : Float.parseFloat(chartStockAmount);
            Entry stockValue = new Entry(stockAmount, i);
            stockEntry.add(stockValue);

            // only the first, middle and last points get an x-axis label
            String date = bean.getDate();
            // Only the first, middle and last points get a label. With 7 days mid is 3, so labels
            // go at 0, 3 and 6; with 2 days mid equals the last index; with 1 day all three are
            // index 0.
            int mid = data.size() / 2;
            if (i == 0 || i == mid || i == (data.size() - 1)) {
                if (null == date) {
                    date = "";
                } else if (date.contains("-")) {
                    // Every "-" in the date becomes "/".
                    date = date.replace("-", "/");
                }
                xVals.add(date);
            } else {
                xVals.add("");
            }

            // Uses the index the caller set beforehand, so the selected day's circle is opaque
            // from the first draw.
            mPurchaseColors.add((mCurrentXPosition == i) ? mColorFa7262 : Color.TRANSPARENT);
            mStockColors.add((mCurrentXPosition == i) ? mColorFfcc66 : Color.TRANSPARENT);
        }

        // The purchase series is plotted against the left axis as a cubic-smoothed line. It is
        // filled at alpha 10 out of 255, with no value labels and solid circles of radius 5.
        // Highlight indicators stay off until a chart tap turns them on.
        mPurchaseChart = new LineDataSet(purchaseEntry, "采购金额");
        mPurchaseChart.setAxisDependency(YAxis.AxisDependency.LEFT);
        mPurchaseChart.setColor(mColorFa7262);
        mPurchaseChart.setFillColor(mColorFa7262);
        mPurchaseChart.setCircleColors(mPurchaseColors);
        mPurchaseChart.setLineWidth(1f);
        mPurchaseChart.setDrawValues(false);
        mPurchaseChart.setDrawCircles(true);
        mPurchaseChart.setDrawCircleHole(false);
        mPurchaseChart.setCircleRadius(5);
        mPurchaseChart.setDrawCubic(true);
        mPurchaseChart.setDrawFilled(true);
        mPurchaseChart.setFillAlpha(10);
        mPurchaseChart.setDrawHighlightIndicators(false);
        mPurchaseChart.setDrawHorizontalHighlightIndicator(false);
        mPurchaseChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));

        // The stock series is configured the same way as the purchase series, in its own color.
        mStockChart = new LineDataSet(stockEntry, "库存金额");
        mStockChart.setAxisDependency(YAxis.AxisDependency.LEFT);
        mStockChart.setColor(mColorFfcc66);
        mStockChart.setCircleColors(mStockColors);
        mStockChart.setFillColor(mColorFfcc66);
        mStockChart.setLineWidth(1f);
        mStockChart.setDrawValues(false);
        mStockChart.setDrawCircles(true);
        mStockChart.setDrawCircleHole(false);
        mStockChart.setCircleRadius(5);
        mStockChart.setDrawCubic(true);
        mStockChart.setDrawFilled(true);
        mStockChart.setFillAlpha(10);
        mStockChart.setDrawHighlightIndicators(false);
        mStockChart.setDrawHorizontalHighlightIndicator(false);
        mStockChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(mPurchaseChart);
        lineDataSets.add(mStockChart);

        // xVals has one label per entry, so labels line up with x indexes.
        LineData chartData = new LineData(xVals, lineDataSets);

        mChart.removeAllViews();
        // The 1500 ms animation on both axes replays on every load, including each range change.
        mChart.animateXY(1500, 1500);
        mChart.setData(chartData);
    }
}
