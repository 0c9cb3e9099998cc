/*
 * Binds each material of a received receipt to a row showing name, quantity with unit, and amount.
 * Rows have no click handling. There is no setter, so rows change only if the given list itself is
 * changed and the adapter is notified.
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
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Received materials of a receipt in three columns: material, received quantity, amount.
 */
public class ReceivingCompleteDetailAdapter extends RecyclerView.Adapter<ReceivingCompleteDetailAdapter.MaterialHolder> {

    private Context mContext;
    private List<ReceivedDetailBean.ReceiptMaterialListBean> mData;

    public ReceivingCompleteDetailAdapter(Context context, List<ReceivedDetailBean.ReceiptMaterialListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_complete_detail, parent, false);
        return new MaterialHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        ReceivedDetailBean.ReceiptMaterialListBean bean = mData.get(position);
        holder.txtName.setText(bean.getMaterialName());
        // The unit name follows the number with no space; a null unit shows the number alone.
        holder.txtNum.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getReceiptNum())
                + (bean.getUnitName() == null ? "" : bean.getUnitName()));
        // The amount is formatted by StringUtils.reserveTwoDecimals.
        holder.txtAmount.setText(StringUtils.reserveTwoDecimals(bean.getAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtNum;
        TextView txtAmount;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_receiving_complete_material_name);
            txtNum = (TextView) itemView.findViewById(R.id.txt_receiving_complete_material_num);
            txtAmount = (TextView) itemView.findViewById(R.id.txt_receiving_complete_material_amount);
        }
    }
}
