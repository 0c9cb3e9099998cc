/*
 * Builds the legend beside the revenue pie chart, with one row per payment type showing its name,
 * amount in yuan and a colour swatch. The caller passes the rows and the palette together through
 * setData. A row's swatch depends on its name and on the names of the rows before it, so
 * reordering the list changes the colours.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueTurnoverBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 营业额饼图图例：支付方式名称、金额和颜色块
 */
public class RevenuePieChartLegendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<RevenueTurnoverBean.PaymentAmountResultListBean> mData;
    /**
     * Drawable ids of the palette swatches, taken in order by every row except 微信 and 支付宝.
     */
    int[] color;
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Used only to get the inflater for the row layout.
     */
    Activity activity;

    public RevenuePieChartLegendAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<RevenueTurnoverBean.PaymentAmountResultListBean> data, int[] color) {
        this.mData = data;
        this.color = color;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LegendHolder(LayoutInflater.from(activity).inflate(R.layout.item_pie_chart_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LegendHolder legendHolder = (LegendHolder) holder;
        RevenueTurnoverBean.PaymentAmountResultListBean bean = mData.get(position);
        legendHolder.payType.setText(bean.getPaymentName());
        // Same colour order as the chart: 微信 and 支付宝 have fixed colours, the other rows take
        // the palette in turn, wrapping after its last entry.
        if ("微信".equals(bean.getPaymentName())) {
            legendHolder.mShape.setBackgroundResource(R.drawable.shape_piechart_green);
        } else if ("支付宝".equals(bean.getPaymentName())) {
            legendHolder.mShape.setBackgroundResource(R.drawable.shape_piechart_blue);
        } else {
            // color must hold at least one entry whenever a row other than 微信 or 支付宝 is present;
            // the modulo wraps, so with a three-entry palette the fourth such row reuses the first
            // colour.
            legendHolder.mShape.setBackgroundResource(color[paletteIndex(position) % color.length]);
        }
        // A null amount shows as 0.00; otherwise the amount is grouped with two decimals, so
        // 1234.5 shows as "1,234.50".
        legendHolder.count.setText(mDecimalFormat.format(bean.getAmount() == null ? 0 : bean.getAmount()));
        legendHolder.mUnit.setText("元");
    }

    /**
     * Number of rows before position that use the palette, i.e. not 微信 or 支付宝.
     */
    private int paletteIndex(int position) {
        int index = 0;
        // Walks every earlier row on each bind, so the cost grows with position. For rows [微信, 现金,
        // 支付宝, 银行卡], 现金 gets 0 and 银行卡 gets 1, since the fixed-colour rows are not counted.
        for (int i = 0; i < position; i++) {
            String name = mData.get(i).getPaymentName();
            if (!"微信".equals(name) && !"支付宝".equals(name)) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class LegendHolder extends RecyclerView.ViewHolder {
        TextView payType;
        TextView count;
        TextView mUnit;
        View mShape;

        LegendHolder(View itemView) {
            super(itemView);
            payType = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_paytype);
            count = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_count);
            mUnit = (TextView) itemView.findViewById(R.id.tv_revenue_pie_chart_unit);
            mShape = itemView.findViewById(R.id.revenue_pie_chart_view);
        }
    }
}
