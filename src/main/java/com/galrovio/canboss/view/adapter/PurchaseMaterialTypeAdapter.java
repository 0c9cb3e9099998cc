/*
 * Shows a single-choice list of material categories with the chosen row highlighted and reports a
 * change of choice to a listener. setData replaces the list and resets the choice. A click on
 * another row moves mSelectPosition, rebinds every row so the old and the new highlight are
 * redrawn, then passes the row's position and type id to the listener. The count badge in the
 * shared layout is hidden on every row.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;

import java.util.List;

/**
 * 自购物料小类列表（单选），选中的一行高亮
 */
public class PurchaseMaterialTypeAdapter extends RecyclerView.Adapter<PurchaseMaterialTypeAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseTemporaryCategoryBean> mData;
    /**
     * Index of the highlighted row. It is 0 after setData even when the list is empty, in which
     * case no row matches.
     */
    private int mSelectPosition;
    private OnItemClickListener mOnItemClickListener;

    public PurchaseMaterialTypeAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A new list starts with its first class selected.
     */
    public void setData(List<PurchaseTemporaryCategoryBean> data) {
        mData = data;
        mSelectPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_material_type, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseTemporaryCategoryBean bean = mData.get(position);
        holder.mTvName.setText(bean.getTypeName());
        // The item layout is shared with a list that shows counts, and this list has none.
        holder.mTvCount.setVisibility(View.GONE);
        boolean selected = position == mSelectPosition;
        holder.itemView.setSelected(selected);
        holder.mTvName.setTextColor(mContext.getResources().getColor(selected ? R.color.d4342f : R.color.a333333));
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than using position, since the row may have moved after it
            // was bound.
            int clicked = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed. A click on the row already chosen does
            // nothing and sends no callback.
            if (clicked == RecyclerView.NO_POSITION || clicked == mSelectPosition) {
                return;
            }
            mSelectPosition = clicked;
            // A full refresh redraws both the old and the new selected row.
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(clicked, mData.get(clicked).getTypeId());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvCount;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_type_name);
            mTvCount = (TextView) itemView.findViewById(R.id.tv_purchase_type_count);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
