/*
 * Lists the items of one expense category. Each row shows a coloured dot, the name, the amount and
 * its share of turnover. It uses the same row layout and palette as ExpenseIndexItemAdapter, so
 * the row colours follow the same order as the index screen. setData replaces the list and redraws
 * it.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ExpenseDetailDataBean;
import com.galrovio.canboss.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 费用科目详情列表：名称、金额和占比，行样式与费用首页相同
 */
public class ExpenseDetailItemAdapter extends RecyclerView.Adapter<ExpenseDetailItemAdapter.DetailHolder> {
    Activity activity;
    List<ExpenseDetailDataBean> mData;
    /**
     * Groups thousands and keeps two decimals: 1500 shows "1,500.00".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public ExpenseDetailItemAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<ExpenseDetailDataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(activity).inflate(R.layout.item_expense_index, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        ExpenseDetailDataBean bean = mData.get(position);
        // A new oval drawable is made for each bind, so recycled rows never share one drawable's
        // colour.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // The colour cycles by position through the 10-entry palette: position 12 uses index 2,
        // the same colour as position 2.
        dot.setColor(Color.parseColor(ExpenseIndexItemAdapter.CHART_COLORS[position % ExpenseIndexItemAdapter.CHART_COLORS.length]));
        holder.color.setBackground(dot);
        holder.name.setText(bean.getType());
        holder.amount.setText(mDecimalFormat.format(bean.getCostAmount()));
        // The turnover rate is a fraction scaled to a percentage, so 0.25 is passed as 25.0 before
        // two decimals are kept and "%" is added.
        holder.rate.setText(StringUtils.reserveTwoDecimals(bean.getTurnoverRate() * 100) + "%");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    class DetailHolder extends RecyclerView.ViewHolder {
        View color;
        TextView name;
        TextView amount;
        TextView rate;

        DetailHolder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.view_expense_item_color);
            name = (TextView) itemView.findViewById(R.id.tv_expense_item_name);
            amount = (TextView) itemView.findViewById(R.id.tv_expense_item_amount);
            rate = (TextView) itemView.findViewById(R.id.tv_expense_item_rate);
        }
    }
}
