/*
 * Shows one store's purchase and stock amounts as two smoothed line series, with a detail panel
 * for one selected point. onCreate injects the presenter, reads the store, dates and group from
 * the launching Intent, sets up the chart and asks the presenter for data. The presenter answers
 * through getStorePurchaseRateResponse or onError. The selected index mCurrentXPosition is shared
 * by the previous/next arrow handlers, chart touches, the response handler and setData. The arrow
 * handlers, touches and the response rewrite the detail texts and arrow icons, and every path
 * rebuilds the per-point circle colors so only the selected point shows a dot on each line.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galrovio.canboss.model.bean.cost.CostStorePurchaseRateBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 单店采购收入比折线
 */
public class CostSingleStorePurchaseRateActivity extends BaseTitleActivity implements OnChartValueSelectedListener, CostSingleStorePurchaseRateContract.View {
    /**
     * Filled by the Dagger component built in onCreate; it must stay non-private because the
     * members injector assigns it directly.
     */
    @Inject
    CostSingleStorePurchaseRatePresenter mPresenter;
    /**
     * Stock series, null until the first non-empty response reaches setData, which is why the
     * arrow handlers check it before touching it.
     */
    private LineDataSet mStockChart;
    /**
     * Purchase series, built in setData alongside the stock series and added first, so it is data
     * set 0 in the chart.
     */
    private LineDataSet mPurchaseChart;
    private LineChart mChart;
    /**
     * Rows from the last non-empty response, in chart x order; an empty or failed response leaves
     * the previous list in place.
     */
    private List<CostStorePurchaseRateBean> mData;
    private YAxis mLeftAxis;
    private XAxis mXAxis;
    private ImageView mIvReduce, mIvAdd;
    private TextView mTvSelectDataAndWeek, mTvPurchaseAmount, mTvPurchaseRate, mTvStockAmount, mTvStockRate;
    /**
     * Index into mData of the point shown in the detail panel. It starts at 0, jumps to the last
     * index when data arrives, and is then moved by the arrows or by touch. The arrow checks keep
     * it within 0..size-1.
     */
    private int mCurrentXPosition;
    private Resources mResources;
    private long mStoreId;
    /**
     * Sent to the presenter as the query date, while mShowDate is only displayed under the store
     * name.
     */
    private String mRequestDate;
    private String mStoreName, mShowDate;
    /**
     * Taken from the "group" extra, default 1, and passed unchanged to the presenter.
     */
    private int mGroup;
    /**
     * One color per data point: the selected index gets the series color and every other index
     * gets 0, which Android draws as fully transparent, so each line shows a single visible dot.
     */
    ArrayList<Integer> mStockColors = new ArrayList<>();
    ArrayList<Integer> mPurchaseColors = new ArrayList<>();
    private LinearLayout mTxtTouchDataRoot;
    /**
     * Series colors read once in initView; lines, fills and the selected dot all reuse them.
     */
    private int mColorFa7262;
    private int mColorFfcc66;
    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 becomes "1,234.50" and 0.5 becomes
     * "0.50".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_boss_purchasing_sales_ratio_price);
        // Injection has to come before initData, which skips the request when mPresenter is still
        // null.
        DaggerCostSingleStorePurchaseRateComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .costSingleStorePurchaseRatePresenterModule(new CostSingleStorePurchaseRatePresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            mRequestDate = intent.getStringExtra("requestDate");
            mShowDate = intent.getStringExtra("showDate");
            mGroup = intent.getIntExtra("group", 1);
            // The storeId extra must be a decimal number string, since Long.parseLong throws on
            // null or non-numeric text.
            mStoreId = Long.parseLong(intent.getStringExtra("storeId"));
            mStoreName = intent.getStringExtra("storeName");
        }
        // initView runs after the extras are read because it shows the store name and date.
        // initData runs last so the response can write into views that already exist.
        initView();
        initData();
    }


    private void initData() {
        if (mPresenter != null) {
            // Loading is shown here and hidden in both the success and the error callback.
            showLoading();
            mPresenter.getStorePurchaseRate(mStoreId, mRequestDate, mGroup);
        }
    }


    private void initView() {

        setTitle(R.string.smart_rate_trend);

        TextView tvStoreName = (TextView) $(R.id.tv_store_name);
        TextView tvDate = (TextView) $(R.id.tv_date);
        mTxtTouchDataRoot = (LinearLayout) $(R.id.lly_touch_data_root);
        tvStoreName.setText(mStoreName);
        tvDate.setText(mShowDate);

        mChart = (LineChart) findViewById(R.id.cost_member_recharge_line_chart);//获取图表控件
        mIvReduce = (ImageView) findViewById(R.id.img_reduce);
        mIvAdd = (ImageView) findViewById(R.id.img_add);
        mTvSelectDataAndWeek = (TextView) findViewById(R.id.txt_select_date);
        mTvPurchaseAmount = (TextView) findViewById(R.id.txt_day_purchase_amount);
        mTvPurchaseRate = (TextView) findViewById(R.id.txt_day_purchase_rate);
        mTvStockAmount = (TextView) findViewById(R.id.txt_day_stock_amount);
        mTvStockRate = (TextView) findViewById(R.id.txt_day_stock_rate);
        // 设置chart的基本参数
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDescription("");
        mChart.setNoDataText("暂时没有数据");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        // Dragging stays on but scaling is off, so the user can pan the chart but not zoom it.
        mChart.setScaleEnabled(false);
        mChart.setPadding(0, 10, 0, 10);
        mChart.setPinchZoom(false); // 设置x轴和y轴能否同时缩放。默认是否
        mChart.setExtraOffsets(0, 10, 0, 0);
        mResources = getResources();
        int color = mResources.getColor(R.color.a77777);
        mColorFa7262 = mResources.getColor(R.color.fa7262);
        mColorFfcc66 = mResources.getColor(R.color.ffcc66);
        // 对图例边显示属性进行修改
        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        legend.setTextColor(color);

        // 对X坐标显示的的属性进行修改
        mXAxis = mChart.getXAxis();
        mXAxis.setAxisLineColor(color);
        mXAxis.setTextColor(Color.BLACK);
        mXAxis.setTextSize(11);
        // Zero skipping means every x label slot is drawn; setData leaves all but three labels
        // blank to avoid crowding.
        mXAxis.setLabelsToSkip(0); // 设置两个值之间间隔几个刻度不现实
        mXAxis.setAvoidFirstLastClipping(true);
        mXAxis.setYOffset(8);
        // 左侧Y轴
        mLeftAxis = mChart.getAxisLeft();
        mLeftAxis.setAxisLineColor(color);
        mLeftAxis.setTextColor(color);
        mLeftAxis.enableGridDashedLine(5, 5, 0);// 设置所有的 真分割线为虚线状
        mLeftAxis.removeAllLimitLines();
        // The axis bottom is pinned at 0, so the fills start from zero.
        mLeftAxis.setAxisMinValue(0f);
        mLeftAxis.setSpaceTop(20); // 顶部空白
        mLeftAxis.setSpaceBottom(10); // 底部空白
        // Labels show the value cut to a whole number with no grouping, e.g. 1234.9 is shown as
        // "¥1234".
        mLeftAxis.setValueFormatter((v, axis) -> "¥" + (int) v
        );
        // Asks for about four labels without forcing the exact count, so the chart may pick nicer
        // steps.
        mLeftAxis.setLabelCount(4, false);

        mChart.getAxisRight().setEnabled(false);// 不显示右边的坐标轴
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的值显示在底部
        // A grid color of 0 is transparent, which hides the vertical grid lines.
        mChart.getXAxis().setGridColor(0);
        // throttleFirst passes the first click in each 100 ms window and drops the rest, so a fast
        // double tap moves only one step.
        RxView.clicks(mIvReduce).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                            // Before any data arrives the index is still 0, so this early return
                            // also keeps the handler away from a null mData.
                            if (mCurrentXPosition <= 0) {

                                return;
                            }
                            mCurrentXPosition--;
                            // At index 0 the left arrow switches to its gray icon. Moving left
                            // always leaves a point to the right, so the right arrow is reset to
                            // active.
                            mIvReduce.setImageResource(mCurrentXPosition == 0 ? R
                                    .mipmap.ico_goto_left_gray : R.mipmap.ico_smart_prev);

                            mIvAdd.setImageResource(R
                                    .mipmap.ico_smart_next);
                            CostStorePurchaseRateBean statementsBean = mData.get(mCurrentXPosition);

                            if (statementsBean != null) {

                                String date = statementsBean.getDate();
                                // An empty date gives a blank label; otherwise DateUtils formats
                                // it with its weekday.
                                mTvSelectDataAndWeek.setText((TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date)));
                                String purchaseAmount = statementsBean.getPurchaseAmount();
                                String stockAmount = statementsBean.getStockAmount();
                                // Empty amounts show "--", and others are parsed and formatted,
                                // e.g. "1234.5" gives "¥1,234.50". Proportions on the lines below
                                // get "%" appended as received, without reformatting.
                                mTvPurchaseAmount.setText(TextUtils.isEmpty(purchaseAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(purchaseAmount)));
                                mTvStockAmount.setText(TextUtils.isEmpty(stockAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(stockAmount)));
                                String purchaseSaleProportion = statementsBean.getPurchaseSaleProportion();
                                String stockSaleProportion = statementsBean.getStockSaleProportion();
                                mTvPurchaseRate.setText(TextUtils.isEmpty(purchaseSaleProportion) ? "--" : purchaseSaleProportion + "%");
                                mTvStockRate.setText(TextUtils.isEmpty(stockSaleProportion) ? "--" : stockSaleProportion + "%");
                            }
                            // The color lists are rebuilt for the new index, not edited in place,
                            // so they always hold one entry per row.
                            mPurchaseColors.clear();
                            mStockColors.clear();
                            // The series exist only after setData, so nothing is redrawn if no
                            // data has been charted yet.
                            if (mStockChart == null || mChart == null || mPurchaseChart == null) {
                                return;
                            }
                            if (mData != null && !mData.isEmpty()) {
                                for (int i = 0; i < mData.size(); i++) {
                                    mPurchaseColors.add(mCurrentXPosition == i ? mColorFa7262 : 0);
                                    mStockColors.add(mCurrentXPosition == i ? mColorFfcc66 : 0);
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
                            // A highlight color of 0 makes any vertical line left from an earlier
                            // touch invisible. notifyDataSetChanged then makes the chart take up
                            // the new circle colors.
                            mStockChart.setHighLightColor(0);
                            mPurchaseChart.setHighLightColor(0);
                            mChart.notifyDataSetChanged();


                        }
                );
        RxView.clicks(mIvAdd).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (mData == null) return;
                    // size holds the last valid index, e.g. 5 rows give 4. A tap at index 3 moves
                    // to 4 and grays the right arrow, and a later tap returns early.
                    int size = mData.size() - 1;
                    if (mCurrentXPosition + 1 > size) {
                        return;
                    } else {
                        mCurrentXPosition++;
                        mIvAdd.setImageResource(mCurrentXPosition == size ? R
                                .mipmap.ico_goto_right_gray_disable : R.mipmap.ico_smart_next);
                        mIvReduce.setImageResource(R.mipmap.ico_smart_prev);
                        CostStorePurchaseRateBean statementsBean = mData.get(mCurrentXPosition);
                        if (statementsBean != null) {

                            String date = statementsBean.getDate();
                            mTvSelectDataAndWeek.setText((TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date)));
                            String purchaseAmount = statementsBean.getPurchaseAmount();
                            String stockAmount = statementsBean.getStockAmount();
                            mTvPurchaseAmount.setText(TextUtils.isEmpty(purchaseAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(purchaseAmount)));
                            mTvStockAmount.setText(TextUtils.isEmpty(stockAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(stockAmount)));
                            String purchaseSaleProportion = statementsBean.getPurchaseSaleProportion();
                            String stockSaleProportion = statementsBean.getStockSaleProportion();
                            mTvPurchaseRate.setText(TextUtils.isEmpty(purchaseSaleProportion) ? "--" : purchaseSaleProportion + "%");
                            mTvStockRate.setText(TextUtils.isEmpty(stockSaleProportion) ? "--" : stockSaleProportion + "%");
                        }
                        mPurchaseColors.clear();
                        mStockColors.clear();
                        if (mStockChart == null || mChart == null || mPurchaseChart == null) {
                            return;
                        }
                        if (mData != null && !mData.isEmpty()) {
                            for (int i = 0; i < mData.size(); i++) {
                                mPurchaseColors.add(mCurrentXPosition == i ? mColorFa7262 : 0);
                                mStockColors.add(mCurrentXPosition == i ? mColorFfcc66 : 0);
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
                        mStockChart.setHighLightColor(0);
                        mPurchaseChart.setHighLightColor(0);
                        mChart.notifyDataSetChanged();
                    }


                }
        );

    }

    @Override
    public void onValueSelected(Entry entry, int i, Highlight highlight) {

        if (entry != null) {
            mCurrentXPosition = entry.getXIndex();
            // The touch detail area is only made visible here, on a chart tap.
            mTxtTouchDataRoot.setVisibility(View.VISIBLE);

            // With a single row, both arrows end up gray. At index 0 of a longer list only the
            // left arrow is gray, and at the last index only the right one is.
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
            CostStorePurchaseRateBean statementsBean = mData.get(mCurrentXPosition);
            if (statementsBean != null) {
                String date = statementsBean.getDate();
                mTvSelectDataAndWeek.setText((TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date)));
                String purchaseAmount = statementsBean.getPurchaseAmount();
                String stockAmount = statementsBean.getStockAmount();
                mTvPurchaseAmount.setText(TextUtils.isEmpty(purchaseAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(purchaseAmount)));
                mTvStockAmount.setText(TextUtils.isEmpty(stockAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(stockAmount)));
                String purchaseSaleProportion = statementsBean.getPurchaseSaleProportion();
                String stockSaleProportion = statementsBean.getStockSaleProportion();
                mTvPurchaseRate.setText(TextUtils.isEmpty(purchaseSaleProportion) ? "--" : purchaseSaleProportion + "%");
                mTvStockRate.setText(TextUtils.isEmpty(stockSaleProportion) ? "--" : stockSaleProportion + "%");
            }
            if (mStockColors != null) {
                mStockColors.clear();
            }
            if (mPurchaseColors != null) {
                mPurchaseColors.clear();
            }
            // Colors are only rebuilt when there is data, so an empty list leaves both color lists
            // empty.
            if (mData != null && mData.size() > 0) {

                for (int o = 0; o < mData.size(); o++) {
                    mPurchaseColors.add(mCurrentXPosition == o ? mColorFa7262 : 0);
                    mStockColors.add(mCurrentXPosition == o ? mColorFfcc66 : 0);
                }

            }

            mStockChart.setDrawCircles(true);
            mStockChart.setDrawHighlightIndicators(true);
            // Only the vertical part of the highlight is drawn. The arrow handlers later hide it
            // by setting the highlight color to 0.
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

    @Override
    public void onNothingSelected() {

    }

    /**
     * Success callback. It fills the panel for the last row, then builds the chart from the same
     * list.
     */
    @Override
    public void getStorePurchaseRateResponse(List<CostStorePurchaseRateBean> statementsBeans) {
        hideLoading();
        // A null or empty list shows the error view with true, while onError passes false. mData
        // and the chart are left as they were.
        if (statementsBeans == null || statementsBeans.isEmpty()) {
            showErrorView(true);
            return;
        }
        hideErrorView();
        this.mData = statementsBeans;

        // The selection starts at the last row, so setData below gives the dot to that point.
        mCurrentXPosition = mData.size() - 1;

        CostStorePurchaseRateBean statementsBean = mData.get(mCurrentXPosition);

        if (statementsBean != null) {

            String date = statementsBean.getDate();
            mTvSelectDataAndWeek.setText((TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date)));
            String purchaseAmount = statementsBean.getPurchaseAmount();
            String stockAmount = statementsBean.getStockAmount();
            mTvPurchaseAmount.setText(TextUtils.isEmpty(purchaseAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(purchaseAmount)));
            mTvStockAmount.setText(TextUtils.isEmpty(stockAmount) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(stockAmount)));
            String purchaseSaleProportion = statementsBean.getPurchaseSaleProportion();
            String stockSaleProportion = statementsBean.getStockSaleProportion();
            mTvPurchaseRate.setText(TextUtils.isEmpty(purchaseSaleProportion) ? "--" : purchaseSaleProportion + "%");
            mTvStockRate.setText(TextUtils.isEmpty(stockSaleProportion) ? "--" : stockSaleProportion + "%");
            // The right arrow is grayed because the selection sits at the last index. The left
            // arrow icon is not changed here.
            mIvAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
        }
        setData(statementsBeans);
    }

    @Override
    public void onError(String msg) {
        hideLoading();
        // Any earlier error view is hidden first, then shown again in the form that takes false.
        hideErrorView();
        showErrorView(false);

    }

    @Override
    public void errorLoadAgain() {
        // Retrying repeats the same request, with the store, date and group read in onCreate.
        initData();

    }


    /**
     * Builds both series from the rows. The x position of each entry is its row index, which is
     * what onValueSelected reads back. The chart uses the chart-specific amount fields, while the
     * panel shows the plain amount fields.
     */
    private void setData(List<CostStorePurchaseRateBean> statementsBeans) {
        ArrayList<Entry> purchaseEntries = new ArrayList<>();
        ArrayList<Entry> stockEntries = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<String>();
        mPurchaseColors.clear();
        mStockColors.clear();
        for (int i = 0; i < statementsBeans.size(); i++) {

            CostStorePurchaseRateBean bean = statementsBeans.get(i);


            String purchaseChart = bean.getChartPurchaseAmount();

            // An empty chart amount is plotted as 0, while non-numeric text makes Float.parseFloat
            // throw.
            purchaseEntries.add(new Entry(TextUtils.isEmpty(
                    purchaseChart) ? 0f :
                    Float.parseFloat(purchaseChart), i));
            String stockChart = bean.getChartStockAmount();

            stockEntries.add(new Entry(
                    TextUtils.isEmpty(stockChart) ? 0f :
                            Float.parseFloat(stockChart), i));
            String date = TextUtils.isEmpty(bean.getDate()) ? "" : bean.getDate();
            // The middle label goes to size/2, e.g. 7 rows get labels at 0, 3 and 6. With 2 rows
            // the middle is also the last, giving labels at 0 and 1, and 1 row gets one label.
            int i1 = statementsBeans.size() / 2;
            // 只在首、中、尾三个位置显示日期
            if (i == 0 || i == i1 || i == statementsBeans.size() - 1) {
                // Every dash in the label becomes a slash. Only these three positions read the
                // date; a missing date gives an empty label.
                if (date.contains("-")) {
                    date = date.replace("-", "/");
                }
                xValues.add(date);
            } else {
                xValues.add("");
            }


            // This uses mCurrentXPosition, which the response handler has already set to the last
            // index.
            mPurchaseColors.add(mCurrentXPosition == i ? mColorFa7262 : 0);
            mStockColors.add(mCurrentXPosition == i ? mColorFfcc66 : 0);
        }

        mPurchaseChart = new LineDataSet(purchaseEntries, "采购金额");
        mPurchaseChart.setAxisDependency(YAxis.AxisDependency.LEFT);
        mPurchaseChart.setColor(mColorFa7262);
        mPurchaseChart.setFillColor(mColorFa7262);
        mPurchaseChart.setCircleColors(mPurchaseColors);
        mPurchaseChart.setLineWidth(1f);
        mPurchaseChart.setDrawValues(false);
        mPurchaseChart.setDrawCircles(true);
        mPurchaseChart.setDrawCircleHole(false);
        mPurchaseChart.setCircleRadius(5);
        mPurchaseChart.setDrawCubic(true); // 设置曲线弧度
        mPurchaseChart.setDrawFilled(true); // 设置包括的范围区域填充颜色
        // Fill alpha runs 0–255, so 10 gives a very faint area under the line.
        mPurchaseChart.setFillAlpha(10);
        // Highlight lines stay off until a chart tap turns them on for both series.
        mPurchaseChart.setDrawHighlightIndicators(false);
        mPurchaseChart.setDrawHorizontalHighlightIndicator(false);
        mPurchaseChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));


        mStockChart = new LineDataSet(stockEntries, "库存金额");
        mStockChart.setAxisDependency(YAxis.AxisDependency.LEFT);
        mStockChart.setColor(mColorFfcc66);
        mStockChart.setCircleColors(mStockColors);
        mStockChart.setFillColor(mColorFfcc66);
        mStockChart.setLineWidth(1f);
        mStockChart.setDrawValues(false);
        mStockChart.setDrawCircles(true);
        mStockChart.setDrawCircleHole(false);
        mStockChart.setCircleRadius(5);
        mStockChart.setDrawCubic(true); // 设置曲线弧度
        mStockChart.setDrawFilled(true); // 设置包括的范围区域填充颜色
        mStockChart.setFillAlpha(10);
        mStockChart.setDrawHighlightIndicators(false);
        mStockChart.setDrawHorizontalHighlightIndicator(false);
        mStockChart.setHighLightColor(mResources.getColor(R.color.b4b4b4));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>(); // 添加
        dataSets.add(mPurchaseChart); // 添加到集合中去
        dataSets.add(mStockChart);

        // xValues has one label per row, matching the entry count of each series.
        LineData data = new LineData(xValues, dataSets);

        // 将上面所有的设置赋予当前图表
        mChart.removeAllViews();
        // Both axes animate over 1500 ms while the new data is shown.
        mChart.animateXY(1500, 1500);
        mChart.setData(data);


    }


}
