/*
 * Lists material losses for a store, one row per bean. Each row shows material name, lost quantity
 * with its unit, loss rate and loss amount. setData swaps in the caller's list and redraws.
 * Binding reads string fields from the bean at the row position and shows "--" for any of the
 * three numeric fields that is null or empty.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitLv3StoreMaterialLossBean;
import com.galrovio.canboss.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class Lv3YesterdayMaterialLossAdapter
        extends RecyclerView.Adapter {

    private List<ProfitLv3StoreMaterialLossBean.StoreProfitLostDetailListResponseListBean> mData;

    /**
     * Comma grouping with two decimals, used only for the loss amount; e.g. 1520.4 becomes
     * "1,520.40".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_lv3_yestday_material_loss, parent, false);
        return new YesterdayLossViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YesterdayLossViewHolder viewHolder = (YesterdayLossViewHolder) holder;
        ProfitLv3StoreMaterialLossBean.StoreProfitLostDetailListResponseListBean bean = mData.get(position);
        // The name goes through StringUtils.isEmpty, and its return value is what setText
        // receives.
        viewHolder.mTvMaterialName.setText(StringUtils.isEmpty(bean.getMaterialName()));
        String profitLostQuantity = bean.getProfitLostQuantity();
        if (TextUtils.isEmpty(profitLostQuantity)){
            viewHolder.mTvLossCount.setText("--");
        }else {
            // Quantity and unit are joined as strings, e.g. "3" and "kg" give "3kg"; the unit is
            // read only when a quantity is present.
            viewHolder.mTvLossCount.setText(String.valueOf(profitLostQuantity+bean.getMaterialUnit()));
        }
        String profitLostRate = bean.getProfitLostRate();
        if (TextUtils.isEmpty(profitLostRate)){
            viewHolder.mTvLossRate.setText("--");
        }else {
            // The rate is shown as received with "%" appended, without parsing, e.g. "4.2" becomes
            // "4.2%".
            viewHolder.mTvLossRate.setText(String.valueOf(profitLostRate+"%"));
        }
        String profitLostAmount = bean.getProfitLostAmount();
        if (TextUtils.isEmpty(profitLostAmount)){
            viewHolder.mTvLossAmount.setText("--");
        }else {
            // The amount is the only parsed field and gets no unit suffix, e.g. "-12.3" becomes
            // "-12.30"; non-numeric text throws NumberFormatException.
            viewHolder.mTvLossAmount.setText(mDecimalFormat.format(Double.parseDouble(profitLostAmount)));
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads mData before setData.
        return mData == null ? 0 : mData.size();
    }

    public  void setData(List<ProfitLv3StoreMaterialLossBean.StoreProfitLostDetailListResponseListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class YesterdayLossViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvMaterialName;
        private final TextView mTvLossCount;
        private final TextView mTvLossRate;
        private final TextView mTvLossAmount;
        public YesterdayLossViewHolder(View itemView) {
            super(itemView);
            mTvMaterialName = itemView.findViewById(R.id.tv_material_name);
            mTvLossCount = itemView.findViewById(R.id.tv_loss_count);
            mTvLossRate = itemView.findViewById(R.id.tv_loss_rate);
            mTvLossAmount = itemView.findViewById(R.id.tv_loss_amount);
        }
    }
}
