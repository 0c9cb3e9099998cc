/*
 * Shows the expense overview screen. onCreate lays out the view, has the component fill the
 * injected fields and sets the title. The presenter calls back into setExpenseIndexData with a
 * success flag, the data list and optional messages. showChart and getPieData turn a list of
 * ExpenseIndexDataBean into a ring-shaped pie chart with touch, rotation and the legend turned
 * off.
 */
package com.galrovio.canboss.view.expense.view;

import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 费用概览
 */

public class ExpenseBeforeDataActivity extends BaseTitleActivity
        implements ExpenseBeforeDataContract.View {

    @Inject
    ExpenseBeforeDataPresenter mExpenseBeforePresenter;
    /**
     * Slice colors by position: entry i of the data list takes chartColors[i], so getPieData
     * supports at most ten entries.
     */
    private String[] chartColors = new String[]{"#fa7262", "#ffcc66", "#bdb6d5", "#63e8b8", "#909297", "#e2e0e0",
        "#626aa3", "#b9eb7c", "#56afdc", "#ffe400"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_expense);
        // Injection must come after super.onCreate and before any use of mExpenseBeforePresenter
        // or mAppContext; the module passes this activity as the presenter's view.
        DaggerExpenseBeforeDataComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .expenseBeforeDataPresenterModule(new ExpenseBeforeDataPresenterModule(this))
                .build()
                .inject(this);
        this.initViews();
    }

    private void initViews() {
        this.setTitle(R.string.expense_manager);
    }

    private void requestNetWorkExpenseIndex() {
        if (mExpenseBeforePresenter != null) {
            // Store data types 1 and 3 query by the selected store with an empty area id; any
            // other type queries by area with an empty store id.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
                mExpenseBeforePresenter.getExpenseIndexData(mAppContext.getmSelectTime(),
                        mAppContext.getmTimeType(), mAppContext.getmStoreId(), "");
                showLoading();
            } else {
                mExpenseBeforePresenter.getExpenseIndexData(mAppContext.getmSelectTime(),
                        mAppContext.getmTimeType(),
                        "", mAppContext.getAreaId());
                showLoading();
            }
        }
    }

    @Override
    public void setExpenseIndexData(boolean isSuccess, List<ExpenseIndexDataBean> expenseIndexData, String... message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still showing when the screen goes away.
        hideLoading();
    }


    public void showChart(PieChart pieChart, PieData pieData) {
        // Hole radius 85 and translucent circle 64 are percentages of the chart radius, which
        // leaves only a thin ring of slices.
        pieChart.setHoleRadius(85f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("");

        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字

        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(270); // 初始旋转角度
        pieChart.setRotationEnabled(false); // 禁止手动旋转
        // With percent values on, each slice is shown as its share of the total rather than its
        // raw value.
        pieChart.setUsePercentValues(true);  //显示成百分比

        pieChart.setTouchEnabled(false); // 设置是否可以触摸

        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setEnabled(false); //是否显示图例
        mLegend.setForm(Legend.LegendForm.CIRCLE);  //设置比例图的形状
        mLegend.setXEntrySpace(10f);
        mLegend.setYEntrySpace(2f);
        pieChart.animateXY(1000, 1000);  //设置动画

    }

    private PieData getPieData(List<ExpenseIndexDataBean> dataList) {
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
        for (int i = 0; i < dataList.size(); i++) {
            xValues.add("");
        }
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离
        pieDataSet.setDrawValues(false);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // 饼图颜色
        for (int i = 0; i < dataList.size(); i++) {
            // Turnover rate is scaled by 100, so a rate of 0.25 becomes a slice value of 25. A
            // value that does not parse as a float throws NumberFormatException.
            yValues.add(new Entry(Float.parseFloat(String.valueOf(dataList.get(i).getTurnoverRate())) * 100, i));  //饼块百分比
            colors.add(Color.parseColor(chartColors[i]));
        }
        pieDataSet.setColors(colors);

        // 选中态多出的长度
        pieDataSet.setSelectionShift(getResources().getDisplayMetrics().densityDpi / 160F * 5);

        PieData pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }


}
