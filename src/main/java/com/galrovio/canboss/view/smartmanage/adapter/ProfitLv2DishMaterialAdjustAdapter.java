/*
 * Shows adjusted dishes with a material count and, for opened dishes, one inflated row per
 * material. The open flag lives on each ProfitDishMaterialAdjustBean. onBindViewHolder rebuilds
 * the material rows from that flag, and the click handler flips it, asks for a rebind of that row
 * and scrolls to it. The RecyclerView passed to the constructor is used only for that scroll.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitDishMaterialAdjustBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Dishes whose feeding (投料) is adjusted. A tap on a dish opens or closes its material rows
 * (original and adjusted quantity) and scrolls the opened dish into view.
 */
public class ProfitLv2DishMaterialAdjustAdapter extends RecyclerView.Adapter<ProfitLv2DishMaterialAdjustAdapter.DishViewHolder> {

    private Context mContext;
    /**
     * Optional; when null, opening a dish does not scroll.
     */
    private RecyclerView mRecyclerView;
    private List<ProfitDishMaterialAdjustBean> mData;

    public ProfitLv2DishMaterialAdjustAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    @Override
    public DishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_lv2_dish_material_adjust, parent, false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DishViewHolder holder, int position) {
        ProfitDishMaterialAdjustBean bean = mData.get(position);
        holder.mTxtDishName.setText(StringUtils.isEmpty(bean.getDishName()));

        List<ProfitDishMaterialAdjustBean.MaterialListBean> materials = bean.getMaterialList();
        // A null material list counts as 0, which keeps the dish shown closed even if its flag is
        // set.
        int count = materials == null ? 0 : materials.size();
        holder.mTxtMaterialCount.setText(mContext.getString(R.string.smart_material_count, count));

        // Rows from an earlier bind are removed first; holders are reused and would otherwise
        // stack material rows from other dishes.
        holder.mLlyMaterial.removeAllViews();
        if (bean.isExpand() && count > 0) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (ProfitDishMaterialAdjustBean.MaterialListBean material : materials) {
                View row = inflater.inflate(R.layout.item_profit_lv2_dish_material, holder.mLlyMaterial, false);
                // The unit text is appended directly after each quantity, with no space.
                String unitName = StringUtils.isEmpty(material.getUnitName());
                ((TextView) row.findViewById(R.id.txt_material_name)).setText(StringUtils.isEmpty(material.getMaterialName()));
                ((TextView) row.findViewById(R.id.txt_original_quantity)).setText(StringUtils.isEmptyToGG(material.getOriginalQuantity()) + unitName);
                ((TextView) row.findViewById(R.id.txt_adjusted_quantity)).setText(StringUtils.isEmptyToGG(material.getAdjustedQuantity()) + unitName);
                holder.mLlyMaterial.addView(row);
            }
            holder.mLlyMaterial.setVisibility(View.VISIBLE);
            // The arrow turns 180 degrees while open and back to 0 when closed.
            holder.mImgArrow.setRotation(180);
        } else {
            holder.mLlyMaterial.setVisibility(View.GONE);
            holder.mImgArrow.setRotation(0);
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because inserts or
            // removals may have moved the row; NO_POSITION means the row is leaving the list.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The flag is flipped on the bean captured at bind, then notifyItemChanged rebinds the
            // row so its material rows appear or go.
            bean.setExpand(!bean.isExpand());
            notifyItemChanged(adapterPosition);
            // Only opening scrolls, bringing the new material rows into view; closing leaves the
            // list where it is.
            if (bean.isExpand() && mRecyclerView != null) {
                mRecyclerView.smoothScrollToPosition(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The list is stored by reference, so the open flags set by clicks are written into the
     * caller's beans.
     */
    public void setData(List<ProfitDishMaterialAdjustBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class DishViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtDishName;
        private final TextView mTxtMaterialCount;
        private final ImageView mImgArrow;
        private final LinearLayout mLlyMaterial;

        DishViewHolder(View itemView) {
            super(itemView);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtMaterialCount = itemView.findViewById(R.id.txt_material_count);
            mImgArrow = itemView.findViewById(R.id.img_arrow);
            mLlyMaterial = itemView.findViewById(R.id.lly_material);
        }
    }
}
