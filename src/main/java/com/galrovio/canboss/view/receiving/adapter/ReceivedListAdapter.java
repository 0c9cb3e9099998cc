/*
 * Shows supplier, date, receiver and a status badge for each receipt of the list passed to
 * setmData. A tap starts ReceivedDetailActivity with the receipt id under the extra receiptId and
 * the department under deptId. The department is read at tap time, so setDeptId may come before or
 * after the data. Until setDeptId is called, the extra is 0.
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
import com.galrovio.canboss.model.bean.receiving.ReceiptSupplierListResponse;
import com.galrovio.canboss.view.receiving.ReceivedDetailActivity;

import java.util.List;

/**
 * Received receipts. A tap opens the receipt's detail for the department set by setDeptId.
 */
public class ReceivedListAdapter extends RecyclerView.Adapter<ReceivedListAdapter.ReceiptHolder> {

    /**
     * Status codes as used by the filter: 1 waiting for confirmation, 2 received.
     */
    private static final int STATUS_WAIT_CONFIRM = 1;
    private static final int STATUS_RECEIVED = 2;

    private Context mContext;
    /**
     * Null until setmData is called; getItemCount treats that as an empty list.
     */
    private List<ReceiptSupplierListResponse.ReceiptSupplierResult> mData;
    private long mDeptId;

    public ReceivedListAdapter(Context context) {
        mContext = context;
    }

    public void setDeptId(long deptId) {
        mDeptId = deptId;
    }

    /**
     * Keeps the given list itself rather than a copy, and rebinds every row.
     */
    public void setmData(List<ReceiptSupplierListResponse.ReceiptSupplierResult> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ReceiptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_received_list, parent, false);
        ReceiptHolder holder = new ReceiptHolder(view);
        // Reads the holder's position when tapped, so a recycled row opens the receipt it
        // currently shows; -1 is skipped.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                // Changing the extra key names receiptId or deptId needs the same change where the
                // detail screen reads them.
                mContext.startActivity(new Intent(mContext, ReceivedDetailActivity.class)
                        .putExtra("receiptId", mData.get(pos).getReceiptId())
                        .putExtra("deptId", mDeptId));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ReceiptHolder holder, int position) {
        ReceiptSupplierListResponse.ReceiptSupplierResult result = mData.get(position);
        holder.txtSupplier.setText(result.getSupplierName());
        holder.txtDate.setText(result.getReceiptDate());
        // With no receiver name, the line is left blank instead of showing the label with an empty
        // name.
        holder.txtReceiptName.setText(TextUtils.isEmpty(result.getReceiptName()) ? ""
                : mContext.getString(R.string.receiving_person, result.getReceiptName()));
        // Each branch sets visibility itself because a recycled holder may carry the previous
        // row's badge. Any status other than 1 or 2 hides the badge.
        if (result.getStatus() == STATUS_WAIT_CONFIRM) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setText(R.string.receiving_state_wait_confirm);
            holder.txtStatus.setBackgroundResource(R.drawable.shape_status_brown);
        } else if (result.getStatus() == STATUS_RECEIVED) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setText(R.string.receiving_state_received);
            holder.txtStatus.setBackgroundResource(R.drawable.shape_status_paleblue);
        } else {
            holder.txtStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ReceiptHolder extends RecyclerView.ViewHolder {
        TextView txtSupplier;
        TextView txtDate;
        TextView txtReceiptName;
        TextView txtStatus;

        ReceiptHolder(View itemView) {
            super(itemView);
            txtSupplier = (TextView) itemView.findViewById(R.id.txt_received_list_supplier);
            txtDate = (TextView) itemView.findViewById(R.id.txt_received_list_date);
            txtReceiptName = (TextView) itemView.findViewById(R.id.txt_received_list_receipt_name);
            txtStatus = (TextView) itemView.findViewById(R.id.txt_received_list_status);
        }
    }
}
