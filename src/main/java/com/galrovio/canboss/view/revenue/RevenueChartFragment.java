/*
 * Shows one tab of revenue figures for the chosen store or area and date, loading them through the
 * injected presenter and drawing its replies. initViews sets today as the default day, wires
 * pull-to-refresh, the reload button, the detail rows and the main activity's date picker, then
 * fires the first request. requestNetWorkData sends today's single day to the live call and every
 * other date or period to the history call. The presenter answers through setRevenueDetail or
 * setRevenueOldData, which both pass through showResult before filling the same text views. The
 * date, group and display time fields are shared by the requests and by the intents of the detail
 * screens.
 */
package com.galrovio.canboss.view.revenue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.RevenueDetailBean;
import com.galrovio.canboss.model.bean.RevenueOldDataBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.main.MainActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 营收 tab：所选门店范围和日期的营业额、桌数、客流、人均、毛利率、优免和会员充值。
 * 今天按日查看时取实时数据（index），其它日期或时间段取历史数据（old），历史数据带营业额走势图。
 * 营业额、优免金额、会员充值各自打开详情页。
 */
public class RevenueChartFragment extends BaseFragment implements RevenueChartContract.View {
    /**
     * Group of a single day; only a single day of today is served by the live index.
     */
    static final String GROUP_DAY = "1";

    /**
     * Filled by the Dagger component in onCreate; it issues both revenue requests and answers
     * through the view contract methods, and it is stopped in onDestroy.
     */
    @Inject
    RevenueChartPresenter mRevenuePresenter;
    @Inject
    StoreHolder mStoreHolder;
    /**
     * Source of the selected store id, area id, names and store data type, read on each request
     * and each title update.
     */
    @Inject
    CanBossAppContext appContext;

    /**
     * Host activity kept from onAttach; it supplies the default date, the display time and the
     * revenue date picker.
     */
    private MainActivity mActivity;
    private View mRevenueView;
    TextView mTitleStoreName, mTitleTime;
    TextView mTurnover, mTableCount, mCustomerFlow, mPerPerson, mGrossMargin;
    TextView mDineInTurnover, mTakeoutTurnover, mTakeoutCount;
    TextView mDiscountAmount, mRechargeAmount;
    LinearLayout mTrendLayout;
    LineChart mTrendChart;
    SpringView mSpringView;
    RelativeLayout mPageHaveNoNet;

    /**
     * Request date, also passed to detail screens; isTodayData compares it as text against today
     * formatted yyyy-MM-dd, so any other format counts as not today.
     */
    String mNetDate;
    /**
     * Period group sent with each request; only GROUP_DAY can reach the live call, and any other
     * value always goes to the history call.
     */
    String mGroup;
    /**
     * Display text of the chosen date or period, shown in the title and passed on as showTime.
     */
    String mShowDate;
    /**
     * Grouped with exactly two decimals: 1234.5 becomes "1,234.50" and 0 becomes "0.00", which
     * setTurnover relies on when it splits off the last three characters.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Turnover, gross profit and actual cost lines of the trend chart.
     */
    final String[] trendColors = {"#df302b", "#ffcc66", "#56afdc"};

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; the cast throws ClassCastException for any other
        // activity.
        mActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so the presenter and app context are set when
        // initViews uses them; the presenter module receives this fragment as its view.
        DaggerRevenueChartComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueChartPresenterModule(new RevenueChartPresenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRevenueView = inflater.inflate(R.layout.fragment_revenue_chart, container, false);
        // initViews also starts the first request, so the layout must already be inflated into
        // mRevenueView when it runs.
        initViews();
        return mRevenueView;
    }

