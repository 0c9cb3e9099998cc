/*
 * Shows the expense breakdown screen. It asks the presenter for expense index data when the view
 * is built, on pull-to-refresh, on the retry button, on a date pick from the host activity, and on
 * resume when a store is selected. The presenter calls back into setExpenseIndexData on the main
 * thread, which fills a list and a pie chart of each item's share, shows a no-data layout, or
 * shows the no-network page with a toast. Injection in onCreate must run before onCreateView,
 * because the first request and the title use the injected context and presenter. onAttach must
 * supply the host activity before initViews reads its date fields.
 */
package com.galrovio.canboss.view.expense;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.adapter.ExpenseIndexItemAdapter;
import com.galrovio.canboss.view.expense.view.ExpenseDetailsActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 支出 FragmentView
 */
public class ExpenseFragment extends BaseFragment implements ExpenseContract.ExpenseInnerView {
    private MainActivity mActivity;
    /**
     * Gate for requestNetWorkExpenseIndex: while it is false that method sends nothing, though
     * onResume still requests.
     */
    public boolean mExpenseFirstEnter = true;
    private View mExpenseFragmentView;// Fragment的View
    ScrollView mExpenseScrollView;//嵌套的scrollview
    private PieChart mExpensePieChart;//饼状图
    private TextView mExpenseChartCountValue;//饼状图中心总数
    ExpenseIndexItemAdapter mExpenseIndexItemAdapter;
    private RecyclerView mExpenseIndexRcyItem;
    private List<ExpenseIndexDataBean> mExpenseIndexDataBean;
    private HorizontalDividerItemDecoration mExpenseIndexDivider;
    private LinearLayout mExpenseChartCountDesc;//饼状图中心总营业额描述
    private LinearLayout mExpenseChartNoData;//无数据
    TextView mTitleStoreName, mTitleTime;
    @Inject
    CanBossAppContext mAppContext;
    @Inject
    ExpensePresenter mExpensePresenter;
    private boolean mCostIsPrepared;
    RelativeLayout mPageHaveNoNet;
    Button mLoadAgain;
    SpringView mSpringView;
    /**
     * Query state kept between requests: mNetDate and mGroup are sent to the server, while
     * mShowDate is only display text. mShowDate stays null until a date is picked, so an item
     * click before then passes a null showTime.
     */
    String mGroup;
    String mNetDate;
    String mShowDate;

    /**
     * Slice colors, cycled by index: with ten entries, item 10 reuses the first color and item 11
     * the second.
     */
    private String[] chartColors = new String[]{"#fa7262", "#ffcc66", "#bdb6d5", "#63e8b8", "#909297", "#e2e0e0",
            "#626aa3", "#b9eb7c", "#56afdc", "#ffe400"};

