/*
 * Fills ranked rows of abnormal gross-profit dishes from a list held by reference. setData swaps
 * the list and redraws. Each bind takes the bean at the row position and sets the rank badge and
 * one-based rank number. It then sets the dish name and a formatted gross-profit percentage.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;

import java.util.ArrayList;

public class GrossRateExceptionAdapter extends RecyclerView.Adapter<GrossRateExceptionAdapter.GrossRateViewHolder> {

    /**
     * Set only through setData; while null, getItemCount returns zero, so onBindViewHolder is not
     * reached.
     */
    private ArrayList<ProfitStoreGrossDetailBean.GrossProfitAbnormalDishListBean> mData;

    @Override
    public GrossRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gross_rate_exception, parent, false);
        return new GrossRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GrossRateViewHolder holder, int position) {
        ProfitStoreGrossDetailBean.GrossProfitAbnormalDishListBean bean = mData.get(position);
        // Positions 0, 1 and 2 get distinct badge drawables; all later positions share one.
        if (position==0){
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
        }else if (position==1){
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
        }else if (position==2){
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
        }else {
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
        }
        holder.mTxtRank.setText(String.valueOf(position+1));
        String dishName = bean.getDishName();
        // A null or empty name is shown as an empty string.
        holder.mTxtDishName.setText(TextUtils.isEmpty(dishName)?"":dishName);
        String grossProfit = bean.getGrossProfit();
        // A null or empty profit shows "--"; otherwise the text is parsed to a double, passed
        // through DoubleOperation.getDecimalsRemoveEndZero and suffixed with "%". Non-numeric,
        // non-empty text makes Double.parseDouble throw NumberFormatException during binding.
        holder.mTxtGrossRate.setText(TextUtils.isEmpty(grossProfit)?"--":DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfit))+"%");
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new list.
     */
    public void setData(ArrayList<ProfitStoreGrossDetailBean.GrossProfitAbnormalDishListBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    class GrossRateViewHolder extends RecyclerView.ViewHolder{
        private final TextView mTxtRank;
        private final TextView mTxtDishName;
        private final TextView mTxtGrossRate;
        public GrossRateViewHolder(View itemView) {
            super(itemView);
            mTxtRank = itemView.findViewById(R.id.txt_rank);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtGrossRate = itemView.findViewById(R.id.txt_dish_gross_rate);
        }
    }
}