    private void initViews() {
        mTitleStoreName = $(mRevenueView, R.id.tv_revenue_store_name);
        mTitleTime = $(mRevenueView, R.id.tv_revenue_date);
        mTurnover = $(mRevenueView, R.id.tv_revenue_chart_turnover);
        mTableCount = $(mRevenueView, R.id.tv_revenue_chart_table_count);
        mCustomerFlow = $(mRevenueView, R.id.tv_revenue_chart_customer_flow);
        mPerPerson = $(mRevenueView, R.id.tv_revenue_chart_per_person);
        mGrossMargin = $(mRevenueView, R.id.tv_revenue_chart_gross_margin);
        mDineInTurnover = $(mRevenueView, R.id.tv_revenue_chart_dine_in);
        mTakeoutTurnover = $(mRevenueView, R.id.tv_revenue_chart_takeout);
        mTakeoutCount = $(mRevenueView, R.id.tv_revenue_chart_takeout_count);
        mDiscountAmount = $(mRevenueView, R.id.tv_revenue_chart_discount);
        mRechargeAmount = $(mRevenueView, R.id.tv_revenue_chart_recharge);
        mTrendLayout = $(mRevenueView, R.id.lly_revenue_chart_trend);
        mTrendChart = $(mRevenueView, R.id.line_chart_revenue_trend);
        mSpringView = $(mRevenueView, R.id.revenue_chart_refresh);
        mPageHaveNoNet = $(mRevenueView, R.id.page_have_no_net);
        Button loadAgain = $(mRevenueView, R.id.btn_revenue_load_again);

        // Until a day is picked the report is for today.
        mNetDate = TextUtils.isEmpty(mActivity.formatCurrentTime)
                ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))
                : mActivity.formatCurrentTime;
        // A new view always starts on a single day; only the picker can change the group later.
        mGroup = GROUP_DAY;
        mShowDate = mActivity.mMainShowTime;
        mTitleStoreName.setText(appContext.getmStoreName());
        mTitleTime.setText(mShowDate);

        mSpringView.setHeader(new MyRefreshHeader(mActivity));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Pulling down reloads the current date and group; loading more is not used, so onLoadMore
        // does nothing.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestNetWorkData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The reload button on the no-network page repeats the same request.
        loadAgain.setOnClickListener(v -> requestNetWorkData());

        // Turnover and discount rows open their detail screens with the shared date, group and
        // scope built by detailIntent.
        $(mRevenueView, R.id.rel_revenue_chart_turnover).setOnClickListener(v -> startActivity(detailIntent(RevenueActivity.class)));
        $(mRevenueView, R.id.rel_revenue_chart_discount).setOnClickListener(v -> startActivity(detailIntent(RevenueDiscountActivity.class)));
        // The member recharge screen also gets whether the tab shows today's live day, computed at
        // tap time.
        $(mRevenueView, R.id.rel_revenue_chart_recharge).setOnClickListener(v -> {
            Intent intent = detailIntent(RevenueMemberRechargeActivity.class);
            intent.putExtra("isToday", isTodayData());
            startActivity(intent);
        });

        // Picker results are ignored while another tab is shown, so each tab keeps its own date.
        mActivity.setOnRevenuePickDialogClickListener((netDate, group, time) -> {
            if (isVisible) {
                // All three values are stored before the request, so the reload, the title and
                // later detail intents use the new period together.
                mNetDate = netDate;
                mGroup = group;
                mShowDate = time;
                mTitleTime.setText(mShowDate);
                requestNetWorkData();
            }
        });
        // The first load is started last, after the title and listeners are set, and shows the
        // loading state until showResult ends it.
        requestNetWorkData();
    }

    /**
     * The revenue detail screens read the date under "data" and the period, display time and
     * store scope of this tab.
     */
    private Intent detailIntent(Class<?> screen) {
        Intent intent = new Intent(mActivity, screen);
        intent.putExtra("data", mNetDate);
        intent.putExtra("group", mGroup);
        intent.putExtra("showTime", mShowDate);
        // Both storeId and areaId are always sent here, unlike requestNetWorkData, which blanks
        // one of them by store data type.
        intent.putExtra("storeId", appContext.getmStoreId());
        intent.putExtra("areaId", appContext.getAreaId());
        // isDayData repeats the GROUP_DAY test so the detail screen receives it as a boolean.
        intent.putExtra("isDayData", GROUP_DAY.equals(mGroup));
        return intent;
    }

    private boolean isTodayData() {
        // Today is formatted afresh on each call, so a tab left open past midnight moves the same
        // date from the live call to the history call.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // Example: group GROUP_DAY with mNetDate equal to today's text is live; the same group
        // with yesterday's date, or any other group, is not.
        return GROUP_DAY.equals(mGroup) && today.equals(mNetDate);
    }

    /**
     * Store data types 1 and 3 query by store id, the others by area id, like the other tabs.
     */
    private void requestNetWorkData() {
        // Returns before showing the loading state if injection has not set the presenter, so no
        // spinner is left without a request.
        if (mRevenuePresenter == null) {
            return;
        }
        // The id not used for the current data type is sent as an empty string rather than null.
        String storeId = "";
        String areaId = "";
        if (appContext.getmStoreDataType() == 1 || appContext.getmStoreDataType() == 3) {
            storeId = appContext.getmStoreId();
        } else {
            areaId = appContext.getAreaId();
        }
        // The live reply arrives in setRevenueDetail, the history reply in setRevenueOldData.
        if (isTodayData()) {
            mRevenuePresenter.getRevenueDetail(mNetDate, mGroup, storeId, areaId);
        } else {
            mRevenuePresenter.getRevenueOldData(mNetDate, mGroup, storeId, areaId);
        }
        // Loading is shown after the call is issued; showResult hides it when either reply
        // arrives.
        showFraLoading();
    }

    @Override
    public void setRevenueDetail(boolean isSuccess, RevenueDetailBean bean, String message) {
        // A null bean is treated as a failure even when isSuccess is true, so the no-network page
        // is shown.
        if (!showResult(isSuccess, bean != null, message)) {
            return;
        }
        // The live bean sends turnover, per-person spend, discount and recharge as text, so parse
        // turns them into numbers with 0 for blank; dine-in and takeout turnover are already
        // numbers.
        setTurnover(parse(bean.getDiscountTurnover()));
        mTableCount.setText(textOrDash(bean.getTableCount()));
        mCustomerFlow.setText(String.valueOf(bean.getCustomerFlow()));
        mPerPerson.setText(money(parse(bean.getConsumptionPerPerson())));
        mGrossMargin.setText(percent(bean.getDiscountGrossMarginRate()));
        mDineInTurnover.setText(money(bean.getDineInDiscountTurnover()));
        mTakeoutTurnover.setText(money(bean.getTakeoutDiscountTurnover()));
        mTakeoutCount.setText(String.valueOf(bean.getTakeoutTableCount()));
        mDiscountAmount.setText(money(parse(bean.getDiscountAmount())));
        mRechargeAmount.setText(money(parse(bean.getRechargeAmount())));
        // The live index has no history, so the trend is hidden.
        mTrendLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRevenueOldData(boolean isSuccess, RevenueOldDataBean bean, String message) {
        if (!showResult(isSuccess, bean != null, message)) {
            return;
        }
        // The history bean carries all amounts as numbers, so none of them go through parse.
        setTurnover(bean.getDiscountTurnoverAfter());
        mTableCount.setText(textOrDash(bean.getTableCount()));
        mCustomerFlow.setText(String.valueOf(bean.getPassengerFlow()));
        mPerPerson.setText(money(bean.getConsumptionPerPerson()));
        mGrossMargin.setText(percent(bean.getGrossMargin()));
        mDineInTurnover.setText(money(bean.getDineInDiscountTurnover()));
        mTakeoutTurnover.setText(money(bean.getTakeoutDiscountTurnover()));
        mTakeoutCount.setText(String.valueOf(bean.getTakeoutTableCount()));
        mDiscountAmount.setText(money(bean.getExcellentFreeAmount()));
        mRechargeAmount.setText(money(bean.getMemberRecharge()));
        List<RevenueOldDataBean.ChartListBean> chartList = bean.getChartList();
        // A missing or empty chart list hides the trend block instead of drawing an empty chart.
        if (chartList == null || chartList.isEmpty()) {
            mTrendLayout.setVisibility(View.GONE);
        } else {
            // Each non-empty list replaces the chart data through showTrend.
            mTrendLayout.setVisibility(View.VISIBLE);
            showTrend(chartList);
        }
    }

    /**
     * Ends loading and refresh and switches between the data page and the no-network page.
     * Returns true when there is data to show.
     */
    private boolean showResult(boolean isSuccess, boolean hasData, String message) {
        // Both indicators end first, whatever the outcome, so a failed reply does not leave the
        // loading view or the pull-down header running.
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        if (isSuccess && hasData) {
            mSpringView.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
            // The title prefers the area name and falls back to the store name, the same rule
            // onResume applies.
            mTitleStoreName.setText(TextUtils.isEmpty(appContext.getmAreaName())
                    ? appContext.getmStoreName() : appContext.getmAreaName());
            return true;
        }
        // On failure the whole data page hides and only the no-network page with its reload button
        // stays.
        mSpringView.setVisibility(View.GONE);
        mPageHaveNoNet.setVisibility(View.VISIBLE);
        // A blank message shows no toast, only the no-network page.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Same sizing as the other tabs: the integer part is drawn at 32sp, or 26sp past nine
     * characters, and the decimals keep the default size.
     */
    private void setTurnover(double turnover) {
        // Worked example: 1234567.8 formats to "1,234,567.80", 12 characters, so 26sp; 12345.6
        // gives "12,345.60", 9 characters, so 32sp.
        String text = mDecimalFormat.format(turnover);
        float size = text.length() > 9 ? 26f : 32f;
        // The span ends at length minus 3 so the separator and two decimals stay outside it; this
        // depends on the two-decimal pattern of mDecimalFormat.
        mTurnover.setText(StringUtils.changeTextViewColorAndSize(text, 0, text.length() - 3,
                Color.parseColor("#000000"), DensityUtils.sp2px(mActivity, size)));
    }

    /**
     * One line per figure over the dates of the period: turnover, gross profit and actual cost.
     */
    private void showTrend(List<RevenueOldDataBean.ChartListBean> chartList) {
        // Point i of the list becomes x index i of every line and xValues holds its date label, so
        // the three lines share one x axis and stay aligned.
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> turnover = new ArrayList<>();
        ArrayList<Entry> profit = new ArrayList<>();
        ArrayList<Entry> actualCost = new ArrayList<>();
        for (int i = 0; i < chartList.size(); i++) {
            RevenueOldDataBean.ChartListBean point = chartList.get(i);
            xValues.add(point.getDate());
            // Point values come as text and pass through parse, so a blank value plots at 0 rather
            // than being skipped.
            turnover.add(new Entry((float) parse(point.getDiscountTurnover()), i));
            profit.add(new Entry((float) parse(point.getProfit()), i));
            actualCost.add(new Entry((float) parse(point.getActualCost()), i));
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Data sets are added in trendColors order, so indexes 0, 1 and 2 must keep matching
        // turnover, profit and actual cost.
        dataSets.add(trendLine(turnover, getString(R.string.finance_revenue_turnover), trendColors[0]));
        dataSets.add(trendLine(profit, getString(R.string.finance_revenue_profit), trendColors[1]));
        dataSets.add(trendLine(actualCost, getString(R.string.finance_revenue_actual_cost), trendColors[2]));
        LineData data = new LineData(xValues, dataSets);
        data.setValueFormatter(new YValueFormatter());

        // The chart is configured on every call before setData; touch is off, so it only displays,
        // and only the left axis is drawn, without grid lines.
        mTrendChart.setDrawBorders(false);
        mTrendChart.setDescription("");
        mTrendChart.setNoDataTextDescription("");
        mTrendChart.setNoDataText("");
        mTrendChart.setTouchEnabled(false);
        mTrendChart.getAxisRight().setEnabled(false);
        mTrendChart.getAxisLeft().setDrawGridLines(false);
        XAxis xAxis = mTrendChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        mTrendChart.setData(data);
        // The x animation replays over 1000 ms each time new history data arrives.
        mTrendChart.animateX(1000);
    }

    private LineDataSet trendLine(ArrayList<Entry> values, String label, String color) {
        // Each line draws solid circles of radius 3 at its points and its values in black at size
        // 9, formatted by the value formatter set on the LineData in showTrend.
        LineDataSet set = new LineDataSet(values, label);
        set.setColor(Color.parseColor(color));
        set.setLineWidth(1f);
        set.setDrawCircles(true);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setValueTextColor(Color.parseColor("#000000"));
        set.setDrawValues(true);
        return set;
    }

    /**
     * Same grouping and two decimals as the turnover, but as plain text without size spans.
     */
    private String money(double value) {
        return mDecimalFormat.format(value);
    }

    /**
     * Rates come as fractions: 0.6523 shows "65.23%".
     */
    private String percent(double rate) {
        return StringUtils.reserveTwoDecimals(rate * 100) + "%";
    }

    /**
     * Table count comes as text; blank shows "--" instead of an empty cell.
     */
    private static String textOrDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * Figures sent as text; a blank or non-numeric value counts as 0.
     */
    private static double parse(String value) {
        // Grouping commas are stripped first, so "1,234.50" parses to 1234.5.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A store picked in the store list reloads the figures for it.
        if (appContext.ismIsSelectStore()) {
            requestNetWorkData();
        }
        // The title is refreshed on every resume, so a scope picked elsewhere shows before any
        // reload returns.
        if (TextUtils.isEmpty(appContext.getmAreaName())) {
            mTitleStoreName.setText(appContext.getmStoreName());
        } else {
            mTitleStoreName.setText(appContext.getmAreaName());
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the base class is destroyed.
        mRevenuePresenter.stop();
        super.onDestroy();
    }
}
