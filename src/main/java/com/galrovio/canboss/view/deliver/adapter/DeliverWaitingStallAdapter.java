/*
 * Shows the waiting deliveries in one of two forms, chosen by the type handed to setDatas. Stall
 * rows come from DeliverWaitingStall beans and show department, applicant and apply time; material
 * rows come from DeliverMaterial beans and show name and quantity. The type is stored once for the
 * whole list and getItemViewType returns it for every position, so all rows share one layout. Each
 * bound row's click passes the bean at its current adapter position to the action given at
 * construction, and the MarginProvider methods give the divider insets.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.model.bean.DeliverWaitingStall;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Waiting deliveries, either as stall rows (DeliverWaitingStall) or as material rows
 * (DeliverMaterial), as chosen by the type passed to setDatas. A row click hands that row's bean
 * to the action.
 */
public class DeliverWaitingStallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Same values as DeliverWaitingFragment.CURRENT_TYPE_STALL and CURRENT_TYPE_MATERIAL.
     */
    private static final int TYPE_STALL = 0;
    private static final int TYPE_MATERIAL = 1;

    private Context mContext;
    /**
     * May be null, in which case row clicks do nothing.
     */
    private Action1<Object> mItemClickAction;
    /**
     * Holds whatever list setDatas was last given, of either bean type, and is null before that.
     */
    private List<?> mDatas;
    /**
     * Any value other than TYPE_MATERIAL produces stall holders and the stall layout.
     */
    private int mType = TYPE_STALL;

    public DeliverWaitingStallAdapter(Context context, Action1<Object> itemClickAction) {
        mContext = context;
        mItemClickAction = itemClickAction;
    }

    public void setDatas(List<?> datas, int type) {
        mDatas = datas;
        mType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so the whole list changes layout at once when
        // setDatas changes the type and notifyDataSetChanged rebinds.
        return mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MATERIAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_waiting_material, parent, false);
            return new MaterialHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_waiting_stall, parent, false);
        return new StallHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = mDatas.get(position);
        // A bean whose class does not match the holder is not rendered, but the row still gets a
        // click listener.
        if (holder instanceof StallHolder && data instanceof DeliverWaitingStall) {
            ((StallHolder) holder).render((DeliverWaitingStall) data);
        } else if (holder instanceof MaterialHolder && data instanceof DeliverMaterial) {
            ((MaterialHolder) holder).render((DeliverMaterial) data);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind time, so a
            // row that has moved since binding reports its current bean. A -1 position, meaning
            // the row currently has none, is ignored.
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && mItemClickAction != null) {
                mItemClickAction.call(mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Dividers between rows are inset 15dp; the one under the last row runs full width.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    static class StallHolder extends RecyclerView.ViewHolder {
        TextView txtStall;
        TextView txtDate;

        StallHolder(View itemView) {
            super(itemView);
            txtStall = (TextView) itemView.findViewById(R.id.txt_deliver_waiting_stall);
            txtDate = (TextView) itemView.findViewById(R.id.txt_deliver_waiting_date);
        }

        void render(DeliverWaitingStall stall) {
            // The text is the department name, then " : ", then the applicant.
            txtStall.setText(stall.getFromDeptName() + " : " + stall.getApplyMan());
            String applyDate = stall.getApplyDate();
            // "yyyy-MM-dd HH:mm:ss" is shown without its seconds.
            txtDate.setText(applyDate != null && applyDate.length() > 16 ? applyDate.substring(0, 16) : applyDate);
        }
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtNum;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtNum = (TextView) itemView.findViewById(R.id.txt_deliver_material_num);
        }

        void render(DeliverMaterial material) {
            txtName.setText(material.getName());
            Double num = material.getNum();
            String unit = material.getUnit() == null ? "" : material.getUnit();
            // A null quantity leaves the text blank, so the unit is not shown either.
            txtNum.setText(num == null ? "" : DoubleOperation.getDecimalsRemoveEndZero(num) + unit);
        }
    }
}
