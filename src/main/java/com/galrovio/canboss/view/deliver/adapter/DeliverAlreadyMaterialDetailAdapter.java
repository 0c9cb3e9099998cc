/*
 * Lists the materials of a shipped transfer, one row each with the name, the requested quantity
 * and the shipped quantity, both followed by the unit. setMaterialList swaps the list and redraws
 * all rows, and a null list shows no rows. As a MarginProvider the adapter also gives the divider
 * decoration a left inset under every row except the last.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverTransferMaterial;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Material lines of a shipped transfer: requested and shipped quantity.
 */
public class DeliverAlreadyMaterialDetailAdapter extends RecyclerView.Adapter<DeliverAlreadyMaterialDetailAdapter.MaterialHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private List<DeliverTransferMaterial> mMaterialList;

    public DeliverAlreadyMaterialDetailAdapter(Context context) {
        mContext = context;
    }

    public void setMaterialList(List<DeliverTransferMaterial> materialList) {
        // The list is kept by reference, not copied.
        mMaterialList = materialList;
        notifyDataSetChanged();
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_transfer_material, parent, false);
        return new MaterialHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        DeliverTransferMaterial material = mMaterialList.get(position);
        // A null unit becomes empty text, so the quantity is not followed by "null".
        String unit = material.getUnit() == null ? "" : material.getUnit();
        holder.txtName.setText(material.getName());
        Double apply = material.getApplyQuantity();
        // A null requested quantity shows as "0" plus the unit. Otherwise
        // DoubleOperation.getDecimalsRemoveEndZero formats it, the unit is appended, and the
        // result fills the string resource.
        holder.txtApply.setText(mContext.getString(R.string.deliver_apply_quantity,
                (apply == null ? "0" : DoubleOperation.getDecimalsRemoveEndZero(apply)) + unit));
        holder.txtSend.setText(mContext.getString(R.string.deliver_send_quantity,
                DoubleOperation.getDecimalsRemoveEndZero(material.getSendQuantity()) + unit));
    }

    @Override
    public int getItemCount() {
        return mMaterialList == null ? 0 : mMaterialList.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every divider but the last is inset 15dp from the left, and the last spans the full
        // width. With 5 rows, positions 0 to 3 get 15dp and position 4 gets 0. An empty list
        // compares against -1, so no row matches.
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // Dividers always reach the right edge.
        return 0;
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtApply;
        TextView txtSend;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtApply = (TextView) itemView.findViewById(R.id.txt_deliver_apply_quantity);
            txtSend = (TextView) itemView.findViewById(R.id.txt_deliver_send_quantity);
        }
    }
}
