/*
 * Shows the result of a supervised stock count as read-only rows: material name, counted quantity,
 * profit-or-loss quantity and an optional remark. The profit-or-loss value chooses both a sign
 * prefix and a colour, and the remark line is hidden when there is no remark. setData replaces the
 * list and redraws, and a null list gives zero rows. The adapter also gives divider margins for a
 * horizontal divider decoration.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 监盘完成（旧版）：只读的物料行，物料名、盘点数量、损益数量（正红负绿）与备注。
 */
public class InventoryMonitorCompleteAdapter extends RecyclerView.Adapter implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private List<InventoryMonitorNoDetailBean.MaterialListBean> mData;

    public InventoryMonitorCompleteAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<InventoryMonitorNoDetailBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonitorCompleteViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_monitor_complete, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorCompleteViewHolder h = (MonitorCompleteViewHolder) holder;
        InventoryMonitorNoDetailBean.MaterialListBean bean = mData.get(position);
        // A null unit name is treated as empty, so nothing is printed after the numbers.
        String unit = bean.getUnitName() == null ? "" : bean.getUnitName();
        h.mTxtName.setText(bean.getMaterialName());
        h.mTxtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getQuantity()) + unit);
        double loss = bean.getProfitlostQuantity();
        String lossText = DoubleOperation.getDecimalsRemoveEndZero(loss) + unit;
        // Positive values get an explicit plus sign and red text. Negative values rely on the
        // formatted number for their minus sign and are green. Zero stays in the neutral dark text
        // colour. For example, with unit kg a value of 2 is shown as the plus sign, the formatted
        // 2, then kg, all in red.
        if (loss > 0) {
            h.mTxtLoss.setText("+" + lossText);
            h.mTxtLoss.setTextColor(mContext.getResources().getColor(R.color.df302b));
        } else if (loss < 0) {
            h.mTxtLoss.setText(lossText);
            h.mTxtLoss.setTextColor(mContext.getResources().getColor(R.color.smart_05b14a));
        } else {
            h.mTxtLoss.setText(lossText);
            h.mTxtLoss.setTextColor(mContext.getResources().getColor(R.color.a333333));
        }
        String remarks = bean.getRemarks();
        // Visibility is set in both branches because a recycled holder may still hide or show the
        // remark of its previous row.
        if (TextUtils.isEmpty(remarks)) {
            h.mTxtRemarks.setVisibility(View.GONE);
        } else {
            h.mTxtRemarks.setVisibility(View.VISIBLE);
            h.mTxtRemarks.setText(String.format("备注:%s", remarks));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every divider except the last is inset 15 dp, so the final row's divider spans the full
        // width.
        return mData != null && position < mData.size() - 1 ? DensityUtils.dp2px(mContext, 15) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    class MonitorCompleteViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtNumber;
        TextView mTxtLoss;
        TextView mTxtRemarks;

        MonitorCompleteViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_monitor_complete_name);
            mTxtNumber = (TextView) itemView.findViewById(R.id.txt_item_monitor_complete_number);
            mTxtLoss = (TextView) itemView.findViewById(R.id.txt_item_monitor_complete_loss);
            mTxtRemarks = (TextView) itemView.findViewById(R.id.txt_item_monitor_complete_remarks);
        }
    }
}
