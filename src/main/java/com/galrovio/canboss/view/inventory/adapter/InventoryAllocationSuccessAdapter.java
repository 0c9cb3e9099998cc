/*
 * Shows the materials of a transfer order as read-only rows: name, applied quantity with its unit,
 * transferred quantity and unit. setData swaps in the list and redraws, and a null list gives zero
 * rows. The adapter also acts as the margin provider for a horizontal divider decoration, so the
 * dividers between rows are inset and the last one runs full width.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 调拨单（旧版）物料行：物料名、申请数量、调拨数量与单位，只读。
 */
public class InventoryAllocationSuccessAdapter extends RecyclerView.Adapter<InventoryAllocationSuccessAdapter.AllocationSuccessViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private List<InventoryAllocationOrderDetailBean.MaterialListBean> mData;

    /**
     * The context is kept only to convert dp to pixels for the divider margins.
     */
    public InventoryAllocationSuccessAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<InventoryAllocationOrderDetailBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public AllocationSuccessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllocationSuccessViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_allocation_success, parent, false));
    }

    @Override
    public void onBindViewHolder(AllocationSuccessViewHolder holder, int position) {
        InventoryAllocationOrderDetailBean.MaterialListBean bean = mData.get(position);
        // A missing unit becomes an empty string, so neither the applied text nor the unit label
        // shows the word null.
        String unit = bean.getUnit() == null ? "" : bean.getUnit();
        holder.mTxtName.setText(bean.getName());
        // The unit is appended straight after the number, with no space.
        holder.mTxtApply.setText(String.format("申请: %s%s",
                DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()), unit));
        // num is the transferred quantity; before it is set the applied quantity stands in for it
        Double num = bean.getNum();
        holder.mTxtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(num == null ? bean.getApplyQuantity() : num));
        holder.mTxtUnit.setText(unit);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every divider but the last is inset by 15 dp. With three rows, positions 0 and 1 get the
        // inset and position 2 gets 0. A null list also gives 0.
        return mData != null && position < mData.size() - 1 ? DensityUtils.dp2px(mContext, 15) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // Dividers always reach the right edge.
        return 0;
    }

    class AllocationSuccessViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtApply;
        TextView mTxtNumber;
        TextView mTxtUnit;

        AllocationSuccessViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_allocation_success_name);
            mTxtApply = (TextView) itemView.findViewById(R.id.txt_item_allocation_success_apply);
            mTxtNumber = (TextView) itemView.findViewById(R.id.txt_item_allocation_success_number);
            mTxtUnit = (TextView) itemView.findViewById(R.id.txt_item_allocation_success_unit);
        }
    }
}
