/*
 * Shows the list given to setData as one text row per item, each filled with its bean's dish name
 * passed through StringUtils.isEmpty. The adapter keeps the caller's list reference, so a new list
 * needs another setData call, which redraws every row.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitNoticeBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Dishes named in a gross rate optimization notice, one name per row.
 */
public class ProfitNoticeDishAdapter extends RecyclerView.Adapter<ProfitNoticeDishAdapter.NoticeDishViewHolder> {

    /**
     * Null until setData is called, and getItemCount then reports zero, so no row is bound before
     * data arrives.
     */
    private List<ProfitNoticeBean.GrossProfitRateOptimizationNoticeDishsResponseListBean> mData;

    @Override
    public NoticeDishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_notice_dish, parent, false);
        return new NoticeDishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeDishViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so mData is set whenever this
        // runs.
        holder.mTxtDishName.setText(StringUtils.isEmpty(mData.get(position).getDishName()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ProfitNoticeBean.GrossProfitRateOptimizationNoticeDishsResponseListBean> data) {
        mData = data;
        // Every row is redrawn because nothing records which items changed.
        notifyDataSetChanged();
    }

    class NoticeDishViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtDishName;

        NoticeDishViewHolder(View itemView) {
            super(itemView);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
        }
    }
}
