/*
 * Shows a revenue summary screen. onCreate reads the date, group and display time from the
 * launching Intent, asks the injected RevenuePresenter for turnover data and shows a loading
 * state; the presenter answers through setRevenueTurnoverData. That callback formats the total and
 * then picks what to show from which of the payment and dish-sale lists are empty: a pie chart of
 * payment shares with a RecyclerView legend, a dish-sale ranking list, a no-data panel in place of
 * the chart, or a whole-page empty state. The retry button and pull-to-refresh repeat the same
 * request with the same arguments. Tapping a ranking row opens one of two rank screens, chosen by
 * whether the requested date is today.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.RevenueTurnoverBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.RevenuePieChartLegendAdapter;
import com.galrovio.canboss.view.adapter.RevenueTypeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RevenueActivity extends BaseTitleActivity implements RevenueContract.View {

    /**
     * Set by the injection in onCreate. Every data request and onDestroy go through it, so it must
     * not be used before inject(this) runs.
     */
    @Inject
    RevenuePresenter mPresenter;
    PieChart mPieChart;
    TextView mRevenueStoreName;
    TextView mRevenueDate;
    TextView mRevenueChartUnit;
    TextView mRevenueCount;
    RecyclerView mPieChartLegend;
    RecyclerView mRevenueType;
    LinearLayout mHaveNoData;
    FrameLayout mChartInfo;
    RelativeLayout mPageTitle;
    LinearLayout mRevenueDataPage;
    Button mLoadAgain;
    SpringView mRefreshData;
    RelativeLayout mPageHaveNoData;
    RelativeLayout mPageHaveNoNet;
    RevenueTypeAdapter mTypeAdapter;
    RecyclerView.ItemDecoration mTypeDivider;
    private RevenuePieChartLegendAdapter pieChartLegendAdapter;
    /**
     * Rebuilt on each getPieData call with one Entry per payment method, in the sorted order of
     * the list passed in.
     */
    ArrayList<Entry> yValues;
    /**
     * Passed to the legend adapter together with the sorted payment list.
     */
    int[] revenueColors = {R.drawable.shape_piechart_color_t1, R.drawable.shape_piechart_color_t2,
            R.drawable.shape_piechart_color_t3, R.drawable.shape_piechart_color_t4, R.drawable.shape_piechart_color_t5, R.drawable.shape_piechart_color_t6
            , R.drawable.shape_piechart_color_t7, R.drawable.shape_piechart_color_t8, R.drawable.shape_piechart_color_t9, R.drawable.shape_piechart_color_t10};
    /**
     * Palette for pie slices other than the two payment names that get fixed colours. getPieData
     * walks it in order and wraps back to the start after the tenth colour.
     */
    String revenueChartColors[] = {"#fa7262", "#ffcc66", "#bdb6d5", "#63e8b8", "#909297", "#e2e0e0", "#626aa3", "#b9eb7c", "#56afdc", "#ffe400"};
    /**
     * mDate and mGroup are the request arguments. mShowTime is displayed and forwarded. mStoreId
     * and mAreaId are only forwarded to the rank screens, not used in requests.
     */
    String mDate, mShowTime, mGroup, mStoreId, mAreaId;
    /**
     * Today's date as yyyy-MM-dd. A tap on a ranking row compares mDate with it to choose the rank
     * screen, so mDate must use the same format for the two ever to match.
     */
    String mTodayDate;
    boolean mIsDayData;
    PieData pieData;
    @Inject
    CanBossAppContext appContext;
    /**
     * Uses grouping and always two decimals, e.g. 1234567.5 becomes "1,234,567.50".
     * setRevenueTurnoverData relies on the last three characters being the point and two decimals.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Sorted copy of the payment list. The legend adapter and the pie data both get this one list,
     * so they share its order.
     */
    List<RevenueTurnoverBean.PaymentAmountResultListBean> resultListBeen;
    List<RevenueTurnoverBean.DishSaleResultListBean> mDishSaleResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue);
        // Must run before anything below, because appContext and mPresenter are read later in this
        // method.
        DaggerRevenueComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenuePresenterModule(new RevenuePresenterModule(this))
                .build()
                .inject(this);
        setTitle("营业额");
        mTodayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        mPieChart = (PieChart) $(R.id.revenue_pie_chart);
        mRevenueStoreName = (TextView) $(R.id.tv_revenue_store_name);
        mRevenueDate = (TextView) $(R.id.tv_revenue_date);
        mRevenueCount = (TextView) $(R.id.tv_revenue_chart_count);
        mPieChartLegend = (RecyclerView) $(R.id.revenue_recy_piechart_info);
        mRevenueType = (RecyclerView) $(R.id.rcy_revenue_type);
        mHaveNoData = (LinearLayout) $(R.id.lly_revenue_no_data);
        mChartInfo = (FrameLayout) $(R.id.frm_revenue_chart_info);
        mPageTitle = (RelativeLayout) $(R.id.rel_revenue);
        mRevenueDataPage = (LinearLayout) $(R.id.lyt_revenue_data);
        mRevenueChartUnit = (TextView) $(R.id.tv_revenue_chart_unit);
        mLoadAgain = (Button) $(R.id.btn_revenue_load_again);
        mRefreshData = (SpringView) $(R.id.revenue_refresh_lyt);
        mPageHaveNoData = (RelativeLayout) $(R.id.lyt_common_have_no_data);
        mPageHaveNoNet = (RelativeLayout) $(R.id.page_have_no_net);
        // Hidden until the first successful response, so only the loading state shows during the
        // first request.
        mRefreshData.setVisibility(View.GONE);

        Intent intent = getIntent();
        mDate = intent.getStringExtra("data");
        mGroup = intent.getStringExtra("group");
        mShowTime = intent.getStringExtra("showTime");
        mStoreId = intent.getStringExtra("storeId");
        mAreaId = intent.getStringExtra("areaId");
        mIsDayData = intent.getBooleanExtra("isDayData", true);
        mRevenueStoreName.setText(appContext.getmStoreName());
        mRevenueDate.setText(mShowTime);
        // The store and area ids sent here come from appContext, not from the Intent extras read
        // above.
        mPresenter.getRevenueTurnoverData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId());
        // Each request is paired with showLoading. setRevenueTurnoverData calls hideLoading on
        // both success and failure.
        showLoading();
        // The adapters are created here but attached to their RecyclerViews only when data
        // arrives.
        pieChartLegendAdapter = new RevenuePieChartLegendAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mPieChartLegend.setLayoutManager(manager);

        mTypeAdapter = new RevenueTypeAdapter(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mRevenueType.setLayoutManager(manager1);

        // Retry repeats the initial request unchanged.
        mLoadAgain.setOnClickListener(view -> {
            mPresenter.getRevenueTurnoverData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId());
            showLoading();
        });

        //下拉刷新
        mRefreshData.setHeader(new MyRefreshHeader(this));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh repeats the same request. The onFinishFreshAndLoad call in the response
        // callback closes the header on success and on failure.
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRevenueTurnoverData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId());
                showLoading();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Sets the chart up as a ring that ignores touch: hole radius 85, transparent circle 64,
     * rotation 270, values as percentages. It then sets the data and animates both axes over 1000
     * ms. The chart's own legend is turned off because the mPieChartLegend list serves as the
     * legend.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleRadius(85);
        pieChart.setTransparentCircleRadius(64);
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.setTouchEnabled(false);

        pieChart.setNoDataTextDescription("");
        pieChart.setNoDataText("");
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend();
        mLegend.setEnabled(false);

        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setXEntrySpace(10f);
        mLegend.setYEntrySpace(2f);
        pieChart.animateXY(1000, 1000);

    }

    /**
     * Builds one slice per list item. Each slice's value is the item's rate times 100, e.g. rate
     * "0.25" gives 25. A negative rate is clamped to 0, and a rate that does not parse as a float
     * throws NumberFormatException.
     */
    private PieData getPieData(int count, List<RevenueTurnoverBean.PaymentAmountResultListBean> list) {
        ArrayList<String> xValues = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add("");
        }

        yValues = new ArrayList<Entry>();
        // Index into revenueChartColors. It moves forward only for items that take a palette
        // colour.
        int color = 0;
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setDrawValues(false);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float rate = Float.parseFloat(list.get(i).getRate()) * 100;
            if (rate < 0) {
                rate = 0;
            }
            yValues.add(new Entry(rate, i));
            // The two named payment methods get fixed colours. The decrement cancels the increment
            // at the end of the loop, so the palette index does not move. For [X, named, Y], X
            // takes palette[0], the named item its fixed colour and Y palette[1].
            if (list.get(i).getPaymentName().equals("微信")) {
                color--;
                colors.add(Color.parseColor("#00d40d"));
            } else if (list.get(i).getPaymentName().equals("支付宝")) {
                color--;
                colors.add(Color.parseColor("#00aaee"));
            } else {
                // Wraps after ten palette colours, so an eleventh generic item reuses palette[0].
                if (color >= revenueChartColors.length) {
                    color = 0;
                }
                colors.add(Color.parseColor(revenueChartColors[color]));
            }
            color++;
        }
        pieDataSet.setColors(colors);
        // A 5 dp highlight offset converted to pixels, e.g. 15 px at 480 dpi.
        pieDataSet.setSelectionShift(5f * (getResources().getDisplayMetrics().densityDpi / 160f));
        // xValues holds one empty label per entry, so the label and entry counts stay equal.
        pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the activity's own teardown runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setRevenueTurnoverData(boolean isSuccess, RevenueTurnoverBean bean, String... message) {
        if (isSuccess) {
            hideLoading();
            mRefreshData.onFinishFreshAndLoad();
            // On success, the refreshable content is shown and both page-level states are cleared
            // before the branches below choose what to display.
            mRefreshData.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
            mPageHaveNoData.setVisibility(View.GONE);
            // A null bean on success is handled like no data and shows the whole-page empty state.
            if (bean != null) {
                String turnover = mDecimalFormat.format(bean.getDiscountTurnoverAfter());
                // Only the span up to length-3 gets black and the larger size: the integer part
                // and separators. The point and two decimals keep the TextView's style.
                // "1,234,567.89" has 12 characters and gets 26 sp; "12,345.60" has 9 and gets 32
                // sp.
                if (turnover.length() > 9) {
                    mRevenueCount.setText(StringUtils.changeTextViewColorAndSize(turnover, 0, turnover.length() - 3, Color.parseColor("#000000"), DensityUtils.sp2px(this, 26)));
                } else {
                    mRevenueCount.setText(StringUtils.changeTextViewColorAndSize(turnover, 0, turnover.length() - 3, Color.parseColor("#000000"), DensityUtils.sp2px(this, 32)));
                }
                // Both lists are read with size(), so a null list throws NullPointerException.
                // Both non-empty goes to the final else. Dish sales only shows the ranking with
                // the no-data panel in place of the chart. Both empty shows the page-level empty
                // state. Payments only falls to the third branch, and the chart is then drawn
                // below.
                if (bean.getDishSaleResultList().size() == 0 || bean.getPaymentAmountResultList().size() == 0) {
                    if (bean.getPaymentAmountResultList().size() == 0 && 0 != bean.getDishSaleResultList().size()) {
                        mHaveNoData.setVisibility(View.VISIBLE);
                        mChartInfo.setVisibility(View.GONE);
                        mPageTitle.setVisibility(View.VISIBLE);
                        mRevenueDataPage.setVisibility(View.VISIBLE);
                        //饷品销售额排行榜
                        mDishSaleResult = new ArrayList<>();
                        // The dish sales are copied into a new list before they reach the adapter.
                        mDishSaleResult.addAll(bean.getDishSaleResultList());
                        mTypeAdapter.setTypeData(mDishSaleResult);
                        mRevenueType.setAdapter(mTypeAdapter);
                        // The divider is added only once; adding it on every response would stack
                        // dividers.
                        if (mTypeDivider == null) {
                            mTypeDivider = new HorizontalDividerItemDecoration.Builder(this).margin(45, 0).color(Color.parseColor("#dbdbdb")).size(1).build();
                            mRevenueType.addItemDecoration(mTypeDivider);
                        }
                        // Set again on each response. The handler reads mDate when the row is
                        // tapped.
                        mTypeAdapter.setOnItemTitleClickListener((view, classId, position) -> {
                            // Today's date opens RevenueSellRankActivity and any other date opens
                            // RevenueOldSellRankActivity. A null mDate also takes the second path.
                            if (mDate != null && mDate.equals(mTodayDate)) {
                                Intent intent1 = new Intent(RevenueActivity.this, RevenueSellRankActivity.class);
                                intent1.putExtra("date", mDate);
                                intent1.putExtra("group", mGroup);
                                intent1.putExtra("storeId", mStoreId);
                                intent1.putExtra("areaId", mAreaId);
                                intent1.putExtra("classId", classId);
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(RevenueActivity.this, RevenueOldSellRankActivity.class);
                                intent1.putExtra("date", mDate);
                                intent1.putExtra("group", mGroup);
                                intent1.putExtra("storeId", mStoreId);
                                intent1.putExtra("areaId", mAreaId);
                                intent1.putExtra("classId", classId);
                                startActivity(intent1);
                            }

                        });
                    } else if (0 == bean.getPaymentAmountResultList().size() && bean.getDishSaleResultList().size() == 0) {
                        mRefreshData.setVisibility(View.GONE);
                        mPageHaveNoData.setVisibility(View.VISIBLE);
                        mPageHaveNoNet.setVisibility(View.GONE);
                    } else {
                        mRefreshData.setVisibility(View.VISIBLE);
                        mPageHaveNoData.setVisibility(View.GONE);
                        mPageHaveNoNet.setVisibility(View.GONE);
                    }
                    // Payments without dish sales: only the chart and legend are filled. The
                    // ranking adapter is not updated here.
                    if (bean.getPaymentAmountResultList().size() != 0 && 0 == bean.getDishSaleResultList().size()) {
                        mHaveNoData.setVisibility(View.GONE);
                        mChartInfo.setVisibility(View.VISIBLE);
                        mPageTitle.setVisibility(View.VISIBLE);
                        mRevenueDataPage.setVisibility(View.VISIBLE);
                        resultListBeen = new ArrayList<>();
                        resultListBeen.addAll(bean.getPaymentAmountResultList());
                        //支付方式排序 由大到小
                        Collections.sort(resultListBeen, (mod, mod1) -> mod1.getAmount().compareTo(mod.getAmount()));
                        pieChartLegendAdapter.setData(resultListBeen, revenueColors);
                        mPieChartLegend.setAdapter(pieChartLegendAdapter);
                        showChart(mPieChart, getPieData(resultListBeen.size(), resultListBeen));
                    }
                } else {
                    mHaveNoData.setVisibility(View.GONE);
                    mChartInfo.setVisibility(View.VISIBLE);
                    mPageTitle.setVisibility(View.VISIBLE);
                    mRevenueDataPage.setVisibility(View.VISIBLE);

                    resultListBeen = new ArrayList<>();
                    mDishSaleResult = new ArrayList<>();
                    resultListBeen.addAll(bean.getPaymentAmountResultList());
                    mDishSaleResult.addAll(bean.getDishSaleResultList());
                    //支付方式排序 由大到小
                    Collections.sort(resultListBeen, (mod, mod1) -> mod1.getAmount().compareTo(mod.getAmount()));
                    // The legend gets the same sorted list that getPieData receives below.
                    pieChartLegendAdapter.setData(resultListBeen, revenueColors);
                    mPieChartLegend.setAdapter(pieChartLegendAdapter);

                    //饷品销售额排行榜
                    mTypeAdapter.setTypeData(mDishSaleResult);
                    mRevenueType.setAdapter(mTypeAdapter);
                    if (mTypeDivider == null) {
                        mTypeDivider = new HorizontalDividerItemDecoration.Builder(this).margin(45, 0).color(Color.parseColor("#dbdbdb")).size(1).build();
                        mRevenueType.addItemDecoration(mTypeDivider);
                    }
                    mTypeAdapter.setOnItemTitleClickListener((view, classId, position) -> {
                        if (mDate != null && mDate.equals(mTodayDate)) {
                            Intent intent1 = new Intent(RevenueActivity.this, RevenueSellRankActivity.class);
                            intent1.putExtra("date", mDate);
                            intent1.putExtra("group", mGroup);
                            intent1.putExtra("storeId", mStoreId);
                            intent1.putExtra("areaId", mAreaId);
                            intent1.putExtra("classId", classId);
                            intent1.putExtra("showTime", mShowTime);
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(RevenueActivity.this, RevenueOldSellRankActivity.class);
                            intent1.putExtra("date", mDate);
                            intent1.putExtra("group", mGroup);
                            intent1.putExtra("storeId", mStoreId);
                            intent1.putExtra("areaId", mAreaId);
                            intent1.putExtra("classId", classId);
                            intent1.putExtra("showTime", mShowTime);
                            startActivity(intent1);
                        }

                    });
                    showChart(mPieChart, getPieData(resultListBeen.size(), resultListBeen));
                }
            } else {
                // Reached on success with a null bean.
                mRefreshData.setVisibility(View.GONE);
                mPageHaveNoData.setVisibility(View.VISIBLE);
                mPageHaveNoNet.setVisibility(View.GONE);
            }
        } else {
            // On failure, the content is hidden and the no-network page is shown, whatever reason
            // message gives.
            hideLoading();
            mRefreshData.onFinishFreshAndLoad();
            mRefreshData.setVisibility(View.GONE);
            mPageHaveNoData.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            // Arrays.toString joins the varargs, and the brackets are then stripped, e.g.
            // {"timeout", "retry"} becomes "timeout, retry". With no message the toast is empty.
            // Brackets inside a message are removed as well.
            Toast.makeText(this, Arrays.toString(message).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }

    }

}
