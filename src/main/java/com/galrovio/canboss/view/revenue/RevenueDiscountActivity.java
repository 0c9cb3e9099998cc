/*
 * Shows a breakdown of discounts for one store and date: a pie chart, a legend list, a total-rate
 * label and a tappable list of discount types. onCreate injects dependencies, reads the query from
 * the intent, issues the request through RevenueDiscountPresenter and binds the widgets. Results
 * come back through setRevenueDiscountData, which switches between three pages (data inside the
 * SpringView, a no-data page and a no-network page) and fills the chart and lists. The retry
 * button and pull-to-refresh repeat the same request. Tapping a type opens
 * RevenueDiscountDetailActivity with the query plus the chosen method id and name.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.galrovio.canboss.model.bean.RevenueDiscountBean;
import com.galrovio.canboss.model.bean.RevenueDiscountRootBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.RevenueDiscountLegendAdapter;
import com.galrovio.canboss.view.adapter.RevenueDiscountTypeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;


public class RevenueDiscountActivity extends BaseTitleActivity implements RevenueDiscountContract.View{
    PieChart mDiscountPieChart;
    @Inject
    CanBossAppContext appContext;
    RecyclerView mDiscounPieChartLegendRcy;
    RecyclerView mDiscountTypeRecy;
    TextView mDiscountDate;
    TextView mStoreName;
    TextView mDiscountChartInfo;
    LinearLayout mDiscountHaveNoData;
    RelativeLayout mHaveNoDataPage;
    RelativeLayout mHaveNoNet;
    Button mLoadAgain;
    FrameLayout mRevenueDiscountChartInfo;
    ScrollView mHaveDataPage;
    @Inject
    RevenueDiscountPresenter mDiscountPresenter;
    RevenueDiscountTypeAdapter typeAdapter;
    RevenueDiscountLegendAdapter discountLegendAdapter;
    /**
     * Rebuilt by every getPieData call.
     */
    PieData pieData;
    SpringView mDiscountRefresh;
    String mDate;
    String mGroup;
    String mShowTime;
    /**
     * These two intent values are only forwarded to the detail screen; requests made here use the
     * store and area held by appContext.
     */
    String mStoreId;
    String mAreaId;
    boolean mIsDayData;
    /**
     * Replaced by a new list in every getPieData call and holds one slice value per bean, in list
     * order.
     */
    ArrayList<Entry> yValues;
    /**
     * Always two decimal places, for example 12.5 becomes "12.50".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
    /**
     * Ten drawable ids passed to the legend adapter together with the sorted list; getPieData
     * declares a local list of the same name, so slice colours do not come from this field.
     */
    int[] colors = {
            R.drawable.shape_piechart_color_t1,
            R.drawable.shape_piechart_color_t2,
            R.drawable.shape_piechart_color_t3,
            R.drawable.shape_piechart_color_t4,
            R.drawable.shape_piechart_color_t5,
            R.drawable.shape_piechart_color_t6,
            R.drawable.shape_piechart_color_t7,
            R.drawable.shape_piechart_color_t8,
            R.drawable.shape_piechart_color_t9,
            R.drawable.shape_piechart_color_t10,
    };
    /**
     * Ten slice colours that getPieData cycles through for every entry except the two fixed-colour
     * names.
     */
    String[] chartColors = {"#fa7262","#ffcc66", "#bdb6d5","#63e8b8", "#909297", "#e2e0e0", "#626aa3", "#b9eb7c","#56afdc",  "#ffe400"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_discount);
        // Injection has to finish before appContext or mDiscountPresenter is used below; the
        // module receives this activity as the contract view.
        DaggerRevenueDiscountComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueDiscountPresenterModule(new RevenueDiscountPresenterModule(this))
                .build()
                .inject(this);
        setTitle("优免金额");
        Intent intent = getIntent();
        mDate = intent.getStringExtra("data");
        mGroup = intent.getStringExtra("group");
        mShowTime = intent.getStringExtra("showTime");
        mStoreId = intent.getStringExtra("storeId");
        mAreaId = intent.getStringExtra("areaId");
        // Defaults to true when the extra is absent.
        mIsDayData = intent.getBooleanExtra("isDayData", true);
        // The request goes out before the widget fields are assigned, and setRevenueDiscountData
        // reads those fields, so the result must not be delivered before onCreate finishes.
        mDiscountPresenter.getRevenueDiscountData(mDate,mGroup,appContext.getmStoreId(),appContext.getAreaId());
        showLoading();
        mDiscounPieChartLegendRcy = (RecyclerView) $(R.id.rcy_revenue_discount);
        mStoreName = (TextView) $(R.id.tv_revenue_store_name);
        mDiscountPieChart = (PieChart) $(R.id.discount_pie_chart);
        mDiscountChartInfo = (TextView) $(R.id.tv_revenue_discount_chart_count);
        mDiscountDate = (TextView) $(R.id.tv_revenue_date);
        mDiscountTypeRecy = (RecyclerView) $(R.id.rcy_revenue_discount_type);
        mDiscountHaveNoData = (LinearLayout) $(R.id.lly_revenue_discount_no_data);
        mRevenueDiscountChartInfo = (FrameLayout) $(R.id.frm_revenue_discount_chart_info);
        mHaveDataPage = (ScrollView) $(R.id.scr_discount_have_data);
        mHaveNoDataPage = (RelativeLayout) $(R.id.lyt_revenue_discount_no_data);
        mHaveNoNet = (RelativeLayout) $(R.id.lyt_discount_no_net);
        mLoadAgain = (Button) $(R.id.btn_revenue_load_again);
        mDiscountRefresh = (SpringView) $(R.id.revenue_discount_refresh);
        // Retry sends the same query again and shows the loading state.
        mLoadAgain.setOnClickListener(view -> {
            mDiscountPresenter.getRevenueDiscountData(mDate,mGroup,appContext.getmStoreId(),appContext.getAreaId());
            showLoading();
        });
        mDiscountRefresh.setHeader(new MyRefreshHeader(this));
        mDiscountRefresh.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh repeats the same query; onLoadMore is empty, so there is no paging.
        mDiscountRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mDiscountPresenter.getRevenueDiscountData(mDate,mGroup,appContext.getmStoreId(),appContext.getAreaId());
                showLoading();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mStoreName.setText(appContext.getmStoreName());
        mDiscountDate.setText(mShowTime);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        discountLegendAdapter = new RevenueDiscountLegendAdapter(this);
        mDiscounPieChartLegendRcy.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        typeAdapter = new RevenueDiscountTypeAdapter(this);
        mDiscountTypeRecy.setLayoutManager(manager1);
        // Draws a 1 px #dbdbdb divider between type rows, inset 45 px on the left and 0 on the
        // right.
        mDiscountTypeRecy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(45,0).color(Color.parseColor("#dbdbdb")).size(1).build());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears a loading state started by showLoading if no
        // result arrived before destruction.
        hideLoading();
    }

    /**
     * Draws a ring with a hole of 85% radius and no touch or rotation. The built-in legend is
     * turned off because the RecyclerView legend replaces it. Slices start from a rotation angle
     * of 270 and animate on both axes for one second.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleRadius(85f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setNoDataTextDescription("");
        pieChart.setUsePercentValues(true);
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend();
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setXEntrySpace(10f);
        mLegend.setYEntrySpace(2f);
        pieChart.animateXY(1000, 1000);
    }

    /**
     * Builds the chart data from the already sorted list, with one empty label and one entry per
     * bean, so entry x-index i matches bean i.
     */
    private PieData getPieData(int count, List<RevenueDiscountBean> discountBeanList) {
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < discountBeanList.size(); i++) {
            xValues.add("");
        }
        yValues = new ArrayList<>();
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setDrawValues(false);
        int colorIndex = 0;
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < discountBeanList.size(); i++) {
            // A rate string such as "0.25" becomes 25f; the chart's percent mode turns these into
            // shares of the total. A non-numeric rate throws NumberFormatException, and a null
            // rate throws NullPointerException, out of setRevenueDiscountData.
            yValues.add(new Entry(Float.parseFloat(discountBeanList.get(i).getDiscountRate())*100, i));
            // Each of the two fixed names gets its own colour and undoes the increment below, so
            // the palette index advances only for other names. For example, [A, fixed name, B]
            // gives A chartColors[0], then the fixed colour, then B chartColors[1].
            if (discountBeanList.get(i).getDiscountMethodName().equals("微信")){
                colors.add(Color.parseColor("#00d40d"));
                colorIndex--;
            } else if (discountBeanList.get(i).getDiscountMethodName().equals("支付宝")){
                colors.add(Color.parseColor("#00aaee"));
                colorIndex--;
            }else {
                // The modulo wraps the palette, so the eleventh non-fixed entry reuses
                // chartColors[0].
                colors.add(Color.parseColor(chartColors[colorIndex % chartColors.length]));
            }
            colorIndex++;
        }
        pieDataSet.setColors(colors);
        // Converts 5 dp to pixels; at 480 dpi this gives 5*480/160 = 15 px.
        pieDataSet.setSelectionShift(5f*getResources().getDisplayMetrics().densityDpi / 160f);
        pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }

    @Override
    public void setRevenueDiscountData(boolean success, RevenueDiscountRootBean discountBean, String... error) {
        if (success){
            hideLoading();
            mDiscountRefresh.onFinishFreshAndLoad();
            mDiscountRefresh.setVisibility(View.VISIBLE);
            mHaveNoDataPage.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.GONE);
            List<RevenueDiscountBean> discountBeanList = discountBean.getDiscountResultList();
            // A null or empty list counts as success with no data, so only the no-data page stays
            // visible.
            if (discountBeanList == null || discountBeanList.size() == 0){
                mHaveNoDataPage.setVisibility(View.VISIBLE);
                mDiscountRefresh.setVisibility(View.GONE);
                mHaveNoNet.setVisibility(View.GONE);
            }else {
                mDiscountHaveNoData.setVisibility(View.GONE);
                mRevenueDiscountChartInfo.setVisibility(View.VISIBLE);
                // Sorts in place by amount, largest first, so the legend, the chart and the type
                // list all share one order, and colours assigned by position follow it.
                Collections.sort(discountBeanList, (o1, o2) -> o2.getDiscountAmount().compareTo(o1.getDiscountAmount()));
                discountLegendAdapter.setDataAndColor(discountBeanList, colors);
                mDiscounPieChartLegendRcy.setAdapter(discountLegendAdapter);
                showChart(mDiscountPieChart, getPieData(discountBeanList.size(), discountBeanList));
                // For example, a total rate of 12.5 is displayed as "12.50%".
                mDiscountChartInfo.setText(String.valueOf(mDecimalFormat.format(discountBean.getTotalDiscountRate()) + "%"));
                String value = mDiscountChartInfo.getText().toString().trim();
                if (!value.equals("")) {
                    SpannableString spannableString = new SpannableString(value);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(98);
                    // The span ends one character early, so for "12.50%" the digits "12.50" are
                    // drawn at 98 px and the "%" keeps the default size.
                    spannableString.setSpan(absoluteSizeSpan, 0, value.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDiscountChartInfo.setText(spannableString);
                }
                typeAdapter.setData(discountBeanList);
                mDiscountTypeRecy.setAdapter(typeAdapter);
                // Forwards the whole query together with the tapped method id and type name, so
                // the detail screen can repeat the same filter.
                typeAdapter.setOnItemTitleClickListener((v, methodId, typeName) -> {
                    Intent intent = new Intent(RevenueDiscountActivity.this,RevenueDiscountDetailActivity.class);
                    intent.putExtra("data", mDate);
                    intent.putExtra("group", mGroup);
                    intent.putExtra("showTime", mShowTime);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("areaId", mAreaId);
                    intent.putExtra("discountMethodId", methodId);
                    intent.putExtra("typeName", typeName);
                    startActivity(intent);
                });
            }
        }else {
            hideLoading();
            mDiscountRefresh.onFinishFreshAndLoad();
            mHaveNoDataPage.setVisibility(View.GONE);
            mDiscountRefresh.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
            // Arrays.toString gives "[a, b]", and removing the brackets leaves "a, b"; a single
            // message shows as is, and no messages give an empty toast.
            Toast.makeText(RevenueDiscountActivity.this, Arrays.toString(error).replace("[","").replace("]",""), Toast.LENGTH_LONG).show();
        }
    }
}
