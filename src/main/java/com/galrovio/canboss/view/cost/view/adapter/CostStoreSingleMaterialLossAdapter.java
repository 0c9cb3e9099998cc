/*
 * Shows one row per entry, each with a dish name, sale quantity and standard quantity taken from
 * that entry. setData swaps in a new list and redraws everything, and a null list yields no rows.
 * Rows are not clickable and keep no state beyond the list.
 */
package com.galrovio.canboss.view.cost.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.cost.CostStoreMaterialProfitLossBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

public class CostStoreSingleMaterialLossAdapter extends RecyclerView.Adapter {
    private List<CostStoreMaterialProfitLossBean.StoreMaterialProfitLostDetailListResponseListBean> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialLossViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_material_loss_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialLossViewHolder rateViewHolder = (MaterialLossViewHolder) holder;
        // position is below getItemCount, the size of mData, so the lookup stays in range.
        final CostStoreMaterialProfitLossBean.StoreMaterialProfitLostDetailListResponseListBean bean = mData.get(position);
        rateViewHolder.tvDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        rateViewHolder.tvSaleCount.setText(StringUtils.isEmpty(bean.getSaleQuantity()));
        // The standard quantity goes through a different StringUtils helper than the name and sale
        // count, so its empty-value text follows that helper's rule instead.
        rateViewHolder.tvStandardLoss.setText(StringUtils.isEmptyToGG(bean.getStandardQuantity()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the three row views once for each inflated layout, so rebinding a recycled row does
     * not search the view tree again.
     */
    class MaterialLossViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDishName;
        private final TextView tvSaleCount;
        private final TextView tvStandardLoss;

        public MaterialLossViewHolder(View itemView) {
            super(itemView);

            tvDishName =  itemView.findViewById(R.id.tv_dish_name);
            tvSaleCount =  itemView.findViewById(R.id.tv_sale_count);
            tvStandardLoss = itemView.findViewById(R.id.tv_standard_loss);
        }
    }

    /**
     * Stores the given reference without copying and triggers a full redraw; passing null is
     * allowed and shows zero rows.
     */
    public void setData(List<CostStoreMaterialProfitLossBean.StoreMaterialProfitLostDetailListResponseListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

}
