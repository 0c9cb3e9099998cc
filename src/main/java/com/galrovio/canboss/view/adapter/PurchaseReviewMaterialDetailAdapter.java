/*
 * Shows the materials of one purchase request under review and lets the reviewer edit a row or
 * tick rows to delete, only while the request status is 1 or 2. The tick state lives in each
 * bean's delete flag. mDeleteCount keeps the running number of ticked rows, and each change is
 * reported through mCall as ACTION_DELETE_COUNT. Delete mode starts with a long press, which ticks
 * that row, and ends when updateDeleteCount(0) is called. While boxes show, a tap toggles the
 * row's box; otherwise it reports ACTION_EDIT with the row position.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.functions.Action2;

import java.math.BigDecimal;
import java.util.List;

/**
 * 审核申购单的物料明细。申购单状态 1（待审核）、2（已审核）时可编辑：
 * 点击一行回调 (2, 位置) 去修改；长按进入删除模式，勾选数量变化回调 (1, 勾选数)。
 */
public class PurchaseReviewMaterialDetailAdapter extends RecyclerView.Adapter<PurchaseReviewMaterialDetailAdapter.MyViewHolder> {

    public static final int ACTION_DELETE_COUNT = 1;
    public static final int ACTION_EDIT = 2;

    private Context mContext;
    private List<PurchaseMaterialListBean.MaterialListBean> mData;
    /**
     * Request status. editable() allows changes only for 1 and 2.
     */
    private int mStatus;
    /**
     * Number of ticked rows as counted by this adapter. updateDeleteCount overwrites it.
     */
    private int mDeleteCount;
    /**
     * Set by a long press. Boxes also show while mDeleteCount is above 0, even when this is false.
     */
    private boolean mDeleteMode;
    private Action2<Integer, Integer> mCall;

    public PurchaseReviewMaterialDetailAdapter(Context context, List<PurchaseMaterialListBean.MaterialListBean> data, int status) {
        mContext = context;
        mData = data;
        mStatus = status;
    }

    public void setCall(Action2<Integer, Integer> call) {
        mCall = call;
    }

    /**
     * A new list keeps the old count and mode until updateDeleteCount is called.
     */
    public void setData(List<PurchaseMaterialListBean.MaterialListBean> data, int status) {
        mData = data;
        mStatus = status;
        notifyDataSetChanged();
    }

    public int getDeleteCount() {
        return mDeleteCount;
    }

    /**
     * Sets how many rows are ticked. Zero also leaves delete mode.
     */
    public void updateDeleteCount(int count) {
        mDeleteCount = count;
        if (count == 0) {
            mDeleteMode = false;
        }
        // Rebinds all rows so the boxes hide once the count is 0 and the mode is off.
        notifyDataSetChanged();
    }

    private boolean editable() {
        return mStatus == 1 || mStatus == 2;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_review_material_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseMaterialListBean.MaterialListBean bean = mData.get(position);
        String unit = TextUtils.isEmpty(bean.getPurchaseUnitName()) ? "" : bean.getPurchaseUnitName();
        holder.mTvName.setText(bean.getMaterialName());
        BigDecimal num = bean.getMaterialNum();
        // Quantity without trailing zeros plus the unit, so 2.50 and "kg" give "2.5kg", and null
        // gives "0kg".
        holder.mTvNum.setText((num == null ? "0" : num.stripTrailingZeros().toPlainString()) + unit);
        BigDecimal price = bean.getMaterialPrice();
        holder.mTvPrice.setText(price == null ? ""
                : mContext.getString(R.string.purchase_material_price,
                price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), unit));
        holder.mTvSupplier.setText(supplierName(bean));
        holder.mTvDelivery.setText(TextUtils.isEmpty(bean.getDeliveryDate()) ? ""
                : mContext.getString(R.string.purchase_delivery_date_label, bean.getDeliveryDate()));
        holder.mTvNote.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);
        holder.mTvNote.setText(mContext.getString(R.string.purchase_note_label,
                TextUtils.isEmpty(bean.getNote()) ? "" : bean.getNote()));

        // Boxes show while delete mode is on or any row is ticked, for example after
        // updateDeleteCount(2) with the mode off.
        boolean showCheck = mDeleteMode || mDeleteCount > 0;
        // The listener is cleared before setChecked, so restoring a recycled row does not change
        // the count.
        holder.mCbDelete.setOnCheckedChangeListener(null);
        holder.mCbDelete.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        holder.mCbDelete.setChecked(bean.getDelete());
        holder.mCbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setDelete(isChecked);
            // Each tick adds 1 and each untick subtracts 1. The new total is sent right away.
            mDeleteCount += isChecked ? 1 : -1;
            report(ACTION_DELETE_COUNT, mDeleteCount);
        });

        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (!editable() || clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Uses the box visibility from bind time. Long presses and count updates rebind all
            // rows, so the value is refreshed whenever it changes.
            if (showCheck) {
                // toggle fires the box's listener, so a tap updates the count in the same way as
                // ticking the box.
                holder.mCbDelete.toggle();
            } else {
                report(ACTION_EDIT, clicked);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed when the list is not editable or
            // delete mode is already on.
            if (!editable() || mDeleteMode) {
                return false;
            }
            mDeleteMode = true;
            // The pressed row is ticked only if it was not ticked already, so it is not counted
            // twice.
            if (!bean.getDelete()) {
                bean.setDelete(true);
                mDeleteCount++;
            }
            // Rebinds all rows so every box appears, then reports the new count.
            notifyDataSetChanged();
            report(ACTION_DELETE_COUNT, mDeleteCount);
            return true;
        });
    }

    private void report(int action, int value) {
        if (mCall != null) {
            mCall.call(action, value);
        }
    }

    private String supplierName(PurchaseMaterialListBean.MaterialListBean bean) {
        // Only a supplier whose id matches the material's counts. A missing list or no match shows
        // the no-supplier text.
        List<PurchaseMaterialListBean.MaterialListBean.SupplierListBean> suppliers = bean.getSupplierList();
        if (suppliers != null) {
            for (PurchaseMaterialListBean.MaterialListBean.SupplierListBean supplier : suppliers) {
                if (supplier.getSupplierId() == bean.getSupplierId()) {
                    return supplier.getSupplierName();
                }
            }
        }
        return mContext.getString(R.string.purchase_no_supplier);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbDelete;
        TextView mTvName;
        TextView mTvNum;
        TextView mTvPrice;
        TextView mTvSupplier;
        TextView mTvDelivery;
        TextView mTvNote;

        MyViewHolder(View itemView) {
            super(itemView);
            mCbDelete = (CheckBox) itemView.findViewById(R.id.cb_purchase_review_delete);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_review_material_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_purchase_review_material_num);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_purchase_review_material_price);
            mTvSupplier = (TextView) itemView.findViewById(R.id.tv_purchase_review_supplier);
            mTvDelivery = (TextView) itemView.findViewById(R.id.tv_purchase_review_delivery);
            mTvNote = (TextView) itemView.findViewById(R.id.tv_purchase_review_note);
        }
    }
}
