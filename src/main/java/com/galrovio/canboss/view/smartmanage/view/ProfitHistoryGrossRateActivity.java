/*
 * Shows one store's daily gross profit rate across a chosen month as a line chart, with a month
 * summary above it and a detail panel for one day. After injection the presenter is first asked
 * for the store's month range; that answer fixes the picker bounds, shows the latest month and
 * starts the trend request. The trend answer fills the summary, refills the shared list
 * mGrossProfitRates and rebuilds the chart from it. Tapping a point or pressing the previous/next
 * arrows moves the shared index mCurrentXPosition and redraws the detail panel from that list, and
 * picking another month repeats the trend request.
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
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateTrendBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateMinMaxDateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfitHistoryGrossRateActivity extends BaseTitleActivity implements ProfitHistoryGrossRateContract.View,
        OnChartValueSelectedListener {

    /**
     * Injected by Dagger in onCreate; both request methods return early while it is null.
     */
    @Inject
    ProfitHistoryGrossRatePresenter mPresenter;
    /**
     * Grouped thousands with exactly two decimals, e.g. 12345.6 becomes "12,345.60"; used for
     * revenue and cost.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Stays -1 when the intent has no "storeId", and then neither request is sent, so the screen
     * stays empty.
     */
    private long mStoreId;
    private String mStoreName;
    private LineChart mChart;
    /**
     * One list instance that is cleared and refilled on each trend answer; element i is the point
     * at chart x index i, and the arrows, the tap handler and the average line's value formatter
     * all read it.
     */
    private List<ProfitGrossRateTrendBean.GrossProfitRatesBean> mGrossProfitRates = new ArrayList<>();
    private ErrorInfoView mErrorInfoViewChart;
    private TextView mTxtMonth;
    private TextView mTxtMonthGrossValue;
    private TextView mTxtNoOpenSmartGross;
    private TextView mTxtTouchHint;
    private TextView mTxtMonthTrend;
    private TextView mTxtMonthTrendHint;
    private ImageView mImgRateState;
    private TextView mTxtDayGrossRate;
    private TextView mTxtDayIncome;
    private TextView mTxtDayCost;
    /**
     * "yyyy-MM" upper bound for the picker; null until storeActivateDateResponse, so the picker
     * cannot open before then.
     */
    private String mMaxDate;
    /**
     * "yyyy-MM" lower bound for the picker, set with mMaxDate.
     */
    private String mMinDate;
    /**
     * The daily line, built in setData; the tap handler and the arrows change its circles and
     * highlight colour.
     */
    private LineDataSet mDayData;
    private LinearLayout mTxtTouchDataRoot;
    private ImageView mImgReduce;
    private TextView mTxtData;
    private ImageView mImgAdd;
    private Resources mResources;
    /**
     * Index of the day shown in the detail panel, shared by the tap handler and both arrows.
     */
    private int mCurrentXPosition;
    /**
     * Kept so the cancel and confirm buttons in the custom picker layout can reach and dismiss it.
     */
    private TimePickerView mTimePickerView;
    /**
     * One circle colour per point, rebuilt on each tap so that only the tapped point shows a
     * circle.
     */
    ArrayList<Integer> mColors = new ArrayList<>();
    private XAxis mXAxis;
    private int mColorFa7262;
    private int mColorFfcc66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_hisotry_gross_rate);
        setTitle(R.string.smart_gross_rate_trend);

        // Injection must finish before initStoreActivateData, which reads mPresenter.
        DaggerProfitHistoryGrossRateComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitHistoryGrossRatePresenterModule(new ProfitHistoryGrossRatePresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the "no store" marker that the request methods check.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
        }

        // Views are looked up before any request goes out because every response writes into them.
        initViews();
        initStoreActivateData();
    }

    private void initStoreActivateData() {
        // Skipped without a presenter or a store id, so the loading indicator is never shown in
        // those cases.
        if (mPresenter == null || mStoreId == -1) return;
        showLoading();
        mPresenter.getStoreActivateDate(mStoreId);
    }

    private void initMonthData() {
        if (mPresenter == null || mStoreId == -1) return;
        showLoading();
        // Sends the month text exactly as shown, so mTxtMonth must already hold "yyyy-MM", set
        // either by storeActivateDateResponse or by the picker callback.
        mPresenter.getStoreHistoryGrossRateTrend(mTxtMonth.getText().toString(), mStoreId);
    }


    private void initViews() {
        //设置门店名称
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);

        //月份
        mTxtMonth = (TextView) findViewById(R.id.txt_month);
        //门店毛利率
        mTxtMonthGrossValue = (TextView) findViewById(R.id.txt_month_gross_value);
        //未开通智慧管理的门店毛利率
        mTxtNoOpenSmartGross = (TextView) findViewById(R.id.txt_no_open_smart_manager_gross);
        //图表中间的点击提示
        mTxtTouchHint = (TextView) findViewById(R.id.txt_center_info);
        //趋势提示
        mTxtMonthTrendHint = (TextView) findViewById(R.id.txt_month_trend_hint);
        //趋势值
        mTxtMonthTrend = (TextView) findViewById(R.id.txt_rate);
        //点击图表某时间点，显示的内容
        mTxtTouchDataRoot = (LinearLayout) findViewById(R.id.lly_touch_data_root);
        //图表上方的趋势图标
        mImgRateState = (ImageView) findViewById(R.id.img_ico_rate_state);
        //上一个时间点
        mImgReduce = (ImageView) findViewById(R.id.img_reduce);
        //图表上时间
        mTxtData = (TextView) findViewById(R.id.txt_data);
        //下一个时间点
        mImgAdd = (ImageView) findViewById(R.id.img_add);

        mErrorInfoViewChart = (ErrorInfoView) findViewById(R.id.eiv_chart);


        // Previous-day arrow, throttled so repeated taps within 200 ms count once.
        RxView.clicks(mImgReduce)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Already on the first day, so nothing moves.
                    if (mCurrentXPosition <= 0) return;

                    mCurrentXPosition -= 1;

                    // Moving from index 1 to 0 greys the left arrow; the right arrow is always
                    // re-enabled, since a later point now exists.
                    mImgReduce.setImageResource(mCurrentXPosition == 0 ? R.mipmap.ico_goto_left_gray : R.mipmap.ico_smart_prev);
                    mImgAdd.setImageResource(R.mipmap.ico_smart_next);

                    // A null element leaves the panel showing the previous day's text.
                    ProfitGrossRateTrendBean.GrossProfitRatesBean bean = mGrossProfitRates.get(mCurrentXPosition);
                    if (bean != null) {
                        String date = bean.getDate();
                        mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));

                        String grossProfitRate = bean.getGrossProfitRate();
                        String revenue = bean.getRevenue();
                        String cost = bean.getCost();

                        // An empty value shows "--"; a non-numeric string makes Double.parseDouble
                        // throw NumberFormatException.
                        mTxtDayGrossRate.setText(TextUtils.isEmpty(grossProfitRate) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfitRate)) + "%");

                        mTxtDayIncome.setText(TextUtils.isEmpty(revenue) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(revenue)));

                        mTxtDayCost.setText(TextUtils.isEmpty(cost) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(cost)));
                    }

                    // After an arrow step the tapped circle is turned off and the highlight colour
                    // becomes 0 (fully transparent), so the chart stops marking any point and only
                    // the panel moves.
                    if (mDayData != null && mChart != null) {
                        mChart.removeAllViews();
                        mDayData.setDrawCircles(false);
                        mDayData.setHighLightColor(0);
                        mChart.notifyDataSetChanged();
                    }
                });


        // Next-day arrow, throttled like the previous one.
        RxView.clicks(mImgAdd)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    if (mGrossProfitRates == null) return;
                    // size holds the last valid index; with an empty list it is -1, so the check
                    // below returns.
                    int size = mGrossProfitRates.size() - 1;
                    if (mCurrentXPosition + 1 > size) return;

                    mCurrentXPosition += 1;


                    // Reaching the last index greys the right arrow; the left arrow is re-enabled.
                    mImgAdd.setImageResource(mCurrentXPosition == size ? R.mipmap.ico_goto_right_gray_disable : R.mipmap.ico_smart_next);
                    mImgReduce.setImageResource(R.mipmap.ico_smart_prev);

                    ProfitGrossRateTrendBean.GrossProfitRatesBean bean = mGrossProfitRates.get(mCurrentXPosition);
                    if (bean != null) {
                        String date = bean.getDate();
                        mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));

                        String grossProfitRate = bean.getGrossProfitRate();
                        String revenue = bean.getRevenue();
                        String cost = bean.getCost();

                        mTxtDayGrossRate.setText(TextUtils.isEmpty(grossProfitRate) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfitRate)) + "%");

                        mTxtDayIncome.setText(TextUtils.isEmpty(revenue) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(revenue)));

                        mTxtDayCost.setText(TextUtils.isEmpty(cost) ? "--" : "¥" + mDecimalFormat.format(Double.parseDouble(cost)));
                    }

                    if (mDayData != null && mChart != null) {
                        mChart.removeAllViews();
                        mDayData.setDrawCircles(false);
                        mDayData.setHighLightColor(0);
                        mChart.notifyDataSetChanged();
                    }
                });


        // The chart reports taps to onValueSelected; dragging is on while scaling and pinch zoom
        // are off, and 10 extra units of offset go on top.
        mChart = (LineChart) findViewById(R.id.line_chart);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDescription("");
        mChart.setNoDataText("暂时没有数据");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setExtraOffsets(0, 10, 0, 0);
        //坐标轴与图例的颜色
        mResources = getResources();
        int color =mResources.getColor(R.color.a77777);
        mColorFa7262 = mResources.getColor(R.color.fa7262);
        mColorFfcc66 = mResources.getColor(R.color.ffcc66);

        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        legend.setTextColor(color);

        mXAxis = mChart.getXAxis();
        mXAxis.setAxisLineColor(color);
        mXAxis.setTextColor(Color.BLACK);
        mXAxis.setTextSize(11);
        // Skipping no labels draws every x label, and because setData leaves all but three labels
        // empty, only those three appear.
        mXAxis.setLabelsToSkip(0);
        mXAxis.setAvoidFirstLastClipping(true);
        mXAxis.setYOffset(8);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineColor(color);
        leftAxis.setTextColor(color);
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.removeAllLimitLines();
        leftAxis.setSpaceTop(20f);
        leftAxis.setSpaceBottom(10f);
        // Labels are cast to int, which truncates, so 12.7 shows as "12%".
        leftAxis.setValueFormatter((value, yAxis) -> (int) value + "%");

        // Asks for about four labels without forcing the count.
        leftAxis.setLabelCount(4, false);


        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is used; both datasets depend on it.
        rightAxis.setEnabled(false);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGridColor(Color.TRANSPARENT);

        mTxtDayGrossRate = (TextView) findViewById(R.id.txt_day_gross_rate);
        mTxtDayIncome = (TextView) findViewById(R.id.txt_day_income);
        mTxtDayCost = (TextView) findViewById(R.id.txt_day_cost);


        // Tapping the month text opens the year-month picker.
        RxView.clicks(mTxtMonth)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showTimePicker());
    }

    /**
     * Builds a new year-month picker each time, limited to the range from the activate-date answer
     * and opened on the month currently shown.
     */
    private void showTimePicker() {
        // the month range is only known after the activate date response
        if (TextUtils.isEmpty(mMaxDate) || TextUtils.isEmpty(mMinDate)) return;

        // Despite the names, startDate is the initial selection (the shown month), endDate the
        // lower bound (mMinDate) and selectedDate the upper bound (mMaxDate).
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        String[] maxDate = mMaxDate.split("-");
        String[] minDate = mMinDate.split("-");
        // Every source must be "yyyy-MM"; a missing part or non-numeric text throws during
        // parsing.
        String[] currentDate = mTxtMonth.getText().toString().trim().split("-");

        int currentYear = Integer.parseInt(currentDate[0]);
        int currentMonth = Integer.parseInt(currentDate[1]);
        // Calendar months are zero-based, so month 7 becomes 6; the day is fixed to 1.
        startDate.set(currentYear, currentMonth - 1, 1);

        int minYear = Integer.parseInt(minDate[0]);
        int minMonth = Integer.parseInt(minDate[1]);
        endDate.set(minYear, minMonth - 1, 1);

        int maxYear = Integer.parseInt(maxDate[0]);
        int maxMonth = Integer.parseInt(maxDate[1]);
        selectedDate.set(maxYear, maxMonth - 1, 1);

        // When a month is picked it is written back as "yyyy-MM" and the trend for it is
        // requested.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {

            mTxtMonth.setText(new SimpleDateFormat("yyyy-MM").format(date));

            initMonthData();
        }).setLayoutRes(R.layout.view_select_time, v -> {
            TextView txtCancel = (TextView) v.findViewById(R.id.txt_cancel);
            TextView txtConfirm = (TextView) v.findViewById(R.id.txt_confirm);

            txtCancel.setOnClickListener(v1 -> {
                if (mTimePickerView != null) mTimePickerView.dismiss();
            });

            txtConfirm.setOnClickListener(v1 -> {
                if (mTimePickerView != null) {
                    mTimePickerView.returnData();
                    mTimePickerView.dismiss();
                }
            });
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setBgColor(getResources().getColor(R.color.ffffff))
                .setDate(startDate)
                .setRangDate(endDate, selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        mTimePickerView.show();
    }

    /**
     * Fills the month summary and chart from a trend answer; it ends the loading started by
     * initMonthData.
     */
    @Override
    public void trendResponse(ProfitGrossRateTrendBean bean) {
        hideLoading();
        // A null answer leaves the previous month's content on screen.
        if (bean == null) return;

        // The detail panel is hidden because the earlier selection belongs to the old data.
        mTxtTouchDataRoot.setVisibility(View.GONE);

        String grossProfitRate = bean.getGrossProfitRate();
        mTxtMonthGrossValue.setText(TextUtils.isEmpty(grossProfitRate) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfitRate)) + "%");

        String grossProfitRateBase = bean.getGrossProfitRateBase();
        String noOpenSmartManagerGross = TextUtils.isEmpty(grossProfitRateBase) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfitRateBase)) + "%";
        String noOpenGrossPrompt = getString(R.string.smart_no_open_smart_manager_gross_rate);
        // The prompt string is followed directly by the base rate, or "--" when it is missing.
        mTxtNoOpenSmartGross.setText(String.valueOf(noOpenGrossPrompt + noOpenSmartManagerGross));

        Resources resources = getResources();

        String absMomPromotion = bean.getAbsMomPromotion();
        mTxtMonthTrend.setText(TextUtils.isEmpty(absMomPromotion) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(absMomPromotion)) + "%");

        // -1 shows a red down icon and value, 1 a green up icon and value, and any other value
        // hides both and shows the "unchanged from last month" text.
        int momPromotionFlag = bean.getMomPromotionFlag();

        switch (momPromotionFlag) {
            case -1:
                mTxtMonthTrendHint.setText("比上月");
                mTxtMonthTrend.setVisibility(View.VISIBLE);
                mImgRateState.setVisibility(View.VISIBLE);
                mImgRateState.setImageResource(R.mipmap.ico_smart_red_small_down);
                mTxtMonthTrend.setTextColor(resources.getColor(R.color.d4342f));
                break;
            default:
                mTxtMonthTrend.setVisibility(View.GONE);
                mImgRateState.setVisibility(View.GONE);
                mTxtMonthTrendHint.setText("与上月持平");
                break;
            case 1:
                mTxtMonthTrendHint.setText("比上月");
                mTxtMonthTrend.setVisibility(View.VISIBLE);
                mImgRateState.setVisibility(View.VISIBLE);
                mImgRateState.setImageResource(R.mipmap.ico_smart_green_up);
                mTxtMonthTrend.setTextColor(resources.getColor(R.color.smart_05b14a));
                break;
        }

        // Cleared before either branch, so after an empty answer both arrows do nothing.
        mGrossProfitRates.clear();

        //图表
        List<ProfitGrossRateTrendBean.GrossProfitRatesBean> grossProfitRates = bean.getGrossProfitRates();
        if (grossProfitRates == null || grossProfitRates.isEmpty()) {
            // With no points the error view covers the chart and the tap hint is hidden.
            mErrorInfoViewChart.setStyle(1);
            mErrorInfoViewChart.setVisibility(View.VISIBLE);
            mTxtTouchHint.setVisibility(View.GONE);
        } else {
            mGrossProfitRates.addAll(grossProfitRates);
            // setData reads mGrossProfitRates, so it must run after addAll.
            setData();
            mErrorInfoViewChart.setVisibility(View.GONE);
            mTxtTouchHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the picker bounds and shows the latest month, then chains into the trend request;
     * loading stays visible because initMonthData shows it again and trendResponse or onError
     * hides it.
     */
    @Override
    public void storeActivateDateResponse(ProfitStoreActivateMinMaxDateBean bean) {
        String maxMonth = "";
        String minMonth = "";
        if (bean != null) {
            maxMonth = bean.getMaxMonth();
            minMonth = bean.getMinMonth();
        }

        // A missing bound falls back to the current month, and if both are missing the picker
        // range is that single month.
        String currentTime = new SimpleDateFormat("yyyy-MM").format(new Date());
        mMaxDate = TextUtils.isEmpty(maxMonth) ? currentTime : maxMonth;
        mMinDate = TextUtils.isEmpty(minMonth) ? currentTime : minMonth;

        mTxtMonth.setText(mMaxDate);

        initMonthData();
    }


    /**
     * Retrying repeats only the trend request for the month already shown.
     */
    @Override
    public void errorLoadAgain() {
        initMonthData();
    }

    /**
     * Hides loading, shows the error view with false, and shows the message as a centred toast.
     */
    @Override
    public void onError(String msg) {
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }

    /**
     * Either line can be tapped; both use the same x indexes, so the entry's x index selects the
     * day in mGrossProfitRates.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (e == null) return;
        mCurrentXPosition = e.getXIndex();
        mTxtTouchDataRoot.setVisibility(View.VISIBLE);

        // With one point both arrows are greyed; with more, the first point greys only the left
        // arrow and the last point only the right.
        if (mCurrentXPosition <= 0) {
            mImgReduce.setImageResource(R.mipmap.ico_goto_left_gray);
            if (mGrossProfitRates.size() > 1) {
                mImgAdd.setImageResource(R.mipmap.ico_smart_next);
            } else {
                mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
            }
        } else {
            mImgReduce.setImageResource(R.mipmap.ico_smart_prev);
            if (mCurrentXPosition < mGrossProfitRates.size() - 1) {
                mImgAdd.setImageResource(R.mipmap.ico_smart_next);
            } else {
                mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
            }
        }

        // The index is in range because the chart entries were built from this same list.
        ProfitGrossRateTrendBean.GrossProfitRatesBean bean = mGrossProfitRates.get(mCurrentXPosition);

        mTxtTouchHint.setVisibility(View.GONE);
        if (bean != null) {
            String date = bean.getDate();
            mTxtData.setText(TextUtils.isEmpty(date) ? "" : DateUtils.getDateToDateAndWeek(date));

            String grossProfitRate = bean.getGrossProfitRate();
            String revenue = bean.getRevenue();
            String cost = bean.getCost();

            mTxtDayGrossRate.setText(TextUtils.isEmpty(grossProfitRate) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfitRate)) + "%");

            mTxtDayIncome.setText(TextUtils.isEmpty(revenue) ? "--" : String.format("¥%s", mDecimalFormat.format(Double.parseDouble(revenue))));

            mTxtDayCost.setText(TextUtils.isEmpty(cost) ? "--" : String.format("¥%s", mDecimalFormat.format(Double.parseDouble(cost))));
        }

        // For five points and a tap on index 2 the colours become transparent, transparent, red,
        // transparent, transparent, so one circle shows.
        if (mColors != null) {
            mColors.clear();
        }
        if (mGrossProfitRates != null && mGrossProfitRates.size() > 0) {
            for (int i = 0; i < mGrossProfitRates.size(); i++) {
                mColors.add(mCurrentXPosition == i ? mColorFa7262 : Color.TRANSPARENT);
            }
        }
        // Brings back the vertical grey highlight that the arrows set to 0; the horizontal line
        // stays off.
        mDayData.setDrawHighlightIndicators(true);
        mDayData.setDrawHorizontalHighlightIndicator(false);
        mDayData.setHighLightColor(mResources.getColor(R.color.b4b4b4));
        mDayData.setDrawCircles(true);
        mDayData.setCircleColors(mColors);
        mChart.notifyDataSetChanged();
    }

    /**
     * Leaves the detail panel as it is when a tap selects nothing.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Rebuilds the chart from mGrossProfitRates: one daily line and one historical average line
     * sharing x indexes, with x labels only at the first, middle and last points.
     */
    private void setData() {
        ArrayList<Entry> dayGrossProfits = new ArrayList<>();
        ArrayList<Entry> avgGrossProfits = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();

        for (int i = 0; i < mGrossProfitRates.size(); i++) {
            ProfitGrossRateTrendBean.GrossProfitRatesBean bean = mGrossProfitRates.get(i);
            String grossProfitRate = bean.getGrossProfitRate();

            // A missing rate plots as 0 rather than leaving a gap.
            float dayGrossProfit = TextUtils.isEmpty(grossProfitRate) ? 0 : Float.parseFloat(grossProfitRate);
            dayGrossProfits.add(new Entry(dayGrossProfit, i));

            String hisGrossProfitRate = bean.getHisGrossProfitRate();
            float avgGrossProfit = TextUtils.isEmpty(hisGrossProfitRate) ? 0 : Float.parseFloat(hisGrossProfitRate);
            avgGrossProfits.add(new Entry(avgGrossProfit, i));
            String date = bean.getDate() == null ? "" : bean.getDate();
            // For 30 points middle is 15, so indexes 0, 15 and 29 get labels; with one point all
            // three are index 0, so one label.
            int middle = mGrossProfitRates.size() / 2;
            if (i == 0 || i == middle || i == mGrossProfitRates.size() - 1) {
                // Each "-" in the date becomes "/" in the label.
                if (date.contains("-")) {
                    date = date.replace("-", "/");
                }
                months.add(date);
            } else {
                months.add("");
            }
        }

        //历史平均毛利率
        LineDataSet avgData = new LineDataSet(avgGrossProfits, "历史平均毛利率");
        avgData.setAxisDependency(YAxis.AxisDependency.LEFT);
        avgData.setColor(mColorFfcc66);
        avgData.setLineWidth(1f);
        avgData.setDrawValues(true);
        avgData.setValueTextColor(Color.BLACK);
        avgData.setValueTextSize(9f);
        avgData.setDrawCircles(false);
        avgData.setCircleRadius(5f);
        avgData.setDrawCircleHole(false);
        avgData.setCircleColor(Color.TRANSPARENT);
        avgData.setDrawFilled(false);
        avgData.setDrawCubic(true);
        // Only the last point returns text, the raw string plus "%"; every other point returns an
        // empty label.
        avgData.setValueFormatter((value, avgEntry, i, viewPortHandler) -> {
            if (avgEntry.getXIndex() == mGrossProfitRates.size() - 1) {
                return mGrossProfitRates.get(avgEntry.getXIndex()).getHisGrossProfitRate() + "%";
            } else {
                return "";
            }
        });
        avgData.setDrawHighlightIndicators(false);

        // create a dataset and give it a type
        mDayData = new LineDataSet(dayGrossProfits, "单日毛利率");
        mDayData.setAxisDependency(YAxis.AxisDependency.LEFT);
        mDayData.setColor(mColorFa7262);
        mDayData.setLineWidth(1f);
        mDayData.setDrawValues(false);

        mDayData.setDrawCircles(false);
        mDayData.setCircleRadius(5f);
        mDayData.setCircleColor(mColorFa7262);
        mDayData.setDrawCubic(true);
        mDayData.setDrawCircleHole(false);
        mDayData.setDrawFilled(true);
        mDayData.setFillAlpha(10);
        mDayData.setFillColor(mColorFa7262);
        mDayData.setDrawHighlightIndicators(false);

        //图标被选中时的颜色
        mDayData.setHighLightColor(Color.TRANSPARENT);
        mDayData.setDrawHorizontalHighlightIndicator(false);
        // This later call sets the highlight colour in effect, grey.
        mDayData.setHighLightColor(mResources.getColor(R.color.b4b4b4));

        // set data
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The daily line is dataset 0 and the average line dataset 1.
        dataSets.add(mDayData);
        dataSets.add(avgData);
        // months holds one label per point, matching the entries' x indexes.
        LineData chartData = new LineData(months, dataSets);

        mChart.removeAllViews();
        // Animates both axes for 1500 ms as the new data is shown.
        mChart.animateXY(1500, 1500);
        mChart.setData(chartData);
    }


}
