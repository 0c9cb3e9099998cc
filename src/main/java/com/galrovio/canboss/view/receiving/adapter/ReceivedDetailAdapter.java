/*
 * Binds a receipt's material list to rows of name and received quantity with unit. The list is
 * given at construction and read by position. Both the return link's visibility and the row click
 * check canReturn. Until setmSuperData supplies a receipt whose status is 2, no row shows the link
 * and taps do nothing. setmSuperData rebinds every row, so the link appears or disappears on all
 * rows at once.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;

/**
 * Materials of a received receipt. Once the receipt is received (status 2) each row offers a
 * return, and a tap hands the row's material to the return action; before that the rows only show
 * what was received.
 */
public class ReceivedDetailAdapter extends RecyclerView.Adapter<ReceivedDetailAdapter.MaterialHolder> {

    /**
     * Compared with ReceivedDetailBean.getStatus in canReturn.
     */
    private static final int STATUS_RECEIVED = 2;

    private Action1<ReceivedDetailBean.ReceiptMaterialListBean> mReturnAction;
    private Context mContext;
    private List<ReceivedDetailBean.ReceiptMaterialListBean> mData;
    private ReceivedDetailBean mSuperData;

    public ReceivedDetailAdapter(Action1<ReceivedDetailBean.ReceiptMaterialListBean> returnAction, Context context,
                                 List<ReceivedDetailBean.ReceiptMaterialListBean> data) {
        mReturnAction = returnAction;
        mContext = context;
        mData = data;
    }

    /**
     * The receipt the rows belong to; its status decides whether returns are offered.
     */
    public void setmSuperData(ReceivedDetailBean superData) {
        mSuperData = superData;
        notifyDataSetChanged();
    }

    /**
     * False while no receipt has been set, so rows bound before setmSuperData hide the return
     * link.
     */
    private boolean canReturn() {
        return mSuperData != null && mSuperData.getStatus() == STATUS_RECEIVED;
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_received_detail, parent, false);
        MaterialHolder holder = new MaterialHolder(view);
        // One listener per holder. It reads the holder's position at tap time, so a recycled row
        // hands over the material it shows now. A position of -1, meaning the row is not currently
        // placed, is ignored.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && canReturn() && mReturnAction != null) {
                mReturnAction.call(mData.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        ReceivedDetailBean.ReceiptMaterialListBean bean = mData.get(position);
        holder.txtName.setText(bean.getMaterialName());
        // The number is formatted by DoubleOperation.getDecimalsRemoveEndZero with the unit name
        // appended with no space; a null unit adds nothing rather than the text null.
        holder.txtNum.setText(mContext.getString(R.string.receiving_detail_received,
                DoubleOperation.getDecimalsRemoveEndZero(bean.getReceiptNum())
                        + (bean.getUnitName() == null ? "" : bean.getUnitName())));
        // Set on every bind because a recycled holder may still carry the previous row's
        // visibility.
        holder.txtReturn.setVisibility(canReturn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtNum;
        TextView txtReturn;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_received_detail_material_name);
            txtNum = (TextView) itemView.findViewById(R.id.txt_received_detail_material_num);
            txtReturn = (TextView) itemView.findViewById(R.id.txt_received_detail_return);
        }
    }
}
