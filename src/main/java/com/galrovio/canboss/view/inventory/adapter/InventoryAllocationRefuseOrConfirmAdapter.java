/*
 * Binds the material rows of a transfer order. The order's type, warehouse flag and state decide,
 * for the whole list at once, whether the quantity field is an input or read-only text. setData
 * stores the list and those three values and redraws everything. In the editable case each row's
 * LimitEditText gets a listener that writes typed numbers back into its bean, guarded by a
 * position tag against recycled rows. Read-only rows pick their label and figures from the state.
 * The adapter also supplies divider margins to HorizontalDividerItemDecoration.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.widget.LimitEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 调拨单确认/拒绝（旧版）物料行。只有待确认(state 1)的调出单(type 1)且非仓库单时，调拨数量可编辑，
 * 输入直接写回 bean 的 num；其它情况按状态只读显示申请、实收或退货数量。
 */
public class InventoryAllocationRefuseOrConfirmAdapter extends RecyclerView.Adapter<InventoryAllocationRefuseOrConfirmAdapter.RefuseOrConfirmViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Used only to convert the divider margin from dp.
     */
    private Context mContext;
    private List<InventoryAllocationOrderDetailBean.MaterialListBean> mData;
    private int mOrderType;
    private boolean mWarehouse;
    /**
     * Together with mOrderType and mWarehouse, this decides isEditable; the values 2 and 5 also
     * choose the read-only labels.
     */
    private int mOrderState;

    /**
     * mData stays null until setData, and getItemCount returns 0 until then.
     */
    public InventoryAllocationRefuseOrConfirmAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<InventoryAllocationOrderDetailBean.MaterialListBean> data, int orderType,
                        boolean warehouse, int orderState) {
        mData = data;
        mOrderType = orderType;
        mWarehouse = warehouse;
        mOrderState = orderState;
        // A full refresh is needed because a change of state can switch every row between editable
        // and read-only.
        notifyDataSetChanged();
    }

    private boolean isEditable() {
        // For example, type 1, not a warehouse order, in state 1 is editable; the same order in
        // state 2 shows the received quantity read-only.
        return mOrderType == 1 && !mWarehouse && mOrderState == 1;
    }

    @Override
    public RefuseOrConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RefuseOrConfirmViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_allocation_refuse_or_confirm, parent, false));
    }

    @Override
    public void onBindViewHolder(RefuseOrConfirmViewHolder holder, int position) {
        InventoryAllocationOrderDetailBean.MaterialListBean bean = mData.get(position);
        // A null unit becomes empty so the formatted strings do not show the word null.
        String unit = bean.getUnit() == null ? "" : bean.getUnit();
        holder.mTxtName.setText(bean.getName());
        holder.mTxtUnit.setText(unit);
        // Detach the row's previous listener before the text is replaced.
        holder.mEdtNumber.removeAction();
        // The bind position is stored so the listener can tell whether this holder has since been
        // rebound to another row.
        holder.mEdtNumber.setTag(position);
        if (isEditable()) {
            holder.mTxtApply.setText(String.format("申请: %s%s",
                    DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()), unit));
            holder.mTxtState.setText("调拨:");
            Double num = bean.getNum();
            // With no number typed yet, the field starts at the applied quantity, while the bean's
            // num itself stays null until the user types.
            holder.mEdtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(num == null ? bean.getApplyQuantity() : num));
            holder.mEdtNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt);
            holder.mEdtNumber.setFocusableInTouchMode(true);
            holder.mEdtNumber.setAction(text -> {
                // Writes happen only while the field has focus and the holder still shows the
                // position it was bound at, so a holder rebound to another row does not write into
                // this bean.
                if ((int) holder.mEdtNumber.getTag() == holder.getAdapterPosition() && holder.mEdtNumber.hasFocus()) {
                    // Clearing the field stores 0.0.
                    bean.setNum(TextUtils.isEmpty(text) ? 0.0 : Double.parseDouble(text));
                }
            });
        } else {
            // Read-only rows lose the input background and cannot take focus.
            holder.mEdtNumber.setBackground(null);
            holder.mEdtNumber.setFocusable(false);
            holder.mEdtNumber.setFocusableInTouchMode(false);
            // State 2 shows the received quantity. State 5 shows the returned one, with applied
            // and received in the line above. Any other state shows the applied quantity alone.
            switch (mOrderState) {
                case 2:
                    holder.mTxtState.setText("已收:");
                    holder.mTxtApply.setText(String.format("申请: %s%s",
                            DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()), unit));
                    holder.mEdtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getSendQuantity()));
                    break;
                case 5:
                    holder.mTxtState.setText("已退:");
                    holder.mTxtApply.setText(String.format("申请: %s%s   实收:%s%s",
                            DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()), unit,
                            DoubleOperation.getDecimalsRemoveEndZero(bean.getSendQuantity()), unit));
                    holder.mEdtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getReturnQuantity()));
                    break;
                default:
                    holder.mTxtState.setText("申请:");
                    holder.mTxtApply.setText("");
                    holder.mEdtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getApplyQuantity()));
                    break;
            }
        }
        // The applied line is hidden whenever it is empty, as in the default state.
        holder.mTxtApply.setVisibility(TextUtils.isEmpty(holder.mTxtApply.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every row but the last gets a 15 dp left inset; with four rows, positions 0 to 2 are
        // inset and position 3 runs full width.
        return mData != null && position < mData.size() - 1 ? DensityUtils.dp2px(mContext, 15) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // Dividers reach the right edge on every row.
        return 0;
    }

    class RefuseOrConfirmViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtApply;
        TextView mTxtState;
        LimitEditText mEdtNumber;
        TextView mTxtUnit;

        RefuseOrConfirmViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_allocation_refuse_confirm_name);
            mTxtApply = (TextView) itemView.findViewById(R.id.txt_item_allocation_refuse_confirm_apply);
            mTxtState = (TextView) itemView.findViewById(R.id.txt_item_allocation_refuse_confirm_state);
            mEdtNumber = (LimitEditText) itemView.findViewById(R.id.edt_item_allocation_refuse_confirm_number);
            mTxtUnit = (TextView) itemView.findViewById(R.id.txt_item_allocation_refuse_confirm_unit);
            mEdtNumber.setInputDot(true);
            mEdtNumber.isShowDefaultValue(false);
        }
    }
}
