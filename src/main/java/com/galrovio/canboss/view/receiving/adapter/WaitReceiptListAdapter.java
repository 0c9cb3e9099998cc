/*
 * Shows one row per supplier from mData and sends each tap through onSupplierClick, which chooses
 * one of three outcomes in a fixed order. The paper flag is checked before the order count, so a
 * supplier that needs papers goes to the papers screen even when it has several orders. Only the
 * single-order case reaches mSelectedAction, which the owner sets after construction. The two
 * other cases start screens directly from mContext.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierBean;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.receiving.ReceivingCertifyActivity;
import com.galrovio.canboss.view.receiving.ReceivingMoreReceiptActivity;

import java.util.List;

/**
 * Suppliers with purchase orders waiting to be received. Tapping a supplier whose delivery papers
 * are to be taken (getPaper) opens the papers screen first; a supplier with several orders opens
 * the order list; a single order goes to the selected action, which starts receiving it.
 */
public class WaitReceiptListAdapter extends RecyclerView.Adapter<WaitReceiptListAdapter.SupplierHolder> {

    private Context mContext;
    private List<WaitReceiptSupplierBean> mData;
    /**
     * Null until setmSelectedAction is called; a single-order tap before then does nothing.
     */
    private Action1<WaitReceiptSupplierBean> mSelectedAction;

    public WaitReceiptListAdapter(Context context, List<WaitReceiptSupplierBean> data) {
        mContext = context;
        mData = data;
    }

    public void setmSelectedAction(Action1<WaitReceiptSupplierBean> selectedAction) {
        mSelectedAction = selectedAction;
    }

    @Override
    public SupplierHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wait_receipt_supplier, parent, false);
        SupplierHolder holder = new SupplierHolder(view);
        // The listener reads the position when the tap happens, because the holder outlives any
        // one binding.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A position of -1 means the row is being removed or has no layout yet, so that tap is
            // ignored.
            if (pos >= 0) {
                onSupplierClick(mData.get(pos));
            }
        });
        return holder;
    }

    /**
     * The checks run in order, for example: getPaper true with purchaseNum 3 opens the papers
     * screen; getPaper false with 3 opens the order list; getPaper false with 1, 0 or less calls
     * the action.
     */
    private void onSupplierClick(WaitReceiptSupplierBean bean) {
        if (bean.isGetPaper()) {
            // The launched screen reads these extras by key, so the key names here must match the
            // ones it reads.
            mContext.startActivity(new Intent(mContext, ReceivingCertifyActivity.class)
                    .putExtra("purchaseNum", bean.getPurchaseNum())
                    .putExtra("receiptId", bean.getReceiptId())
                    .putExtra("supplierId", bean.getSupplierId())
                    .putExtra("supplierName", bean.getSupplierName()));
        } else if (bean.getPurchaseNum() > 1) {
            // Only supplier id and name are passed here, unlike the papers branch, which also
            // sends the order count and receipt id.
            mContext.startActivity(new Intent(mContext, ReceivingMoreReceiptActivity.class)
                    .putExtra("supplierId", bean.getSupplierId())
                    .putExtra("supplierName", bean.getSupplierName()));
        } else if (mSelectedAction != null) {
            mSelectedAction.call(bean);
        }
    }

    @Override
    public void onBindViewHolder(SupplierHolder holder, int position) {
        WaitReceiptSupplierBean bean = mData.get(position);
        holder.txtName.setText(bean.getSupplierName());
        // TextUtils.isEmpty covers both null and "", and writes "" in either case.
        holder.txtPhone.setText(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
        // The string resource is a format that takes the order count as its argument, so a count
        // of 3 fills its placeholder with 3.
        holder.txtNum.setText(mContext.getString(R.string.receiving_purchase_num, bean.getPurchaseNum()));
        // Uses the same flag that sends a tap to the papers screen, so the tag shows in advance
        // where a tap will go.
        holder.txtPaper.setVisibility(bean.isGetPaper() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class SupplierHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtPhone;
        TextView txtNum;
        TextView txtPaper;

        SupplierHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_wait_receipt_supplier_name);
            txtPhone = (TextView) itemView.findViewById(R.id.txt_wait_receipt_supplier_phone);
            txtNum = (TextView) itemView.findViewById(R.id.txt_wait_receipt_purchase_num);
            txtPaper = (TextView) itemView.findViewById(R.id.txt_wait_receipt_paper);
        }
    }
}
