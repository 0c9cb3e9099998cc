/*
 * Shows a list of allocation orders with one row per bean. Each row has two store-and-department
 * pairs, a date string and a coloured state badge chosen from the bean's numeric state. The owner
 * passes in a click callback and a context, then supplies rows through setData, which replaces the
 * list and redraws every row. Each tap is throttled and reported to the callback as the row's
 * adapter position, so the caller looks the order up in its own list. The adapter also supplies
 * divider insets, so it can serve as the margin provider of a horizontal divider decoration.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InventoryAllocationHistoryAdapter extends RecyclerView.Adapter<InventoryAllocationHistoryAdapter.AllocationHistoryViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {
    /**
     * Receives the adapter position of a tapped row. It may be null, and then taps are ignored.
     */
    private Action1<Integer> mCallBack;
    private Context mContext;
    /**
     * The adapter keeps the caller's list reference and stays null until setData is called, so the
     * caller's list is the one indexed here.
     */
    private List<InventoryAllocationOrderDetailBean> mData;

    public InventoryAllocationHistoryAdapter(Action1<Integer> callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
    }

    @Override
    public AllocationHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_allocation_historyf, parent, false);
        return new AllocationHistoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AllocationHistoryViewHolder holder, int position) {
        InventoryAllocationOrderDetailBean bean = mData.get(position);
        // The in text joins getStoreName and getInDeptName with one space, and the out text joins
        // getToStoreName and getOutDeptName. For example, store "A" and department "B" give "A B".
        holder.mTxtIn.setText(bean.getStoreName() + " " + bean.getInDeptName());
        holder.mTxtOut.setText(bean.getToStoreName() + " " + bean.getOutDeptName());
        holder.mTxtTime.setText(bean.getCountDate());
        // Each handled state sets the label and its rounded background together, because a
        // recycled holder would otherwise pair one state's text with another state's colour.
        switch (bean.getState()) {
            case 1:
                holder.mTxtType.setText(mContext.getResources().getString(R.string.received_returning));
                holder.mTxtType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_d4b5911_corners_5dp));
                break;
            case 2:
                holder.mTxtType.setText(R.string.base_refuse);
                holder.mTxtType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_a4c9c4_corners_5dp));
                break;
            case 3:
                holder.mTxtType.setText(mContext.getResources().getString(R.string.purchase_refuse));
                holder.mTxtType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_a1b3c8_corners_5dp));
                break;
            case 4:
                holder.mTxtType.setText(R.string.allocation_returning);
                holder.mTxtType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_b0a4c9_corners_5dp));
                break;
            case 5:
                holder.mTxtType.setText(mContext.getResources().getString(R.string.received_returned));
                holder.mTxtType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_c8a1a1_corners_5dp));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<InventoryAllocationOrderDetailBean> data) {
        mData = data;
        // The whole list is redrawn because the adapter cannot tell which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // The last row's divider gets no left inset and so spans the full width, while every other
        // divider is inset by 15dp converted to pixels. For example, with 5 rows positions 0 to 3
        // are inset and position 4 is not.
        if (position == mData.size() - 1) {
            return 0;
        } else {
            return DensityUtils.dp2px(mContext, 15);
        }
    }

    class AllocationHistoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtIn;
        private final TextView mTxtOut;
        private final TextView mTxtTime;
        private final TextView mTxtType;

        AllocationHistoryViewHolder(View itemView) {
            super(itemView);
            mTxtTime = (TextView) itemView.findViewById(R.id.txt_time);
            mTxtType = (TextView) itemView.findViewById(R.id.txt_state);
            mTxtIn = (TextView) itemView.findViewById(R.id.txt_allocation_history_in);
            mTxtOut = (TextView) itemView.findViewById(R.id.txt_allocation_history_out);
            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap calls back once. The position is read at click time through getAdapterPosition
            // rather than captured at bind time, so it stays correct after the holder is rebound
            // to another row.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                if (mCallBack != null) {
                    mCallBack.call(getAdapterPosition());
                }
            });
        }
    }
}
