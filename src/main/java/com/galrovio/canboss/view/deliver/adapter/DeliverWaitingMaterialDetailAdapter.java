/*
 * Lists the waiting materials of one material class, one row per DeliverWaitingMaterialDetail
 * showing its name, its requesting department name and its applied quantity with unit. The caller
 * hands the list in through setDeliverWaitingMaterialDetails, which redraws every row; until then
 * the adapter reports no rows. As a HorizontalDividerItemDecoration.MarginProvider it also gives
 * the left and right insets of the row dividers, and these depend on the current row count.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverWaitingMaterialDetail;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The waiting materials of one material class: material, requesting stall and requested quantity.
 */
public class DeliverWaitingMaterialDetailAdapter extends RecyclerView.Adapter<DeliverWaitingMaterialDetailAdapter.DetailHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    /**
     * The caller's list itself, not a copy. It is null until the first set, and getItemCount
     * treats null as empty.
     */
    private List<DeliverWaitingMaterialDetail> mDetails;

    public DeliverWaitingMaterialDetailAdapter(Context context) {
        mContext = context;
    }

    public void setDeliverWaitingMaterialDetails(List<DeliverWaitingMaterialDetail> details) {
        mDetails = details;
        notifyDataSetChanged();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_waiting_material_detail, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        DeliverWaitingMaterialDetail detail = mDetails.get(position);
        holder.txtName.setText(detail.getName());
        holder.txtStall.setText(detail.getFromDeptName());
        // The quantity text comes from DoubleOperation.getDecimalsRemoveEndZero, and the unit is
        // appended with no space between them; a null unit adds nothing.
        holder.txtNum.setText(DoubleOperation.getDecimalsRemoveEndZero(detail.getApplyQuantity())
                + (detail.getUnit() == null ? "" : detail.getUnit()));
    }

    @Override
    public int getItemCount() {
        return mDetails == null ? 0 : mDetails.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every divider is inset 15dp on the left except the one under the last row, which runs
        // full width. With 3 rows, positions 0 and 1 get the inset and position 2 gets 0.
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtStall;
        TextView txtNum;

        DetailHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtStall = (TextView) itemView.findViewById(R.id.txt_deliver_material_stall);
            txtNum = (TextView) itemView.findViewById(R.id.txt_deliver_material_num);
        }
    }
}
