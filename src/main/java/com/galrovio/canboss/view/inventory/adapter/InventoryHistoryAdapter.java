/*
 * Lists past stock counts, one row per record, showing the department and count category, the
 * count date and whether the count has been supervised. A click reports the row's adapter position
 * through the one-argument callback, so the caller must resolve that position against the same
 * list it gave to setData. The adapter also supplies divider margins for a horizontal divider
 * decoration.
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
import com.galrovio.canboss.model.bean.inventory.InventoryHistoryDataBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 盘点历史列表：部门-盘点类型、盘点日期与监盘状态。点击把行的位置交给回调。
 */
public class InventoryHistoryAdapter extends RecyclerView.Adapter implements HorizontalDividerItemDecoration.MarginProvider {

    private Action1<Integer> mCallBack;
    private Context mContext;
    private List<InventoryHistoryDataBean> mData;

    public InventoryHistoryAdapter(Action1<Integer> callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
    }

    public void setData(List<InventoryHistoryDataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds this holder type.
        InventoryHistoryViewHolder h = (InventoryHistoryViewHolder) holder;
        InventoryHistoryDataBean bean = mData.get(position);
        String type;
        // Category ids 1 and 2 have their own labels. Any other id, including unknown ones, is
        // shown as fixed assets (固定资产).
        switch (bean.getCategoryId()) {
            case 1:
                type = "原材料";
                break;
            case 2:
                type = "低值易耗";
                break;
            default:
                type = "固定资产";
                break;
        }
        h.mTxtDept.setText(String.format("%s-%s", bean.getDepartmentName(), type));
        // The count date is preferred. When it is null, the record's general date is shown
        // instead.
        h.mTxtDate.setText(bean.getCountDate() == null ? bean.getDate() : bean.getCountDate());
        // 3 已监盘, otherwise still waiting for the supervisor
        if (bean.getStatusId() == 3) {
            h.mTxtState.setText("已监盘");
            // Both branches set the colour as well as the text, because a recycled holder keeps
            // the colour of the row it showed last.
            h.mTxtState.setTextColor(mContext.getResources().getColor(R.color.a777777));
        } else {
            h.mTxtState.setText("待监盘");
            h.mTxtState.setTextColor(mContext.getResources().getColor(R.color.df302b));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // The last divider runs full width, the others are inset 15 dp.
        return mData != null && position < mData.size() - 1 ? DensityUtils.dp2px(mContext, 15) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    class InventoryHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtDept;
        TextView mTxtDate;
        TextView mTxtState;

        InventoryHistoryViewHolder(View itemView) {
            super(itemView);
            mTxtDept = (TextView) itemView.findViewById(R.id.txt_item_inventory_history_dept);
            mTxtDate = (TextView) itemView.findViewById(R.id.txt_item_inventory_history_date);
            mTxtState = (TextView) itemView.findViewById(R.id.txt_item_inventory_history_state);
            // throttleFirst passes the first click and drops any further clicks for 500 ms, so a
            // quick double tap is reported only once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or the
                // data is being redrawn, and such clicks are dropped.
                if (position >= 0) {
                    mCallBack.call(position);
                }
            });
        }
    }
}
