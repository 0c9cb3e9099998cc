/*
 * Screen showing one store's member recharge totals and a line chart of recharge amounts per
 * point. onCreate builds the Dagger component, injects the presenter and context, reads the date,
 * group and display settings from the launching Intent, then asks the presenter for data and shows
 * the loading indicator; pull-to-refresh repeats the same request. The presenter answers on the
 * main thread through setRevenueMemberRechargeData, which fills the totals and builds the chart.
 * In that callback the colors and value labels are built first, then setYvaluesProperties records
 * the y range that initLineChartState reads, so these steps must stay in that order.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.RevenueMemberRechargeBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

public class RevenueMemberRechargeActivity extends BaseTitleActivity
        implements RevenueMemberRechargeContract.View {

    @Inject
    RevenueMemberRechargePresenter mRevenuePresenter;
    @Inject
    CanBossAppContext appContext;
    @Inject
    StoreHolder mStoreHolder;
    LineChart mMemberRechargeChart;
    /**
     * Chart points rebuilt on each successful response; each Entry's x index is its position in
     * the response list, which ties it to the matching x label and value label.
     */
    ArrayList<Entry> mRechargeAmountYvalues;
    LinearLayout mMemberHaveNoData;
    RelativeLayout mMemberCharUnit;
    TextView mRechargeCount;
    TextView mPresentCount;
    TextView mNewMemberCount;
    TextView mCostMemberCount;
    TextView mMemberCostRate;
    TextView mMemberCostMoneyRate;
    TextView mMemberTotalMoney;
    TextView mTotalMoneyUnit;
    TextView mStoreName;
    TextView mSelectDate;

    //是否为当天
    boolean isTodayDate;
    /**
     * Group code copied from the last successful response that had points.
     */
    String mGroup;
    /**
     * Launch parameters read from the Intent; only the date and group are sent to the presenter,
     * while store and area ids are taken from appContext.
     */
    String mMemberDate;
    String mMemberGroup;
    String mShowTime;
    String mMemberStoreId;
    String mMemberAearId;
    SpringView mMemberRechargeRefresh;
    /**
     * Y range of the current data set, written by setYvaluesProperties and read by
     * initLineChartState; both stay 0 until the first chart is built.
     */
    float yLineMax;
    float yLineMin;
    /**
     * Per-point circle colors, rebuilt in each successful callback; only the point dated today
     * gets a visible color.
     */
    private ArrayList<Integer> colors;

    /**
     * Grouping money format with two fixed decimals: 1234.5 becomes "1,234.50" and 0.5 becomes
     * "0.50".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge);
        // The component needs the app-wide component and a module carrying this activity as the
        // view; inject must run before appContext or the presenter is used below.
        RevenueMemberRechargeComponent build = DaggerRevenueMemberRechargeComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueMemberRechargePresenterModule(new RevenueMemberRechargePresenterModule(this))
                .build();
        build.inject(this);

        setTitle("会员充值");
        mMemberRechargeChart = $(R.id.member_recharge_line_chart);
        mMemberHaveNoData = $(R.id.lly_revenue_member_no_data);
        mMemberCharUnit = $(R.id.rel_member_recharge_chart_info);
        mRechargeCount = $(R.id.tv_member_recharge_money);
        mPresentCount = $(R.id.tv_member_recharge_present_money);
        mNewMemberCount = $(R.id.tv_new_member_count);
        mCostMemberCount = $(R.id.tv_cost_member_count);
        mMemberCostRate = $(R.id.tv_member_cost_rate);
        mMemberCostMoneyRate = $(R.id.tv_member_cost_money_rate);
        mMemberTotalMoney = $(R.id.tv_member_total_money);
        mTotalMoneyUnit = $(R.id.tv_total_balance_yuan);
        mStoreName = $(R.id.tv_member_recharge_store_name);
        mSelectDate = $(R.id.tv_member_recharge_date);
        mMemberRechargeRefresh = $(R.id.member_recharge_refresh);

        TextView mEndTime = $(R.id.tv_member_end_time);

        Intent intent = getIntent();
        // A missing string extra comes back as null, and isToday defaults to false.
        mMemberDate = intent.getStringExtra("data");
        mMemberGroup = intent.getStringExtra("group");
        mShowTime = intent.getStringExtra("showTime");
        mMemberStoreId = intent.getStringExtra("storeId");
        mMemberAearId = intent.getStringExtra("areaId");
        isTodayDate = intent.getBooleanExtra("isToday", false);
        mStoreName.setText(appContext.getmStoreName());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // The cutoff label always shows today's date, whatever period was chosen.
        mEndTime.setText(String.format("截止至%s", format1.format(date)));
        // For today the selected-date label is formatted from the clock; otherwise the caller's
        // preformatted showTime text is shown as is.
        if (isTodayDate) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
            Date date1 = new Date(System.currentTimeMillis());
            mSelectDate.setText(format2.format(date1));
        } else {

            mSelectDate.setText(mShowTime);
        }
        // The store and area ids here come from appContext, not from the storeId and areaId
        // extras.
        mRevenuePresenter.getRevenueMemberRechargeData(mMemberDate, mMemberGroup,
                appContext.getmStoreId(), appContext.getAreaId());

        // The loading indicator is hidden again in every branch of setRevenueMemberRechargeData
        // and in onDestroy.
        showLoading();

        mMemberRechargeRefresh.setHeader(new MyRefreshHeader(RevenueMemberRechargeActivity.this));
        mMemberRechargeRefresh.setType(SpringView.Type.FOLLOW);
        // Refresh re-issues the same request with the same date and group; the header stops when
        // the callback calls onFinishFreshAndLoad.
        mMemberRechargeRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mRevenuePresenter.getRevenueMemberRechargeData(mMemberDate, mMemberGroup,
                        appContext.getmStoreId(), appContext.getAreaId());
                showLoading();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Configures the chart as a fixed, non-interactive view: no right axis, no grid, no zoom or
     * touch, bottom x axis, hidden legend and a one-second x animation. Reads yLineMin from
     * setYvaluesProperties: when every value is non-negative the left axis gets 20 percent extra
     * space below the minimum.
     */
    private void initLineChartState() {
        mMemberRechargeChart.setDrawBorders(false);
        mMemberRechargeChart.setDescription("");
        // 关闭双指缩放
        mMemberRechargeChart.setPinchZoom(false);
        // 设置右侧y轴不显示
        mMemberRechargeChart.getAxisRight().setEnabled(false);
        mMemberRechargeChart.getAxisLeft().setDrawGridLines(false);

        // 使图表保持固定状态
        mMemberRechargeChart.setScaleEnabled(false);
        mMemberRechargeChart.setDragEnabled(true); // 是否可以拖动
        // 没有数据时显示的文字
        mMemberRechargeChart.setNoDataTextDescription("");
        // 没有数据时显示的文字
        mMemberRechargeChart.setNoDataText("");
        // 禁止点击时显示圆点
        mMemberRechargeChart.setTouchEnabled(false);
        // 避免文字显示不全
        mMemberRechargeChart.setExtraOffsets(10, 0, 25, 0);

        XAxis xAxis = mMemberRechargeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的显示位置
        xAxis.setTextSize(10);

        YAxis leftYAxis = mMemberRechargeChart.getAxisLeft();
        leftYAxis.setXOffset(8);
        leftYAxis.setSpaceTop(15);// 避免图表最大值贴近顶部

        Legend legend = mMemberRechargeChart.getLegend();
        legend.setEnabled(false);

        mMemberRechargeChart.animateX(1000);// 设置动画

        //设置不显示x轴的网格
        mMemberRechargeChart.getXAxis().setGridColor(0);

        LimitLine limitLine = new LimitLine(0, "");
        limitLine.setEnabled(false); // 不显示line
        if (yLineMin >= 0) {
            leftYAxis.setSpaceBottom(20);// 解决y轴有正值时最小值不靠底部的问题
        }
    }

    /**
     * Styles a data set as a smooth filled curve with value labels and per-point circle colors
     * taken from the colors field, which must already hold one color per entry. Also records the
     * set's y max and min for initLineChartState, so it has to run before that method.
     */
    private void setYvaluesProperties(LineDataSet set2, int color) {
        set2.setLineWidth(1.75f); // line thickness
        set2.setDrawCircles(true);
        set2.setCircleRadius(6.0f); // size of the circle
        set2.setDrawCircleHole(false);
        set2.setCircleColors(colors);// 设置圆点颜色
        set2.setColor(color);// 线颜色
        set2.setHighLightColor(Color.WHITE); // 设置点击交点后显示高亮线的颜色
        set2.setLineWidth(1f); // 线宽
        set2.setValueTextColor(Color.parseColor("#000000"));
        set2.setValueTextSize(11f);
        set2.setDrawValues(true);

        set2.setDrawCubic(true); //设置曲线为圆滑的线
        set2.setDrawFilled(true); //设置包括的范围区域填充颜色
        set2.setFillColor(Color.parseColor("#df302b"));
        set2.setFillAlpha(15);
        set2.setDrawVerticalHighlightIndicator(false);//隐藏高亮线 (点击坐标点后显示的射线)

        yLineMax = set2.getYMax();
        yLineMin = set2.getYMin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading indicator if the activity closes before a response arrives.
        hideLoading();
    }

    /**
     * Three outcomes: success with points draws the chart; success with a null bean or no points
     * shows the no-data view with zeros; failure also keeps the refresh view visible and shows
     * the message.
     */
    @Override
    public void setRevenueMemberRechargeData(boolean isSuccess, RevenueMemberRechargeBean bean, String... message) {
        if (isSuccess) {
            hideLoading();
            // Ends the refresh header's animation for both the first load and pull-to-refresh
            // loads.
            mMemberRechargeRefresh.onFinishFreshAndLoad();
            mMemberRechargeRefresh.setVisibility(View.VISIBLE);
            if (bean != null) {
                // A null or empty point list counts as no data: the chart and its unit row are
                // hidden and every figure is reset to a zero placeholder.
                if (bean.getRechargeInfoList() == null || bean.getRechargeInfoList().size() == 0) {
                    mMemberRechargeChart.setVisibility(View.GONE);
                    mMemberHaveNoData.setVisibility(View.VISIBLE);
                    mMemberCharUnit.setVisibility(View.GONE);
                    // String.valueOf of a double zero renders as "0.0", and of an int zero as "0".
                    mRechargeCount.setText(String.valueOf(0.00));
                    mPresentCount.setText(String.valueOf(0.00));
                    mNewMemberCount.setText(String.valueOf(0));
                    mCostMemberCount.setText(String.valueOf(0));
                    mMemberCostRate.setText(String.valueOf(0.00));
                    mMemberCostMoneyRate.setText(String.valueOf(0.00));
                    mMemberTotalMoney.setText(String.valueOf(0.00));
                } else {
                    mMemberRechargeChart.setVisibility(View.VISIBLE);
                    mMemberHaveNoData.setVisibility(View.GONE);
                    mMemberCharUnit.setVisibility(View.VISIBLE);
                    // Money totals go through mDecimalFormat, so a charge amount of 2500 shows as
                    // "2,500.00".
                    mRechargeCount.setText(String.valueOf(bean.getChargeAmount()).equals("") ? String.valueOf(0.00) : mDecimalFormat.format(bean.getChargeAmount()));
                    mPresentCount.setText(String.valueOf(bean.getGiftAmount()).equals("") ? String.valueOf(0.00) : mDecimalFormat.format(bean.getGiftAmount()));
                    // Member counts are cast to int, dropping any fraction: 12.0 shows as "12".
                    mNewMemberCount.setText(String.valueOf(bean.getNews()).equals("") ? String.valueOf(0) : String.valueOf((int) bean.getNews()));
                    mCostMemberCount.setText(String.valueOf(bean.getConsumer()).equals("") ? String.valueOf(0) : String.valueOf((int) bean.getConsumer()));
                    // Proportions arrive as fractions and are scaled to percent before rounding,
                    // so 0.256 becomes 25.6 before it is passed to reserveTwoDecimals.
                    mMemberCostRate.setText(String.valueOf(bean.getMemberProportion()).equals("") ? "0.00" : String.valueOf(StringUtils.reserveTwoDecimals((bean.getMemberProportion() * 100))));
                    mMemberCostMoneyRate.setText(String.valueOf(bean.getConsumerProportion()).equals("") ? String.valueOf(0.00) : String.valueOf(StringUtils.reserveTwoDecimals((bean.getConsumerProportion() * 100))));
                    double totalBalance = bean.getTotalBalance();
                    mMemberTotalMoney.setText(String.valueOf(bean.getTotalBalance()).equals("") ? String.valueOf(0.00) : mDecimalFormat.format(totalBalance));
                    mTotalMoneyUnit.setText("元");
                    // 充值金额拆线预定义
                    mGroup = bean.getGroup();
                    mRechargeAmountYvalues = new ArrayList<>();
                    ArrayList<String> xValues = new ArrayList<>();
                    colors = new ArrayList<>();

                    // 创建数据
                    ArrayList<String> monthList = new ArrayList<>();
                    // Today's date as yyyy-MM-dd, compared below with each point's date to choose
                    // the highlighted point.
                    String curMonth = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

                    // Group "1" labels the x axis with each item's week text; any other group uses
                    // the date from index 8 on, which for a yyyy-MM-dd date is the two-digit day,
                    // and a date shorter than 8 characters throws StringIndexOutOfBoundsException.
                    if (bean.getGroup().equals("1")) {
                        for (int i = 0; i < bean.getRechargeInfoList().size(); i++) {
                            xValues.add(bean.getRechargeInfoList().get(i).getRechargeWeek());
                            // 充值金额数据
                            mRechargeAmountYvalues.add(new Entry(Float.parseFloat(bean.getRechargeInfoList().get(i).getRechargeAmount()), i));
                            monthList.add(bean.getRechargeInfoList().get(i).getRechargeDate());
                        }
                    } else {
                        for (int i = 0; i < bean.getRechargeInfoList().size(); i++) {
                            String s = bean.getRechargeInfoList().get(i).getRechargeDate().substring(8);
                            xValues.add(s);
                            // 充值金额数据
                            mRechargeAmountYvalues.add(new Entry(Float.parseFloat(bean.getRechargeInfoList().get(i).getRechargeAmount()), i));
                            monthList.add(bean.getRechargeInfoList().get(i).getRechargeDate());
                        }
                    }

                    // One label per point: only the point whose date, with dashes removed, equals
                    // today gets its amount as the label and a red circle; the others get an empty
                    // label and a fully transparent circle. For three points where the last is
                    // today, the labels are "", "" and that amount.
                    final String[] mRechargeAmount = new String[monthList.size()];
                    for (int i = 0; i < monthList.size(); i++) {
                        if (curMonth.replace("-", "").equals(monthList.get(i).replace("-", ""))) {
                            colors.add(Color.parseColor("#df302b"));
                            mRechargeAmount[i] = bean.getRechargeInfoList().get(i).getRechargeAmount();
                        } else {
                            colors.add(Color.parseColor("#00000000"));
                            mRechargeAmount[i] = "";
                        }
                    }

                    LineDataSet setRechargeYvalues = new LineDataSet(mRechargeAmountYvalues, "");
                    setYvaluesProperties(setRechargeYvalues, Color.parseColor("#fa7262"));// 充值金额拆线

                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(setRechargeYvalues);
                    LineData data = new LineData(xValues, dataSets);

                    // Value labels are looked up by x index in mRechargeAmount, so the index range
                    // must match the point list built above.
                    data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> mRechargeAmount[entry.getXIndex()]);

                    // Chart setup runs after setYvaluesProperties so the y minimum is known, and
                    // before setData.
                    initLineChartState();
                    mMemberRechargeChart.setData(data);
                }
            } else {
                // A successful call with a null bean is shown the same as an empty point list.
                mMemberRechargeChart.setVisibility(View.GONE);
                mMemberHaveNoData.setVisibility(View.VISIBLE);
                mMemberCharUnit.setVisibility(View.GONE);
                mRechargeCount.setText(String.valueOf(0.00));
                mPresentCount.setText(String.valueOf(0.00));
                mNewMemberCount.setText(String.valueOf(0));
                mCostMemberCount.setText(String.valueOf(0));
                mMemberCostRate.setText(String.valueOf(0.00));
                mMemberCostMoneyRate.setText(String.valueOf(0.00));
                mMemberTotalMoney.setText(String.valueOf(0.00));
            }
        } else {
            hideLoading();
            mMemberRechargeRefresh.onFinishFreshAndLoad();
            // Kept visible on failure so pull-to-refresh can request the data again.
            mMemberRechargeRefresh.setVisibility(View.VISIBLE);
            mMemberRechargeChart.setVisibility(View.GONE);
            mMemberHaveNoData.setVisibility(View.VISIBLE);
            mMemberCharUnit.setVisibility(View.GONE);
            //去掉数组字符串中的[]
            Toast.makeText(this, Arrays.toString(message).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
            mRechargeCount.setText(String.valueOf(0.00));
            mPresentCount.setText(String.valueOf(0.00));
            mNewMemberCount.setText(String.valueOf(0));
            mCostMemberCount.setText(String.valueOf(0));
            mMemberCostRate.setText(String.valueOf(0.00));
            mMemberCostMoneyRate.setText(String.valueOf(0.00));
            mMemberTotalMoney.setText(String.valueOf(0.00));
        }
    }
}
