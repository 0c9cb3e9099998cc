/*
 * Binds inventory-history records into list rows and reports a tapped row's record to the callback
 * given at construction. Each row shows the department with a category suffix, the creation date,
 * the inventory taker and the amount. Callers supply the list through setData, which replaces the
 * reference and redraws every row. Until then the adapter reports zero rows. Each view holder
 * subscribes once to throttled click events and looks up the record by its current adapter
 * position, so the callback receives the record shown in that row when it is clicked.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InventoryHistoryMoreTypeAdapter extends RecyclerView.Adapter {
    private Action1<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> mCallBack;
    private List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> data;
    private int mType = 1;
    public InventoryHistoryMoreTypeAdapter(Action1<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> callBack,int type) {
        mCallBack = callBack;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventoryHistoryMoreTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventroy_history_more_type,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventoryHistoryMoreTypeViewHolder h= (InventoryHistoryMoreTypeViewHolder) holder;
        InventoryMonitorWaitDisposeBean.SelfDocumentListBean bean = data.get(position);
        // Category ids 1, 2 and 3 append a raw-material, low-value-consumable or fixed-asset
        // suffix to the department name. Any other id leaves whatever text the row's stall view
        // already held.
        switch (bean.getCategoryId()){
            case 1:
                h.mTxtStalls.setText(String.valueOf(bean.getDepartmentName()+ "-原材料"));
                break;
            case 2:
                h.mTxtStalls.setText(String.valueOf(bean.getDepartmentName()+ "-低值易耗"));
                break;
            case 3:
                h.mTxtStalls.setText(String.valueOf(bean.getDepartmentName()+ "-固定资产"));
                break;
                default: break;
        }
        h.mTxtInventoryTime.setText(bean.getCreatedDate());
        // A null or empty taker name is shown as the system supplement label instead of a blank
        // after the prefix.
        h.mTvInventoryPeople.setText(String.format("盘点人:%s",TextUtils.isEmpty(bean.getInventoryName())?"系统补单":bean.getInventoryName()));
        h.mTvInventoryAmount.setText(String.format("盘点金额:%s元",bean.getAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return data==null?0:data.size();
    }
    public void setData(List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class InventoryHistoryMoreTypeViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtStalls;
        TextView mTxtInventoryTime;
        TextView mTvInventoryPeople;
        TextView mTvInventoryAmount;
        InventoryHistoryMoreTypeViewHolder(View itemView) {
            super(itemView);
            mTxtStalls = (TextView) itemView.findViewById(R.id.txt_inventory_history_more_type_stalls);
            mTxtInventoryTime = (TextView) itemView.findViewById(R.id.txt_inventory_history_more_type_inventory_time);
            mTvInventoryPeople = (TextView) itemView.findViewById(R.id.tv_monitor_history_inventory_people);
            mTvInventoryAmount = (TextView) itemView.findViewById(R.id.txt_monitor_history_monitor_amount);

            // throttleFirst passes the first click and drops further clicks for the next 500 ms,
            // so a quick double tap produces one callback.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                int pos = getAdapterPosition();
                // NO_POSITION is returned while the row is being removed or awaits layout; such
                // clicks are ignored rather than used as an index.
                if (pos != RecyclerView.NO_POSITION) {
                    mCallBack.call(data.get(pos));
                }
            });
        }
    }

}
