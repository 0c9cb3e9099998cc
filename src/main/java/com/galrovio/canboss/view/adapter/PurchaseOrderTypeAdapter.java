/*
 * Shows the single-choice list of dish or material groups, with a badge giving how many items are
 * chosen in each group. setData resets the choice to the first row. A click on another row moves
 * the highlight, rebinds all rows and passes the group id and the position to mCall.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishTypeLisBean;
import com.galrovio.canboss.utils.functions.Action2;

import java.util.List;

/**
 * 申购添加菜品/物料的分类列表（单选）。角标是该分类下已选的数量（mSelectCount）。
 * 点击回调分类id和位置。
 */
public class PurchaseOrderTypeAdapter extends RecyclerView.Adapter<PurchaseOrderTypeAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseAddDishTypeLisBean> mData;
    private int mSelectPosition;
    /**
     * Receives the clicked group's dish group id and its position. It may be null.
     */
    private Action2<Long, Integer> mCall;

    public PurchaseOrderTypeAdapter(Context context, Action2<Long, Integer> call) {
        this.mContext = context;
        this.mCall = call;
    }

    /**
     * A new list starts with its first type selected.
     */
    public void setData(List<PurchaseAddDishTypeLisBean> data) {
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
        PurchaseAddDishTypeLisBean bean = mData.get(position);
        holder.mTvName.setText(bean.getName());
        // The badge counts the entries of mSelectCount. Null counts as 0, and a count of 0 hides
        // the badge.
        int count = bean.mSelectCount == null ? 0 : bean.mSelectCount.size();
        holder.mTvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.mTvCount.setText(String.valueOf(count));
        boolean selected = position == mSelectPosition;
        holder.itemView.setSelected(selected);
        holder.mTvName.setTextColor(mContext.getResources().getColor(selected ? R.color.d4342f : R.color.a333333));
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            // Rows being removed and clicks on the row already chosen are ignored, so the callback
            // fires only on a real change.
            if (clicked == RecyclerView.NO_POSITION || clicked == mSelectPosition) {
                return;
            }
            mSelectPosition = clicked;
            // Rebinds every row, which also refreshes each badge from its bean.
            notifyDataSetChanged();
            if (mCall != null) {
                mCall.call(mData.get(clicked).getDishGroupId(), clicked);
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
}
