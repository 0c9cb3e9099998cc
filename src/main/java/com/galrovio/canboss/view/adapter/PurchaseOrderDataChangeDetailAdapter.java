/*
 * Lists, in a RecyclerView, the apply entries of one purchase material whose current quantity
 * differs from their old quantity. setData filters the given entries into detailData and stores
 * one unit name for all rows. Each bound row reads its entry by position and shows the department
 * name, old quantity, unit plus "改成" ("changed to"), new quantity and unit.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：采购单：采购单变更数量详情适配器
 */

public class PurchaseOrderDataChangeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row source. setData only appends to it and it is not cleared here, so a second setData call
     * adds its changed entries after the first batch.
     */
    List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> detailData = new ArrayList<>();
    private Context mContext;
    /**
     * One unit name shared by every row. It is replaced on each setData call.
     */
    private String unitName;

    public PurchaseOrderDataChangeDetailAdapter(Context mContext) {

        this.mContext = mContext;
    }

    public void setData(List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> detailBeen, String unit) {

        unitName = unit;
        for (PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean bean : detailBeen) {
            // Only changed entries are kept. The two quantities are compared as text, not as
            // numbers, so "2" and "2.0" count as a change.
            if (!bean.getMaterialNum().equals(bean.getPurchaseOldQuantity())){
                detailData.add(bean);
            }
        }
        // Full refresh, because entries may have been appended anywhere from zero to many times.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_data_change_alert_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.mMaterialName.setText(detailData.get(position).getDepartmentName());
        myViewHolder.mOldNum.setText(detailData.get(position).getPurchaseOldQuantity());
        // The first unit label carries the "改成" suffix, so the row reads as "old unit 改成 new
        // unit".
        myViewHolder.mUnit1.setText(String.valueOf(unitName+"改成"));
        myViewHolder.mNewNum.setText(detailData.get(position).getMaterialNum());
        myViewHolder.mUnit2.setText(unitName);

    }

    @Override
    public int getItemCount() {
        // Before any setData the list is empty, so this returns 0.
        return detailData == null ? 0 : detailData.size();
    }

    /**
     * Holds the five text views of one row, looked up once per inflated item view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mMaterialName;
        TextView mOldNum;
        TextView mUnit1;
        TextView mNewNum;
        TextView mUnit2;

        public MyViewHolder(View itemView) {
            super(itemView);

            mMaterialName = itemView.findViewById(R.id.tv_purchase_dish_name);
            mOldNum = itemView.findViewById(R.id.tv_purchase_old_num);
            // The change-info view, which shows the unit with its suffix.
            mUnit1 = itemView.findViewById(R.id.tv_purchase_change_info);
            mUnit2 = itemView.findViewById(R.id.tv_purchase_unit_right);
            mNewNum = itemView.findViewById(R.id.tv_purchase_new_num);

        }

    }

}
