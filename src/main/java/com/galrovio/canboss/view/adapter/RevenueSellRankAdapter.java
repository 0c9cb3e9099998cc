/*
 * Shows a sales ranking with rank number, dish name, quantity sold and sales amount on each row.
 * The bind and money-format methods are static and package-visible, and the row holder is a static
 * nested class, so another ranking adapter can build identical rows without an instance of this
 * one.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueSellRankBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 销售排行（今日/本周/本旬/本月）：名次、菜品、销量、销售额
 */
public class RevenueSellRankAdapter extends RecyclerView.Adapter<RevenueSellRankAdapter.SellRankHolder> {
    List<RevenueSellRankBean> mData;
    Activity activity;

    public RevenueSellRankAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<RevenueSellRankBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public SellRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SellRankHolder(LayoutInflater.from(activity).inflate(R.layout.item_revenue_sell_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(SellRankHolder holder, int position) {
        bindRank(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Shared by both ranking adapters: rows come ranked from the server, so the rank is the
     * position plus one.
     */
    static void bindRank(SellRankHolder holder, RevenueSellRankBean bean, int position) {
        holder.rank.setText(String.valueOf(position + 1));
        holder.dishName.setText(bean.getDishName());
        // A blank sales count shows "--".
        holder.saleCount.setText(TextUtils.isEmpty(bean.getSaleCount()) ? "--" : bean.getSaleCount());
        holder.turnover.setText(formatMoney(bean.getDiscountTurnover()));
    }

    /**
     * Turns a money string into display text: null or empty gives "--", "1234.5" gives "1,234.50",
     * and text that does not parse as a number is shown exactly as it came.
     */
    static String formatMoney(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        try {
            return new DecimalFormat(",##0.00").format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Static, so other adapters in the package can create it without an enclosing instance.
     */
    static class SellRankHolder extends RecyclerView.ViewHolder {
        TextView rank;
        TextView dishName;
        TextView saleCount;
        TextView turnover;

        SellRankHolder(View itemView) {
            super(itemView);
            rank = (TextView) itemView.findViewById(R.id.tv_sell_rank_number);
            dishName = (TextView) itemView.findViewById(R.id.tv_sell_rank_dish_name);
            saleCount = (TextView) itemView.findViewById(R.id.tv_sell_rank_sale_count);
            turnover = (TextView) itemView.findViewById(R.id.tv_sell_rank_turnover);
        }
    }
}
