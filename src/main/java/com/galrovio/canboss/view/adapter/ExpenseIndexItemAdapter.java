/*
 * Lists the expense categories of the index screen. Each row has a colour dot matching its pie
 * slice, the category name, the amount formatted by the caller's DecimalFormat, and its share of
 * turnover. The list is passed once to the constructor and there is no setter for it. A click
 * reports the row's adapter position to the optional listener.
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
import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;
import com.galrovio.canboss.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 费用首页列表：科目颜色块（与饼图同色）、科目名称、金额和占比
 */
public class ExpenseIndexItemAdapter extends RecyclerView.Adapter<ExpenseIndexItemAdapter.ExpenseHolder> {
    /**
     * The pie chart palette of ExpenseFragment, so row i has the colour of slice i.
     */
    static final String[] CHART_COLORS = new String[]{"#fa7262", "#ffcc66", "#bdb6d5", "#63e8b8", "#909297",
            "#e2e0e0", "#626aa3", "#b9eb7c", "#56afdc", "#ffe400"};
    Activity activity;
    List<ExpenseIndexDataBean> mData;
    /**
     * Supplied by the caller, so amounts here use the same format as the rest of that screen; it
     * must not be null, since every bind uses it.
     */
    DecimalFormat mDecimalFormat;
    OnItemClickListener mOnItemClickListener;

    public ExpenseIndexItemAdapter(Activity activity, List<ExpenseIndexDataBean> data, DecimalFormat decimalFormat) {
        this.activity = activity;
        // The passed list is the one the adapter reads; a caller that changes it must call a
        // notify method itself, since this class never does.
        this.mData = data;
        this.mDecimalFormat = decimalFormat;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ExpenseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpenseHolder(LayoutInflater.from(activity).inflate(R.layout.item_expense_index, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpenseHolder holder, int position) {
        ExpenseIndexDataBean bean = mData.get(position);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Palette index is position modulo 10, so with more than ten categories row 10 reuses row
        // 0's colour.
        dot.setColor(Color.parseColor(CHART_COLORS[position % CHART_COLORS.length]));
        holder.color.setBackground(dot);
        holder.name.setText(bean.getType());
        holder.amount.setText(mDecimalFormat.format(bean.getCostAmount()));
        // The fraction is multiplied by 100 first: 0.125 is passed as 12.5 before two decimals are
        // kept and "%" is added.
        holder.rate.setText(StringUtils.reserveTwoDecimals(bean.getTurnoverRate() * 100) + "%");
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Read at click time so the index stays right after moves; it can be
                // RecyclerView.NO_POSITION (-1) while a row is being removed.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ExpenseHolder extends RecyclerView.ViewHolder {
        View color;
        TextView name;
        TextView amount;
        TextView rate;

        ExpenseHolder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.view_expense_item_color);
            name = (TextView) itemView.findViewById(R.id.tv_expense_item_name);
            amount = (TextView) itemView.findViewById(R.id.tv_expense_item_amount);
            rate = (TextView) itemView.findViewById(R.id.tv_expense_item_rate);
        }
    }

    /**
     * Receives the adapter position of the clicked row, which indexes the list passed to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
