/*
 * Shows the dishes of a price change notice, one row each, from the list handed to setData. Each
 * bind reads four fields of the row's bean and writes them into the holder's text views, with no
 * click handling or other state.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitDishAdjustPriceNoticeBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * One row per dish of a price change notice: name, original, current and adjusted price.
 */
public class ProfitDishPriceAdjustNoticeAdapter extends RecyclerView.Adapter<ProfitDishPriceAdjustNoticeAdapter.NoticeViewHolder> {

    /**
     * Null until setData runs; getItemCount then reports no rows, so onBindViewHolder is never
     * reached with it.
     */
    private List<ProfitDishAdjustPriceNoticeBean.DishModifyPriceNoticeDishsResponseListBean> mData;

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_dish_price_adjust_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        ProfitDishAdjustPriceNoticeBean.DishModifyPriceNoticeDishsResponseListBean bean = mData.get(position);
        // The name passes through StringUtils.isEmpty and the three prices through
        // StringUtils.isEmptyToGG before display.
        holder.mTxtDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        holder.mTxtOriginalPrice.setText(StringUtils.isEmptyToGG(bean.getOriginalPrice()));
        holder.mTxtCurrentPrice.setText(StringUtils.isEmptyToGG(bean.getCurrentPrice()));
        holder.mTxtAdjustedPrice.setText(StringUtils.isEmptyToGG(bean.getAdjustedPrice()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ProfitDishAdjustPriceNoticeBean.DishModifyPriceNoticeDishsResponseListBean> data) {
        // Replaces the list reference and rebinds every row; there is no per-item change notice.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Keeps the four text views found once per inflated row, so binding does no view lookups.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtDishName;
        private final TextView mTxtOriginalPrice;
        private final TextView mTxtCurrentPrice;
        private final TextView mTxtAdjustedPrice;

        NoticeViewHolder(View itemView) {
            super(itemView);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtOriginalPrice = itemView.findViewById(R.id.txt_original_price);
            mTxtCurrentPrice = itemView.findViewById(R.id.txt_current_price);
            mTxtAdjustedPrice = itemView.findViewById(R.id.txt_adjusted_price);
        }
    }
}