    /**
     * Comma grouping and exactly two decimals, e.g. 1234567.8 becomes 1,234,567.80. The same
     * format is handed to the list adapter, so the list and the total format amounts alike.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");



    /*******************
     * 成本相关Begin
     ***************************/
    /**
     * 请求数据
     */
    private void requestNetWorkExpenseIndex() {
        // Sends nothing if the gate is off or injection has not yet set the presenter. Store data
        // types 1 and 3 query by the current store id with an empty area id; every other type
        // queries by area id with an empty store id. The loading indicator is hidden again in both
        // the success and failure branches of setExpenseIndexData.
        if (mExpenseFirstEnter&&mExpensePresenter!=null) {
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
                mExpensePresenter.getExpenseIndexData(mNetDate, mGroup, mAppContext.getmStoreId(), "");
                showFraLoading();
            } else {
                mExpensePresenter.getExpenseIndexData(mNetDate, mGroup, "", mAppContext.getAreaId());
                showFraLoading();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mAppContext and mExpensePresenter, and the module receives this fragment as the
        // view the presenter reports to.
        DaggerExpenseComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .expensePresenterModule(new ExpensePresenterModule(this)).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        mExpenseFragmentView = inflater.inflate(R.layout.fragment_expense, container, false);
        initViews();
        mCostIsPrepared = true;
        return mExpenseFragmentView;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mExpensePieChart = $(mExpenseFragmentView, R.id.piechart_expense_index);
        mExpenseChartCountValue = $(mExpenseFragmentView, R.id.tv_expense_chart_count);
        mExpenseChartCountDesc = $(mExpenseFragmentView, R.id.lly_expense_total_expense);
        mExpenseChartNoData = $(mExpenseFragmentView, R.id.lly_expense_discount_no_data);
        mExpenseScrollView = $(mExpenseFragmentView, R.id.scv_expense_index);
        mExpenseIndexRcyItem = $(mExpenseFragmentView, R.id.rcy_fragment_expense_index_item);
        mTitleStoreName = $(mExpenseFragmentView, R.id.tv_revenue_store_name);
        mTitleTime = $(mExpenseFragmentView, R.id.tv_revenue_date);
        mPageHaveNoNet = $(mExpenseFragmentView, R.id.page_have_no_net);
        mLoadAgain = $(mExpenseFragmentView, R.id.btn_revenue_load_again);
        mSpringView=$(mExpenseFragmentView,R.id.swipe_spring_gmr_detail);
        // Starts with the host activity's current date and group 1. The first request fires only
        // after every view field above is bound, because the callback touches them.
        mNetDate = mActivity.formatCurrentTime;
        mGroup = "1";
        requestNetWorkExpenseIndex();

        mTitleStoreName.setText(mAppContext.getmStoreName());
        mTitleTime.setText(mActivity.mMainShowTime);
        mSpringView.setHeader(new MyRefreshHeader(mActivity));
        // Pull-to-refresh repeats the request with the current date and group; load-more does
        // nothing.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestNetWorkExpenseIndex();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The host activity passes a request date, a group and display text. While isVisible is
        // false the pick is ignored, so only the visible page refetches.
        mActivity.setOnExpensePickDialogClickListener((netDate, group, time) -> {
            if (isVisible){
                this.mNetDate = netDate;
                this.mGroup = group;
                this.mShowDate = time;
                mTitleTime.setText(mShowDate);
                requestNetWorkExpenseIndex();
            }
        });

        // Retry on the no-network page reuses the last date and group.
        mLoadAgain.setOnClickListener((view) -> {
            requestNetWorkExpenseIndex();
        });

    }

    /**
     * Styles the chart as a ring: hole radius 85, translucent circle 64, no rotation or touch,
     * empty description and no-data text, and a hidden legend. It then animates both axes over
     * 1000 ms.
     */
    public void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleRadius(85f);// 空心半径
        pieChart.setTransparentCircleRadius(64f);// 半透明空心半径
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);// 饼状图中间
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(270f);// 初始转动角度
        pieChart.setRotationEnabled(false);// 禁止手动旋转
        pieChart.setUsePercentValues(true);// 显示成百分比
        pieChart.setTouchEnabled(false);
        pieChart.setNoDataTextDescription("");
        pieChart.setNoDataText("");
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend(); // 设置比例图
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.CIRCLE); // 样式
        mLegend.setXEntrySpace(10f); // 水平间距
        mLegend.setYEntrySpace(2f); // 垂直间距
        pieChart.animateXY(1000, 1000);
    }

    /**
     * 设置数据
     */
    private PieData getPieData(List<ExpenseIndexDataBean> mExpenseIndexDataBean) {
        // Builds one slice per item in list order, each with a blank label. The slice value is the
        // turnover rate times 100, e.g. 0.253 gives 25.3, and the chart then shows each slice as a
        // share of the sum.
        ArrayList<String> xValues = new ArrayList<String>();
        for (int i = 0; i < mExpenseIndexDataBean.size(); i++) {
            xValues.add("");
        }

        //yvals
        ArrayList<com.github.mikephil.charting.data.Entry> yValues = new ArrayList<com.github.mikephil.charting.data.Entry>();
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setDrawValues(false);
        //设置颜色
        ArrayList<Integer> colors = new ArrayList<>();
        int colorLength = chartColors.length;
        for (int i = 0; i < mExpenseIndexDataBean.size(); i++) {
            yValues.add(new com.github.mikephil.charting.data.Entry(
                    Float.parseFloat(String.valueOf(mExpenseIndexDataBean.get(i).getTurnoverRate()))
                            * 100, i));
            colors.add(Color.parseColor(chartColors[i % colorLength]));
        }
        pieDataSet.setColors(colors);
        // Selection shift of 5 dp converted to pixels: at 480 dpi, 5 × 480 / 160 = 15 px.
        final float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);

        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }

    @Override
    public void setExpenseIndexData(boolean isSuccess, List<ExpenseIndexDataBean> message, String... args) {
        // Three outcomes: success with items fills the list and chart; success with null or empty
        // data shows the no-data layout; failure shows the no-network page and a toast built from
        // args.
        if (isSuccess) {
            hideFraLoading();
            mSpringView.onFinishFreshAndLoad();
            if (message!=null&&message.size()!=0) {
                mSpringView.setVisibility(View.VISIBLE);
                mExpensePieChart.setVisibility(View.VISIBLE);
                mExpenseIndexRcyItem.setVisibility(View.VISIBLE);
                mPageHaveNoNet.setVisibility(View.GONE);
                mExpenseIndexDataBean = new ArrayList<>();
                // The field now refers to the caller's list, so the sort below reorders that list
                // in place.
                mExpenseIndexDataBean = message;
                mExpenseIndexItemAdapter = new ExpenseIndexItemAdapter(mActivity, mExpenseIndexDataBean, mDecimalFormat);
                mExpenseIndexRcyItem.setLayoutManager(new LinearLayoutManager(mActivity));

                mTitleStoreName.setText(mAppContext.getmStoreName());
                mExpenseIndexRcyItem.setAdapter(mExpenseIndexItemAdapter);
                // The previous divider is removed before a new one is added, so repeated
                // successful loads do not stack divider lines.
                if (mExpenseIndexDivider != null) {
                    mExpenseIndexRcyItem.removeItemDecoration(mExpenseIndexDivider);
                }
                mExpenseIndexDivider = new HorizontalDividerItemDecoration.Builder(mActivity)
                        .margin(45, 0).color(Color.parseColor("#dbdbdb")).size(1).build();
                mExpenseIndexRcyItem.addItemDecoration(mExpenseIndexDivider);
                // Looks up the tapped item by its position in mExpenseIndexDataBean. It then opens
                // the details screen with the item's account item id as a string, its type, and
                // the current date, group and display date.
                mExpenseIndexItemAdapter.setOnItemClickListener(position -> {
                    ExpenseIndexDataBean bean = mExpenseIndexDataBean.get(position);
                    Intent intent = new Intent(getContext(), ExpenseDetailsActivity.class);
                    intent.putExtra("expense_item_account_id", String.valueOf(bean.getAccountItemId()));
                    intent.putExtra("date", mNetDate);
                    intent.putExtra("group",mGroup);
                    intent.putExtra("showTime",mShowDate);//显示的时间
                    intent.putExtra("expense_type", bean.getType());
                    startActivity(intent);
                });

                // Collections.sort is stable, so items with equal rates keep their incoming order.
                // The loop then keeps only items whose percentage, formatted to two decimals, is
                // not 0.00.
                List<ExpenseIndexDataBean> showExpenseList = new ArrayList<>();
                // 按占比从大到小排序
                Collections.sort(mExpenseIndexDataBean, (a1, a2) ->
                        Double.compare(a2.getTurnoverRate(), a1.getTurnoverRate()));
                for (int i = 0; i < mExpenseIndexDataBean.size(); i++) {
                    if (!StringUtils.reserveTwoDecimals(mExpenseIndexDataBean.get(i).getTurnoverRate() * 100).equals("0.00")) {
                        showExpenseList.add(mExpenseIndexDataBean.get(i));
                    }
                }

                // The chart uses the full sorted list, so its slices run in descending order of
                // rate.
                showChart(mExpensePieChart, getPieData(mExpenseIndexDataBean));

                //支出总额
                double mExpenseTotal = 0;
                // Total spend is the sum of every item's cost amount, independent of the rates.
                for (int i = 0; i < mExpenseIndexDataBean.size(); i++) {
                    mExpenseTotal = mExpenseTotal + mExpenseIndexDataBean.get(i).getCostAmount();
                }

                String expenseTotal = mDecimalFormat.format(mExpenseTotal);

                // Long totals get a smaller font: 123,456.00 has 10 characters and uses 26 sp,
                // while 12,345.60 has 9 and uses 32 sp. The styled range stops three characters
                // short, leaving the decimal point and both decimals out of it.
                if (expenseTotal.length() > 9) {
                    mExpenseChartCountValue
                            .setText(StringUtils.changeTextViewColorAndSize(expenseTotal, 0, expenseTotal.length() - 3,
                                    Color.parseColor("#000000"),
                                    DensityUtils.sp2px(mActivity, 26f)));

                } else {
                    mExpenseChartCountValue
                            .setText(StringUtils.changeTextViewColorAndSize(expenseTotal, 0, expenseTotal.length() - 3,
                                    Color.parseColor("#000000"),
                                    DensityUtils.sp2px(mActivity, 32f)));
                }
                mExpenseChartCountDesc.setVisibility(View.VISIBLE);
                mExpensePieChart.setVisibility(View.VISIBLE);
                mExpenseChartNoData.setVisibility(View.GONE);
                // A zero total overrides the visibility set just above and replaces the ring and
                // its center text with the no-data layout, even though items arrived.
                if (mExpenseTotal == 0) {
                    mExpenseChartCountDesc.setVisibility(View.GONE);
                    mExpensePieChart.setVisibility(View.GONE);
                    mExpenseChartNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // For an empty success, the refresh container stays visible so the user can pull
                // again.
                mSpringView.setVisibility(View.VISIBLE);
                mExpenseChartNoData.setVisibility(View.VISIBLE);
                mExpenseIndexRcyItem.setVisibility(View.GONE);
                mExpensePieChart.setVisibility(View.GONE);
                mPageHaveNoNet.setVisibility(View.GONE);
            }
        } else {
            hideFraLoading();
            mSpringView.onFinishFreshAndLoad();
            mSpringView.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            mExpenseChartNoData.setVisibility(View.GONE);
            // Joins the varargs messages: Arrays.toString gives [a, b], and stripping the brackets
            // leaves a, b. Any bracket characters inside a message are removed as well.
            Toast.makeText(mActivity, Arrays.toString(args).replace("[", "").replace("]", ""),
                    Toast.LENGTH_LONG).show();

        }
    }

    /*******************
     * 成本相关End
     ***************************/

    @Override
    public void onResume() {
        super.onResume();
        // 已选择门店时重新请求数据，并更新门店名称
        if (mAppContext.ismIsSelectStore()) {
            // Unlike requestNetWorkExpenseIndex, this path ignores mExpenseFirstEnter; the
            // store-versus-area rule is the same.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
                mExpensePresenter.getExpenseIndexData(mNetDate, mGroup, mAppContext.getmStoreId(), "");
                showFraLoading();
            } else {
                mExpensePresenter.getExpenseIndexData(mNetDate, mGroup, "", mAppContext.getAreaId());
                showFraLoading();
            }
        }
        // The title prefers the area name and falls back to the store name when the area name is
        // empty.
        if (mAppContext.getmAreaName().equals("")) {
            mTitleStoreName.setText(mAppContext.getmStoreName());
        } else {
            mTitleStoreName.setText(mAppContext.getmAreaName());
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes every pending request so no result reaches this fragment after it is
        // destroyed. After this, the presenter also drops any later request.
        mExpensePresenter.stop();
        super.onDestroy();
    }
}
