/*
 * Rows show the supplier name from setSupplierName, the order number, the purchase date cut to 16
 * characters, and a status label. Selection is stored as purchase ids in mSelectedIds rather than
 * as positions, so it survives rebinding. setMerge clears the selection. The row click either
 * toggles an id in merge mode or calls the merge action with a one-element list.
 * getSelectPurchaseId returns the selected ids reordered to follow mData.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierPurchasesBean;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * One supplier's purchase orders waiting to be received. Outside merge mode a tap receives that
 * single order through the merge action. In merge mode each row shows a check box and a tap
 * toggles the order's selection; getSelectPurchaseId then gives the chosen ids.
 */
public class ReceivingMoreWaitReceiptListAdapter extends RecyclerView.Adapter<ReceivingMoreWaitReceiptListAdapter.PurchaseHolder> {

    /**
     * A merge needs at least two orders.
     */
    private static final int MIN_MERGE_COUNT = 2;

    /**
     * Called from the row click only outside merge mode, always with a one-element list.
     */
    private Action1<List<Long>> mMergeAction;
    private Context mContext;
    private List<WaitReceiptSupplierPurchasesBean> mData;
    private String mSupplierName;
    private boolean isMerge;
    /**
     * Each id appears at most once, since a tap removes an id that is present and only adds it
     * when it is absent.
     */
    private List<Long> mSelectedIds = new ArrayList<>();

    public ReceivingMoreWaitReceiptListAdapter(Action1<List<Long>> mergeAction, Context context,
                                               List<WaitReceiptSupplierPurchasesBean> data) {
        mMergeAction = mergeAction;
        mContext = context;
        mData = data;
    }

    public void setSupplierName(String supplierName) {
        mSupplierName = supplierName;
    }

    /**
     * Entering or leaving merge mode starts with nothing selected.
     */
    public void setMerge(boolean merge) {
        // Rows are not rebound here; check boxes appear, hide or clear only when rows are next
        // bound.
        isMerge = merge;
        mSelectedIds.clear();
    }

    /**
     * Replaces the reference only; neither the selected ids nor the bound rows are touched.
     */
    public void setmData(List<WaitReceiptSupplierPurchasesBean> data) {
        mData = data;
    }

    /**
     * The selected order ids in list order, or null when fewer than two are selected.
     */
    public List<Long> getSelectPurchaseId() {
        // The size check counts the stored ids before they are matched against mData.
        if (mSelectedIds.size() < MIN_MERGE_COUNT) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        // The walk over mData gives list order. For example, with ids 7 and 3 selected and mData
        // ordered 3, 5, 7, the result is [3, 7].
        for (WaitReceiptSupplierPurchasesBean bean : mData) {
            if (mSelectedIds.contains(bean.getPurchasesId())) {
                ids.add(bean.getPurchasesId());
            }
        }
        return ids;
    }

    @Override
    public PurchaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_more_receipt, parent, false);
        PurchaseHolder holder = new PurchaseHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            // Kept as a Long so that List.remove(Object) below removes the id by value, not an
            // element by index.
            Long purchasesId = mData.get(pos).getPurchasesId();
            if (isMerge) {
                if (mSelectedIds.contains(purchasesId)) {
                    mSelectedIds.remove(purchasesId);
                } else {
                    mSelectedIds.add(purchasesId);
                }
                // Only this row is rebound, to refresh its check box.
                notifyItemChanged(pos);
            } else if (mMergeAction != null) {
                List<Long> ids = new ArrayList<>();
                ids.add(purchasesId);
                mMergeAction.call(ids);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PurchaseHolder holder, int position) {
        WaitReceiptSupplierPurchasesBean bean = mData.get(position);
        holder.txtSupplier.setText(mSupplierName);
        holder.txtNo.setText(mContext.getString(R.string.receiving_purchase_no, bean.getPurchasesId()));
        String date = bean.getPurchaseDate();
        // Keeps the first 16 characters; a shorter or null date is shown as it is.
        holder.txtDate.setText(date != null && date.length() > 16 ? date.substring(0, 16) : date);
        // An order already being received takes precedence over its status code. Status 0 then
        // reads as waiting, and every other status as not mergeable.
        if (bean.isReceiptStatus()) {
            holder.txtStatus.setText(R.string.receiving_purchase_receiving);
        } else if (bean.getStatus() == 0) {
            holder.txtStatus.setText(R.string.receiving_purchase_waiting);
        } else {
            holder.txtStatus.setText(R.string.receiving_purchase_unmergeable);
        }
        // Both visibility and checked state are set on every bind because holders are recycled.
        holder.cbSelect.setVisibility(isMerge ? View.VISIBLE : View.GONE);
        holder.cbSelect.setChecked(mSelectedIds.contains(bean.getPurchasesId()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class PurchaseHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView txtSupplier;
        TextView txtNo;
        TextView txtDate;
        TextView txtStatus;

        PurchaseHolder(View itemView) {
            super(itemView);
            cbSelect = (CheckBox) itemView.findViewById(R.id.cb_receiving_more_receipt);
            txtSupplier = (TextView) itemView.findViewById(R.id.txt_receiving_more_receipt_supplier);
            txtNo = (TextView) itemView.findViewById(R.id.txt_receiving_more_receipt_no);
            txtDate = (TextView) itemView.findViewById(R.id.txt_receiving_more_receipt_date);
            txtStatus = (TextView) itemView.findViewById(R.id.txt_receiving_more_receipt_status);
        }
    }
}
