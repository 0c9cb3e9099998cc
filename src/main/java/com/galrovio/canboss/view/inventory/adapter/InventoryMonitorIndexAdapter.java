/*
 * Lists the materials of a stock count under supervision: name, counted quantity with its unit,
 * and either the remark or a prompt to add one. A tap on a row hands its adapter position to the
 * one-argument callback. The caller then looks the material up in the list it passed to setData
 * and edits its remark there. The adapter also supplies divider margins for a horizontal divider
 * decoration.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 监盘物料列表（旧版）：物料名、盘点数量与单位、备注。点击行把位置交给回调去编辑备注。
 */
public class InventoryMonitorIndexAdapter extends RecyclerView.Adapter implements HorizontalDividerItemDecoration.MarginProvider {

    private Action1<Integer> mCallBack;
    private Context mContext;
    private List<InventoryMonitorNoDetailBean.MaterialListBean> mData;

    public InventoryMonitorIndexAdapter(Action1<Integer> callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
    }

    public void setData(List<InventoryMonitorNoDetailBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonitorIndexViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_monitor_index, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        MonitorIndexViewHolder h = (MonitorIndexViewHolder) holder;
        InventoryMonitorNoDetailBean.MaterialListBean bean = mData.get(position);
        h.mTxtName.setText(bean.getMaterialName());
        // Number and unit are joined with no separator, and a null unit name adds nothing.
        h.mTxtNumber.setText(String.format("%s%s",
                DoubleOperation.getDecimalsRemoveEndZero(bean.getQuantity()),
                bean.getUnitName() == null ? "" : bean.getUnitName()));
        String remarks = bean.getRemarks();
        // With no remark, the row shows a grey prompt string from resources. With a remark, it
        // shows the 备注: prefix and the text in a darker colour. The colour is set in both branches
        // because holders are reused.
        if (TextUtils.isEmpty(remarks)) {
            h.mTxtRemarks.setText(R.string.inventory_add_remarks);
            h.mTxtRemarks.setTextColor(mContext.getResources().getColor(R.color.a777777));
        } else {
            h.mTxtRemarks.setText(String.format("备注:%s", remarks));
            h.mTxtRemarks.setTextColor(mContext.getResources().getColor(R.color.a333333));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // All dividers but the last are inset 15 dp. For three rows, that means positions 0 and 1.
        return mData != null && position < mData.size() - 1 ? DensityUtils.dp2px(mContext, 15) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    class MonitorIndexViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtNumber;
        TextView mTxtRemarks;

        MonitorIndexViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_monitor_index_name);
            mTxtNumber = (TextView) itemView.findViewById(R.id.txt_item_monitor_index_number);
            mTxtRemarks = (TextView) itemView.findViewById(R.id.txt_item_monitor_index_remarks);
            // Clicks within 500 ms of the first are dropped, and a click while the holder has no
            // adapter position (-1) is ignored.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                int position = getAdapterPosition();
                if (position >= 0) {
                    mCallBack.call(position);
                }
            });
        }
    }
}
