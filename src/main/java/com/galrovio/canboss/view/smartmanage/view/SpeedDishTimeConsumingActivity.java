/*
 * Shows how long one dish takes to prepare at a store over a chosen range, both as summary texts
 * and as a two-line chart of daily average against historical average. onCreate reads the store
 * and dish from the intent and injects the presenter through the Dagger component. It then builds
 * the views and asks the presenter for the trend; the presenter answers through trendResponse or
 * onError. trendResponse stores the points in mListData and setData turns them into chart lines.
 * Tapping a point (onValueSelected) or the two arrow buttons moves mCurrentXPosition through
 * mListData and refreshes the single-day panel; all three share mListData, mDayData and
 * mCurrentXPosition.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galrovio.canboss.model.bean.smart.StoreDishMakeTimeTrendBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpeedDishTimeConsumingActivity extends BaseTitleActivity implements SpeedDishTimeConsumingContract.View, OnChartValueSelectedListener {


    /**
     * Filled by the injection in onCreate; while it is null, initData sends no request.
     */
    @Inject
    SpeedDishTimeConsumingPresenter mPresenter;
    private ImageView mImgHintPeople;
    private long mStoreId;
    private String mStoreName;
    private String mDate;
    private String mDishName;
    /**
     * Range code sent to the presenter: "1" when the 7-day button is checked, "2" for any other
     * button. trendResponse picks its count label from this value.
     */
    private String mCurrentSelectTimeRange = "1";
    private TextView mTxtMakeCount;
    private TextView mTxtTimeOut;
    private TextView mTxtMakeTime;
    private LineChart mChart;
    private long mDishId;
    private TextView mTxtTouchHint;
    private LinearLayout mLlyTouchDayDataRoot;
    private ImageView mImgReduce;
    private ImageView mImgAdd;
    private YAxis mLeftAxis;
    private TextView mTxtData;
    private TextView mTxtDayMakeTime;
    private TextView mTxtStoreCompare;
    private TextView mTxtHint;
    /**
     * Selected point, used both as an index into mListData and as the chart x index; it is set by
     * onValueSelected and stepped by the arrow buttons.
     */
    private int mCurrentXPosition;
    /**
     * Replaced on every response, and its order matches the chart's x indices, so index i is both
     * a list item and a chart point.
     */
    private List<StoreDishMakeTimeTrendBean.AverageServingResponseListBean> mListData;
    /**
     * Kept after setData so that selection and the arrow buttons can switch its circles and
     * highlight on and off without rebuilding the chart.
     */
    private LineDataSet mDayData;
    private Resources mResources;
    private int mColorFa7262;
    private int mColorFfcc66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dish_time_consuming);
        // Injection has to come before initData, or mPresenter is still null and initData returns
        // without loading anything.
        DaggerSpeedDishTimeConsumingComponent.builder().appComponent(CanBossAppContext.getAppComponent()).speedDishTimeConsumingPresenterModule(new SpeedDishTimeConsumingPresenterModule(this)).build().inject(this);
        setTitle("菜品耗时趋势");
        Intent intent = getIntent();

        if (null != intent) {
            // A missing extra leaves -1, which initData rejects because it needs a positive store
            // id.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mDate = intent.getStringExtra("date");
            mDishName = intent.getStringExtra("dishName");
            mDishId = intent.getLongExtra("dishId", -1);
        }
        // Views are looked up before the request goes out, because the response callbacks write
        // into these fields.
        initViews();
        initData();
    }

    private void initViews() {
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        TextView txtDate = (TextView) findViewById(R.id.txt_date);
        TextView txtDishName = (TextView) findViewById(R.id.txt_dish_name);
        RadioGroup rgDateSelect = (RadioGroup) findViewById(R.id.rg_date_select);
        mTxtMakeCount = (TextView) findViewById(R.id.txt_range_make_count);
        mTxtTimeOut = (TextView) findViewById(R.id.txt_range_time_out);
        mTxtMakeTime = (TextView) findViewById(R.id.txt_range_make_time);
        mChart = (LineChart) findViewById(R.id.line_chart);
        mTxtTouchHint = (TextView) findViewById(R.id.txt_gesture_hint);
        mLlyTouchDayDataRoot = (LinearLayout) findViewById(R.id.lly_touch_day_data_root);
        mImgReduce = (ImageView) findViewById(R.id.img_reduce);
        mImgAdd = (ImageView) findViewById(R.id.img_add);
        mTxtData = (TextView) findViewById(R.id.txt_data);
        mTxtDayMakeTime = (TextView) findViewById(R.id.txt_day_make_time);
        mTxtStoreCompare = (TextView) findViewById(R.id.txt_store_compare);
        mImgHintPeople = (ImageView) findViewById(R.id.txt_hint_people);
        mTxtHint = (TextView) findViewById(R.id.txt_hint);

        // Steps the selection one day back; throttleFirst drops repeat taps within 200 ms, and at
        // index 0 the tap does nothing.
        RxView.clicks(mImgReduce).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mCurrentXPosition <= 0) {
                return;
            }
            mCurrentXPosition--;
            // On reaching the first day the back arrow turns gray; the forward arrow is always
            // re-enabled because a later day now exists.
            mImgReduce.setImageResource(mCurrentXPosition == 0 ? R.mipmap.ico_goto_left_gray : R.mipmap.ico_smart_prev);
            mImgAdd.setImageResource(R.mipmap.ico_smart_next);
            StoreDishMakeTimeTrendBean.AverageServingResponseListBean averageServingResponseListBean = mListData.get(mCurrentXPosition);
            if (null != averageServingResponseListBean) {
                String date = averageServingResponseListBean.getDate();
                mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));
                mTxtDayMakeTime.setText(DateUtils.formatData(averageServingResponseListBean.getOnedayAverageDate()));
            }
            // Hides the point circles and sets highlight colour 0, which is fully transparent, so
            // the chart no longer marks the day the text panel has moved away from.
            if (null != mDayData && null != mChart) {
                mChart.removeAllViews();
                mDayData.setDrawCircles(false);
                mDayData.setHighLightColor(0);
                mChart.notifyDataSetChanged();
            }
        });

        // Steps the selection one day forward; it stops at the last index, and the null check
        // covers taps made before any response has arrived.
        RxView.clicks(mImgAdd).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (null == mListData) {
                return;
            }
            int maxIndex = mListData.size() - 1;
            if (mCurrentXPosition + 1 > maxIndex) {
                return;
            }
            mCurrentXPosition++;
            // The forward arrow turns gray on the last day; with 7 points, maxIndex is 6.
            mImgAdd.setImageResource(mCurrentXPosition == maxIndex ? R.mipmap.ico_goto_right_gray_disable : R.mipmap.ico_smart_next);
            mImgReduce.setImageResource(R.mipmap.ico_smart_prev);
            StoreDishMakeTimeTrendBean.AverageServingResponseListBean averageServingResponseListBean = mListData.get(mCurrentXPosition);
            if (null != averageServingResponseListBean) {
                String date = averageServingResponseListBean.getDate();
                mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));
                mTxtDayMakeTime.setText(DateUtils.formatData(averageServingResponseListBean.getOnedayAverageDate()));
            }
            if (null != mDayData && null != mChart) {
                mChart.removeAllViews();
                mDayData.setDrawCircles(false);
                mDayData.setHighLightColor(0);
                mChart.notifyDataSetChanged();
            }
        });
        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        txtDate.setText(TextUtils.isEmpty(mDate) ? "" : mDate);
        txtDishName.setText(TextUtils.isEmpty(mDishName) ? "" : mDishName);
        // Changing the range reloads everything from the presenter; the rb_7_day button maps to
        // "1" and every other button maps to "2".
        rgDateSelect.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_7_day) {
                mCurrentSelectTimeRange = "1";
            } else {
                mCurrentSelectTimeRange = "2";
            }
            initData();
        });

        //enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setOnChartValueSelectedListener(this);

        // enable dragging, disable scaling
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDescription("");
        mChart.setNoDataText("暂时没有数据");
        mChart.setPinchZoom(false);
        mChart.setExtraOffsets(0, 10, 0, 0);
        mResources = getResources();
        int textColor = mResources.getColor(R.color.a77777);
        mColorFa7262 = mResources.getColor(R.color.fa7262);
        mColorFfcc66 = mResources.getColor(R.color.ffcc66);
        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        legend.setTextColor(textColor);
        legend.setYOffset(DensityUtils.dp2px(this, 10));
        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisLineColor(textColor);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(11);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelsToSkip(0);
        xAxis.setYOffset(8);
        mLeftAxis = mChart.getAxisLeft();
        mLeftAxis.setSpaceTop(20);
        mLeftAxis.setSpaceBottom(10);
        mLeftAxis.setAxisLineColor(textColor);
        mLeftAxis.setTextColor(textColor);
        mLeftAxis.enableGridDashedLine(5f, 5f, 0f);
        mLeftAxis.removeAllLimitLines();
        // Forces exactly 4 evenly spaced labels on the left axis.
        mLeftAxis.setLabelCount(4, true);
        // Values are seconds, and integer division turns them into whole minutes: 150 becomes
        // "2分钟" and 119 becomes "1分钟". A value of exactly -50 gets an empty label.
        mLeftAxis.setValueFormatter((value, yAxis) -> {
            int minutes = (int) value;
            if (minutes == -50) {
                return "";
            }
            int m = minutes / 60;
            return String.format("%s分钟", m);
        });
        YAxis rightAxis = mChart.getAxisRight();
        // Both data sets depend on the left axis, so the right axis is not needed.
        rightAxis.setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置不画网格线
        mChart.getXAxis().setGridColor(Color.TRANSPARENT);
    }

    private void initData() {
        // Stops when the presenter was not injected or no valid store id came in.
        if (null == mPresenter || mStoreId <= 0) {
            return;
        }
        // The loading view is hidden again in trendResponse or onError.
        showLoading();
        mPresenter.getStoreDishMakeTimeTrend(mStoreId, mDishId, mCurrentSelectTimeRange);
    }


    @Override
    public void trendResponse(StoreDishMakeTimeTrendBean trendBean) {
        hideLoading();
        // A null bean shows the error view; errorLoadAgain can then request the data again.
        if (null == trendBean) {
            showErrorView(false);
            return;
        }
        hideErrorView();
        // New data clears any earlier selection, so the touch hint returns and the day panel
        // hides.
        mTxtTouchHint.setVisibility(View.VISIBLE);
        mLlyTouchDayDataRoot.setVisibility(View.GONE);
        int needCompreColor = mResources.getColor(R.color.a000000);
        int makeCount = trendBean.getMakeCount();
        // The offset passed is the label's length plus its trailing space ("7日制作 " is 5
        // characters, "30日制作 " is 6), so the range covers only the count and unit. For example, 12
        // gives "7日制作 12份" and the range runs from 5 to 8.
        if ("1".equals(mCurrentSelectTimeRange)) {
            String makeCountStr = String.format("7日制作 %s份", makeCount);
            mTxtMakeCount.setText(StringUtils.changeTextViewColor(makeCountStr, 5, makeCountStr.length(), needCompreColor));
        } else {
            String makeCountStr = String.format("30日制作 %s份", makeCount);
            mTxtMakeCount.setText(StringUtils.changeTextViewColor(makeCountStr, 6, makeCountStr.length(), needCompreColor));
        }

        // Uses the same pattern as above: "超时次数 " and "平均耗时 " are both 5 characters long.
        int overTimeCount = trendBean.getOvertimeCount();
        String timeOutStr = String.format("超时次数 %s次", overTimeCount);
        mTxtTimeOut.setText(StringUtils.changeTextViewColor(timeOutStr, 5, timeOutStr.length(), needCompreColor));
        String aveDate = trendBean.getAverageDate();
        String makeTimeStr = String.format("平均耗时 %s", DateUtils.formatData(aveDate));
        mTxtMakeTime.setText(StringUtils.changeTextViewColor(makeTimeStr, 5, makeTimeStr.length(), needCompreColor));
        mListData = trendBean.getAverageServingResponseList();
        // setData runs only when there is at least one point.
        if (null != mListData && mListData.size() > 0) {
            setData();
        }
        int storeCount = trendBean.getStoreCount();
        // The comparison with sibling stores shows only when the bean reports more than one store.
        if (storeCount > 1) {
            String makeSpeed = trendBean.getMakeSpeed();
            String compreStr = String.format("制作速度超过了%s的兄弟门店", TextUtils.isEmpty(makeSpeed) ? "--" : (makeSpeed + "%"));
            mTxtStoreCompare.setText(compreStr);
            // An empty percentage, or one below 50, uses the d4342f colour; 50 or more uses
            // smart_05b14a. For example, "62.5" takes the second colour.
            mTxtStoreCompare.setTextColor(mResources.getColor(TextUtils.isEmpty(makeSpeed) || (Double.parseDouble(makeSpeed) < 50.0) ? R.color.d4342f : R.color.smart_05b14a));
            mTxtStoreCompare.setVisibility(View.VISIBLE);
        } else {
            mTxtStoreCompare.setText("");
            mTxtStoreCompare.setVisibility(View.GONE);
        }
        // Status 1 picks the first message and image; any other value picks the second.
        if (trendBean.getDishWaveStatus() == 1) {
            mTxtHint.setText("菜品制作耗时浮动正常，老司机就是不一样啊，要继续保持哦！");
            mImgHintPeople.setImageResource(R.mipmap.ico_smart_excitement);
        } else {
            mTxtHint.setText("菜品制作耗时浮动比较大哦，厨师炒菜的时候可能在跳迪斯科啊~");
            mImgHintPeople.setImageResource(R.mipmap.ico_smart_person_wink);
        }
    }

    @Override
    public void errorLoadAgain() {
        // Called from the error view, it re-requests with the current range.
        initData();
    }

    @Override
    public void onError(String msg) {
        // Clears the loading view, shows the error view and shows the message as a centred toast.
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }

    /**
     * Builds two parallel entry lists and one label list from mListData, all indexed by position
     * i, and then replaces the chart data.
     */
    private void setData() {
        ArrayList<Entry> dayValues = new ArrayList<>();
        ArrayList<Entry> averageValues = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < mListData.size(); i++) {
            StoreDishMakeTimeTrendBean.AverageServingResponseListBean bean = mListData.get(i);
            float dayX = 0;
            String dayDate = bean.getOnedayAverageDate();
            // Turns "m:s" into seconds; "2:30" gives 2*60 + 30 = 150. An empty or colon-free value
            // becomes 0. Entry takes the plotted value first and the x index second.
            if (!TextUtils.isEmpty(dayDate) && dayDate.contains(":")) {
                String[] times = dayDate.split(":");
                String minuteStr = times[0];
                String secondStr = times[1];
                float minute = TextUtils.isEmpty(minuteStr) ? 0 : (Float.parseFloat(minuteStr) * 60);
                float second = TextUtils.isEmpty(secondStr) ? 0 : Float.parseFloat(secondStr);
                dayX = minute + second;
            }
            // Uses the daily average, in seconds, as the value at x index i.
            Entry dayEntry = new Entry(dayX, i);
            dayValues.add(dayEntry);
            float hisX = 0;
            String hisDate = bean.getHistoryAverageDate();
            if (!TextUtils.isEmpty(hisDate) && hisDate.contains(":")) {
                String[] times = hisDate.split(":");
                String minuteStr = times[0];
                String secondStr = times[1];
                float minute = TextUtils.isEmpty(minuteStr) ? 0 : (Float.parseFloat(minuteStr) * 60);
                float second = TextUtils.isEmpty(secondStr) ? 0 : Float.parseFloat(secondStr);
                hisX = minute + second;
            }
            // Uses the historical average the same way, on the same x index.
            Entry averageEntry = new Entry(hisX, i);
            averageValues.add(averageEntry);
            String date = bean.getDate() == null ? "" : bean.getDate();

            // only the first, middle and last points get a date label
            int center = mListData.size() / 2;
            // With 7 points, center is 3, so indices 0, 3 and 6 get dates; with 30 points, indices
            // 0, 15 and 29 do. Hyphens become slashes.
            if (i == 0 || i == center || i == mListData.size() - 1) {
                if (date.contains("-")) {
                    date = date.replace("-", "/");
                }
                xValues.add(date);
            } else {
                xValues.add("");
            }
        }

        //单日平均线
        mDayData = new LineDataSet(dayValues, "单日平均耗时");
        mDayData.setAxisDependency(YAxis.AxisDependency.LEFT);
        mDayData.setColor(mColorFa7262);
        mDayData.setLineWidth(1f);
        mDayData.getCubicIntensity();
        mDayData.setDrawValues(false);
        // Circles and highlight lines stay off until a point is selected in onValueSelected.
        mDayData.setDrawCircles(false);
        mDayData.setCircleRadius(5f);
        mDayData.setDrawCircleHole(false);
        mDayData.setDrawFilled(true);
        mDayData.setFillAlpha(10);
        mDayData.setFillColor(mColorFa7262);
        mDayData.setDrawCubic(true);
        mDayData.setDrawHighlightIndicators(false);
        mDayData.setDrawHorizontalHighlightIndicator(false);
        mDayData.setHighLightColor(mResources.getColor(R.color.b4b4b4));

        //历史平均线
        LineDataSet averageData = new LineDataSet(averageValues, "历史平均耗时");
        averageData.setAxisDependency(YAxis.AxisDependency.LEFT);
        averageData.setColor(mColorFfcc66);
        averageData.setLineWidth(1f);
        averageData.setDrawCubic(true);
        averageData.setDrawValues(true);
        averageData.setValueTextSize(11);
        averageData.setValueTextColor(Color.BLACK);
        averageData.setDrawCircles(false);
        averageData.setCircleRadius(5f);
        averageData.setDrawCircleHole(false);
        averageData.setDrawFilled(false);
        // Only the last point shows a value text, built from the raw string: "2:30" becomes 2'30".
        // Every other point shows an empty string.
        averageData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            int xIndex = entry.getXIndex();
            if (xIndex == mListData.size() - 1) {
                String historyAverageDate = mListData.get(xIndex).getHistoryAverageDate();
                if (!TextUtils.isEmpty(historyAverageDate) && historyAverageDate.contains(":")) {
                    String[] split = historyAverageDate.split(":");
                    return String.format("%s'%s\"", split[0], split[1]);
                }
            }
            return "";
        });
        averageData.setDrawHighlightIndicators(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mDayData);
        dataSets.add(averageData);
        // Data set order gives the daily line index 0 and the historical line index 1.
        LineData data = new LineData(xValues, dataSets);
        mChart.removeAllViews();
        mChart.animateXY(1500, 1500);
        mChart.setData(data);
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        mTxtTouchHint.setVisibility(View.GONE);
        mLlyTouchDayDataRoot.setVisibility(View.VISIBLE);
        mCurrentXPosition = e.getXIndex();
        mDayData.setDrawCircles(true);
        mDayData.setDrawHighlightIndicators(true);
        mDayData.setHighLightColor(mResources.getColor(R.color.b4b4b4));
        // Sets the arrow icons from the position: the back arrow is gray at index 0, and the
        // forward arrow is gray on the last index or when there is only one point.
        if (mCurrentXPosition <= 0) {
            mImgReduce.setImageResource(R.mipmap.ico_goto_left_gray);
            if (mListData.size() > 1) {
                mImgAdd.setImageResource(R.mipmap.ico_smart_next);
            } else {
                mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
            }
        } else {
            mImgReduce.setImageResource(R.mipmap.ico_smart_prev);
            if (mCurrentXPosition >= mListData.size() - 1) {
                mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
            } else {
                mImgAdd.setImageResource(R.mipmap.ico_smart_next);
            }
        }
        StoreDishMakeTimeTrendBean.AverageServingResponseListBean averageServingResponseListBean = mListData.get(mCurrentXPosition);
        if (null != averageServingResponseListBean) {
            String date = averageServingResponseListBean.getDate();
            mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));
            mTxtDayMakeTime.setText(DateUtils.formatData(averageServingResponseListBean.getOnedayAverageDate()));
        }
        // Rebuilds one circle colour per point, opaque only at the selected index, so the daily
        // line draws a single visible circle.
        if (null != mColors) {
            mColors.clear();
        }
        if (null != mListData && mListData.size() > 0) {
            for (int i = 0; i < mListData.size(); i++) {
                mColors.add(mCurrentXPosition == i ? mColorFa7262 : Color.TRANSPARENT);
            }
        }

        mDayData.setCircleColors(mColors);
        mChart.notifyDataSetChanged();
    }

    /**
     * Circle colours for mDayData, rebuilt on each selection with one entry per point.
     */
    ArrayList<Integer> mColors = new ArrayList<>();

    @Override
    public void onNothingSelected() {

    }
}
