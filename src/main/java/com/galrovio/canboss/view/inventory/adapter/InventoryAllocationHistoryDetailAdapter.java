/*
 * Shows the material lines of one allocation order, with name, unit and quantities that depend on
 * the order's state. setData stores the line list together with one state code, and that code
 * shapes every row. It picks which quantity is the main number, which label comes before it, and
 * whether a secondary line with the applied and received quantities appears. Rows have no click
 * handling, and the adapter also supplies divider insets for a horizontal divider decoration.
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

import java.util.ArrayList;

public class InventoryAllocationHistoryDetailAdapter extends RecyclerView.Adapter<InventoryAllocationHistoryDetailAdapter.AllocationHistoryDetailViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {
    private Context mContext;
    private ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> mData;
    /**
     * One state code covers the whole list and is set only through setData. It stays 0 until then,
     * which matches no case, so rows show only name and unit.
     */
    private int mOrderState;

    public InventoryAllocationHistoryDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public AllocationHistoryDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventor_allocation_history_detail, parent, false);
        return new AllocationHistoryDetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AllocationHistoryDetailViewHolder holder, int position) {
        InventoryAllocationOrderDetailBean.MaterialListBean bean = mData.get(position);
        // The unit is kept so it can be added inside the secondary text, while mTxtUnit shows it
        // beside the main number.
        String unit = bean.getUnit();
        holder.mTxtName.setText(bean.getName());
        holder.mTxtUnit.setText(bean.getUnit());
        // State 1 shows only the applied quantity as the main number. State 2 shows the sent
        // quantity, with the applied one on the secondary line. State 5 shows the returned
        // quantity, with both the applied and sent quantities on the secondary line. Each branch
        // sets the visibility of mTxtApply itself because holders are recycled between rows.
        switch (mOrderState) {
            case 1:
                holder.mTxtApply.setVisibility(View.GONE);
                holder.mTxtState.setText("申请:");
                holder.mTxtReceived.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()));
                break;
            case 2:
                holder.mTxtApply.setVisibility(View.VISIBLE);
                holder.mTxtState.setText("已收:");
                holder.mTxtApply.setText("申请: " + DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()) + unit);
                holder.mTxtReceived.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getSendQuantity()));
                break;
            case 5:
                holder.mTxtApply.setVisibility(View.VISIBLE);
                holder.mTxtState.setText("已退:");
                // The applied and sent quantities are each followed by the unit and separated by
                // three spaces, so both stay readable on one line.
                holder.mTxtApply.setText("申请: " + DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()) + unit + "   实收:" + DoubleOperation.getDecimalsRemoveEndZero(bean.getSendQuantity()) + unit);
                holder.mTxtReceived.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getReturnQuantity()));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * The list and the state are replaced together and all rows are rebound, so changing only the
     * state still means passing the list again.
     */
    public void setData(ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> data, int orderState) {
        mData = data;
        mOrderState = orderState;
        notifyDataSetChanged();
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // The last row's divider spans the full width, and every other divider is inset by 15dp
        // converted to pixels.
        if (position == mData.size() - 1) {
            return 0;
        } else {
            return DensityUtils.dp2px(mContext, 15);
        }
    }

    /**
     * Looks up the five text views once for each inflated row, so binding does not repeat
     * findViewById.
     */
    class AllocationHistoryDetailViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtApply;
        private final TextView mTxtName;
        private final TextView mTxtReceived;
        private final TextView mTxtUnit;
        private final TextView mTxtState;

        AllocationHistoryDetailViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_inventor_allocation_history_detail_name);
            mTxtApply = (TextView) itemView.findViewById(R.id.txt_inventor_allocation_history_detail_apply);
            mTxtReceived = (TextView) itemView.findViewById(R.id.txt_inventor_allocation_history_detail_received);
            mTxtUnit = (TextView) itemView.findViewById(R.id.txt_inventor_allocation_history_detail_unit);
            mTxtState = (TextView) itemView.findViewById(R.id.txt_inventor_allocation_history_detail_state);
        }
    }
}
