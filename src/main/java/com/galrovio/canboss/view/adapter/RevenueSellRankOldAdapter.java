/*
 * Shows a ranking for a past date, reusing the current ranking adapter's holder, layout and bind
 * method. Rank numbers, "--" placeholders and money formatting are therefore the same in both
 * lists.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueSellRankBean;

import java.util.List;

/**
 * 历史日期的销售排行，行样式与当日排行相同
 */
public class RevenueSellRankOldAdapter extends RecyclerView.Adapter<RevenueSellRankAdapter.SellRankHolder> {
    List<RevenueSellRankBean> mData;
    Activity activity;

    public RevenueSellRankOldAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<RevenueSellRankBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RevenueSellRankAdapter.SellRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RevenueSellRankAdapter.SellRankHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_revenue_sell_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RevenueSellRankAdapter.SellRankHolder holder, int position) {
        // Rank is the position plus one here as well, so the list must arrive already sorted.
        RevenueSellRankAdapter.bindRank(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
