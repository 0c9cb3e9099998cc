/*
 * Lists returned materials: the department and the person who returned them, the material name,
 * the quantity with unit, the return time and a state label. Rows whose state id equals
 * STATE_WAITING get the d4342f colour, and all others get a777777. As in the other deliver lists,
 * setDatas swaps the list and the tap listener is set once per holder. Here the listener looks up
 * the current position and hands the record itself to the action.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverReturnData;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Returns sent back to the depot. State 1 (waiting for the depot) is marked in the highlight
 * colour. A row click hands the row's record to the action.
 */
public class DeliverReturnAdapter extends RecyclerView.Adapter<DeliverReturnAdapter.ReturnHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Compared with getStateId to pick the state label's colour.
     */
    private static final int STATE_WAITING = 1;

    private Context mContext;
    private Action1<DeliverReturnData> mItemClickAction;
    private List<DeliverReturnData> mDatas;

    public DeliverReturnAdapter(Context context, Action1<DeliverReturnData> itemClickAction) {
        mContext = context;
        mItemClickAction = itemClickAction;
    }

    public void setDatas(List<DeliverReturnData> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ReturnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_return, parent, false);
        ReturnHolder holder = new ReturnHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && mItemClickAction != null) {
                // Reading mDatas at tap time hands over the record now at that position, not the
                // one bound earlier.
                mItemClickAction.call(mDatas.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ReturnHolder holder, int position) {
        DeliverReturnData data = mDatas.get(position);
        holder.txtDept.setText(data.getDeptName() + " : " + data.getReturnMan());
        holder.txtMaterial.setText(data.getMaterialName());
        // Quantity and unit are joined with no space, and a null unit adds nothing.
        holder.txtNum.setText(DoubleOperation.getDecimalsRemoveEndZero(data.getNum())
                + (data.getUnit() == null ? "" : data.getUnit()));
        String returnDate = data.getReturnDate();
        // Cut to 16 characters, which drops the seconds of a yyyy-MM-dd HH:mm:ss value. Shorter or
        // null values pass through unchanged.
        holder.txtDate.setText(returnDate != null && returnDate.length() > 16 ? returnDate.substring(0, 16) : returnDate);
        holder.txtState.setText(data.getState());
        // Only the text colour depends on the state id; the label text comes from getState as it
        // is.
        holder.txtState.setTextColor(mContext.getResources().getColor(
                data.getStateId() == STATE_WAITING ? R.color.d4342f : R.color.a777777));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // 15dp left inset for every row but the last, which gets 0.
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // No right inset for any row.
        return 0;
    }

    static class ReturnHolder extends RecyclerView.ViewHolder {
        TextView txtDept;
        TextView txtMaterial;
        TextView txtNum;
        TextView txtDate;
        TextView txtState;

        ReturnHolder(View itemView) {
            super(itemView);
            txtDept = (TextView) itemView.findViewById(R.id.txt_deliver_return_dept);
            txtMaterial = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtNum = (TextView) itemView.findViewById(R.id.txt_deliver_material_num);
            txtDate = (TextView) itemView.findViewById(R.id.txt_deliver_return_date);
            txtState = (TextView) itemView.findViewById(R.id.txt_deliver_return_state);
        }
    }
}
