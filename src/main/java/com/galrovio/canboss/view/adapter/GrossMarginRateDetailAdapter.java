/*
 * Shows, for each dish of a department, its gross margin and its contribution, both as percentages
 * with two decimals. setData replaces the list and redraws it; a null list shows no rows.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CostGrossMarginRateDetailBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 部门折前毛利详情：菜品、毛利率、贡献率
 */
public class GrossMarginRateDetailAdapter extends RecyclerView.Adapter<GrossMarginRateDetailAdapter.DishHolder> {
    Activity activity;
    List<CostGrossMarginRateDetailBean> mData;
    /**
     * Unlike the other lists, there is no thousands grouping, and at least one integer digit is
     * kept: 0.05 shows "0.05". DecimalFormat rounds half-even by default.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

    public GrossMarginRateDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<CostGrossMarginRateDetailBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public DishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DishHolder(LayoutInflater.from(activity).inflate(R.layout.item_gross_margin_rate_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(DishHolder holder, int position) {
        CostGrossMarginRateDetailBean bean = mData.get(position);
        holder.dish.setText(bean.getDish());
        // Both values are fractions, shown as percentages: 0.1234 shows "12.34%".
        holder.grossMargin.setText(mDecimalFormat.format(bean.getGrossMargin() * 100) + "%");
        // Uses the same scaling and format as the gross margin, so both columns keep two decimals.
        holder.contribution.setText(mDecimalFormat.format(bean.getContribution() * 100) + "%");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class DishHolder extends RecyclerView.ViewHolder {
        TextView dish;
        TextView grossMargin;
        TextView contribution;

        DishHolder(View itemView) {
            super(itemView);
            dish = (TextView) itemView.findViewById(R.id.tv_gmr_detail_dish);
            grossMargin = (TextView) itemView.findViewById(R.id.tv_gmr_detail_gross_margin);
            contribution = (TextView) itemView.findViewById(R.id.tv_gmr_detail_contribution);
        }
    }
}
