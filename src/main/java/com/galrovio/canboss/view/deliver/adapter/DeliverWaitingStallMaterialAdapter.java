/*
 * Binds the material lines of one transfer and switches every row between an editing form and a
 * display form, according to the state passed to setMaterialList. The list is held by reference,
 * so in the editing state each parsed edit is written into the caller's own bean. The caller can
 * therefore read the quantities to ship straight from the list it passed in. In the display form
 * nothing is written back, and the send quantity is shown in place of the editor.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverTransferMaterial;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.widget.AddAndSubtractView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Material lines of one transfer on the ship screen. While the transfer waits to be shipped
 * (state 1) each line's quantity to ship can be changed and is written back to the line's num,
 * which is what the confirmation sends. In any other state the shipped quantity is only shown.
 */
public class DeliverWaitingStallMaterialAdapter extends RecyclerView.Adapter<DeliverWaitingStallMaterialAdapter.MaterialHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Only this state value enables editing.
     */
    private static final int STATE_WAITING = 1;

    private Context mContext;
    /**
     * The caller's list itself, not a copy, so num edits made here are visible to whoever passed
     * it in.
     */
    private List<DeliverTransferMaterial> mMaterialList;
    private int mState;

    public DeliverWaitingStallMaterialAdapter(Context context) {
        mContext = context;
    }

    public void setMaterialList(List<DeliverTransferMaterial> materialList, int state) {
        mMaterialList = materialList;
        mState = state;
        notifyDataSetChanged();
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_submit_material, parent, false);
        return new MaterialHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        DeliverTransferMaterial material = mMaterialList.get(position);
        String unit = material.getUnit() == null ? "" : material.getUnit();
        holder.txtName.setText(material.getName());
        Double apply = material.getApplyQuantity();
        holder.txtApply.setText(mContext.getString(R.string.deliver_apply_quantity,
                (apply == null ? "0" : DoubleOperation.getDecimalsRemoveEndZero(apply)) + unit));
        // Visibility is set in both branches because holders are recycled. Without that, a holder
        // last bound in the other form would keep that form's views.
        if (mState == STATE_WAITING) {
            holder.numView.setVisibility(View.VISIBLE);
            holder.txtUnit.setVisibility(View.VISIBLE);
            holder.txtSend.setVisibility(View.GONE);
            Double num = material.getNum();
            // A null num starts the field empty, and parseNum reads an empty field back as 0 on
            // the next edit.
            holder.numView.setText(num == null ? "" : DoubleOperation.getDecimalsRemoveEndZero(num));
            holder.txtUnit.setText(unit);
            // A new listener is set on every bind. It looks up the row by its current adapter
            // position, so the edit lands on the bean now shown, and a holder with no position
            // (-1) is ignored.
            holder.numView.setOnTextChangeListener(text -> {
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                mMaterialList.get(pos).setNum(parseNum(text));
            });
        } else {
            holder.numView.setVisibility(View.GONE);
            holder.txtUnit.setVisibility(View.GONE);
            holder.txtSend.setVisibility(View.VISIBLE);
            holder.txtSend.setText(mContext.getString(R.string.deliver_send_quantity,
                    DoubleOperation.getDecimalsRemoveEndZero(material.getSendQuantity()) + unit));
        }
    }

    /**
     * An empty or unfinished number (such as ".") counts as 0.
     */
    private static double parseNum(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            // "2.5" gives 2.5, while "" and "." give 0. Double.parseDouble also trims surrounding
            // spaces and accepts forms such as "1e2", and whatever parses is stored unchanged.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    @Override
    public int getItemCount() {
        return mMaterialList == null ? 0 : mMaterialList.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtApply;
        TextView txtSend;
        TextView txtUnit;
        AddAndSubtractView numView;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtApply = (TextView) itemView.findViewById(R.id.txt_deliver_apply_quantity);
            txtSend = (TextView) itemView.findViewById(R.id.txt_deliver_send_quantity);
            txtUnit = (TextView) itemView.findViewById(R.id.txt_deliver_material_unit);
            numView = (AddAndSubtractView) itemView.findViewById(R.id.asv_deliver_send_num);
        }
    }
}
