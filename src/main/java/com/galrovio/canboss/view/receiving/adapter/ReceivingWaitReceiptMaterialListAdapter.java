/*
 * Binds each material row from the list held in mData. It decides the done mark from the row's
 * receipt status and the highlight from the single selected id in mSelectMaterialId. The owner
 * changes the list and the selection through the two setters and must then ask the adapter to
 * refresh, because neither setter does so. A tap looks up the row by its position at click time
 * and passes the bean outward without changing the selection here.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialsBean.ReceiptMaterialDetailResponseBean;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;

/**
 * Materials of a receipt, left column of the receiving screen. The selected material is drawn on
 * white with a marker; a material whose receiptStatus no longer contains "0" is fully handled and
 * shows the done mark. A tap hands the material to the select action.
 */
public class ReceivingWaitReceiptMaterialListAdapter extends RecyclerView.Adapter<ReceivingWaitReceiptMaterialListAdapter.MaterialHolder> {

    /**
     * Receives the bean of a tapped row; while it is null, taps do nothing.
     */
    private Action1<ReceiptMaterialDetailResponseBean> mSelectAction;
    private Context mContext;
    /**
     * Held by reference from the owner; a null list shows no rows through getItemCount.
     */
    private List<ReceiptMaterialDetailResponseBean> mData;
    /**
     * -1 until a material is selected.
     */
    private long mSelectMaterialId = -1;

    public ReceivingWaitReceiptMaterialListAdapter(Action1<ReceiptMaterialDetailResponseBean> selectAction,
                                                   Context context, List<ReceiptMaterialDetailResponseBean> data) {
        mSelectAction = selectAction;
        mContext = context;
        mData = data;
    }

    /**
     * Only records the id, so rows show the new highlight after the owner calls a notify method;
     * an id that matches no material leaves every row unselected.
     */
    public void setSelect(long materialId) {
        mSelectMaterialId = materialId;
    }

    /**
     * Replaces the list without notifying, so the owner must refresh the adapter afterwards.
     */
    public void setmData(List<ReceiptMaterialDetailResponseBean> data) {
        mData = data;
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_material, parent, false);
        MaterialHolder holder = new MaterialHolder(view);
        // The listener is set once per holder, so it reads the position when the tap happens
        // rather than keeping the position it was bound with, which goes stale as rows move.
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while a row is being removed or has no layout yet, and
            // such taps are dropped.
            if (pos >= 0 && mSelectAction != null) {
                mSelectAction.call(mData.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        ReceiptMaterialDetailResponseBean bean = mData.get(position);
        holder.txtName.setText(bean.getMaterialName());
        String status = bean.getReceiptStatus();
        // A null status counts as done; for example "2" shows the mark while "20" hides it,
        // because contains finds the "0".
        boolean done = status == null || !status.contains("0");
        holder.txtDone.setVisibility(done ? View.VISIBLE : View.GONE);
        // Matches by id rather than position, so the highlight follows the material when the list
        // is replaced; the default -1 matches no row unless a material has that id.
        boolean selected = bean.getMaterialId() == mSelectMaterialId;
        // INVISIBLE rather than GONE keeps the marker's space reserved whether or not the row is
        // selected.
        holder.viewSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Background and text colour are set in both branches because a recycled holder keeps
        // whatever a previous row left on it.
        holder.itemView.setBackgroundResource(selected ? R.color.ffffff : R.color.f1f2f8);
        holder.txtName.setTextColor(mContext.getResources().getColor(selected ? R.color.d4342f : R.color.a000000));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtDone;
        View viewSelected;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_receiving_material_name);
            txtDone = (TextView) itemView.findViewById(R.id.txt_receiving_material_done);
            viewSelected = itemView.findViewById(R.id.view_receiving_material_selected);
        }
    }
}
