/*
 * Fills the legend of a pie chart. Each row shows a discount method name, a colour swatch and its
 * rate as a percentage with two decimals. setDataAndColor supplies the rows and a palette of
 * drawable resource ids together. Rows named 微信 or 支付宝 get fixed green and blue swatches. Every
 * other row takes a palette entry chosen by colorIndex from the rows before it, wrapping around
 * the end of the palette.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueDiscountBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 说明 饼图图例的adapter
 */

public class RevenueDiscountLegendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids applied with setBackgroundResource. Must be non-empty whenever any row
     * is neither 微信 nor 支付宝, since the index is taken modulo its length.
     */
    int[] color;
    List<RevenueDiscountBean> mData;
    final DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
    Activity activity;


    public RevenueDiscountLegendAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Data and palette are replaced together and the whole list is redrawn.
     */
    public void setDataAndColor(List<RevenueDiscountBean> data, int[] color) {
        y = 0;
        this.mData = data;
        this.color = color;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PieChartLengendHolder(LayoutInflater.from(activity).inflate(R.layout.item_pie_chart_info, parent, false));
    }
    // 下一个使用的颜色下标，微信和支付宝使用固定颜色，不占用下标
        int y=0;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PieChartLengendHolder pieChartLengendHolder = (PieChartLengendHolder) holder;
        // The method name must be non-null, because it is compared with equals below.
        pieChartLengendHolder.payType.setText(mData.get(position).getDiscountMethodName());

        if (mData.get(position).getDiscountMethodName().equals("微信")){
            pieChartLengendHolder.mShape.setBackground(
                    activity.getResources().getDrawable(R.drawable.shape_piechart_green));
            y=y-1;
        }else if(mData.get(position).getDiscountMethodName().equals("支付宝")){
            pieChartLengendHolder.mShape.setBackground(
                    activity.getResources().getDrawable(R.drawable.shape_piechart_blue));
            y=y-1;
        }else {
            // Wraps when there are more ordinary rows than colours. E.g. with a two-colour palette
            // and rows [A, B, 支付宝, C], C gets index 2 and so color[0].
            pieChartLengendHolder.mShape.setBackgroundResource(color[colorIndex(position) % color.length]);
        }
        pieChartLengendHolder.mUnit.setText("%");
        // The rate is a numeric string; 12.5 shows as 12.50 with the % unit beside it, and no
        // thousands grouping is applied.
        pieChartLengendHolder.count.setText(mDecimalFormat.format(Double.parseDouble(mData.get(position).getDiscountRate())));
        // E.g. rows [A, 微信, B]: A takes color[0], 微信 is green and B takes color[1]. The index is
        // worked out from the row's position, so rows may be bound in any order and any number of times.
        y=y+1;
    }

    /**
     * Counts the earlier rows that are neither 微信 nor 支付宝. Each bind makes one pass over the rows
     * before it.
     */
    private int colorIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            String name = mData.get(i).getDiscountMethodName();
            if (!name.equals("微信") && !name.equals("支付宝")) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout and holder type.
        return 0;
    }

    class PieChartLengendHolder extends RecyclerView.ViewHolder {
        TextView count;
        TextView payType;
        TextView mUnit;
        View mShape;

        public PieChartLengendHolder(View itemView) {
            super(itemView);
            payType = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_paytype);
            count = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_count);
            mUnit = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_unit);
            mShape = itemView.findViewById(R.id.revenue_pie_chart_view);
        }
    }
}
