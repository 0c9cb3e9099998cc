/*
 * Lists completed purchase orders, one row per ResultBean given to setData. Each row shows
 * supplier, order date and delivery date. The status code picks which badge text and background to
 * show. Tapping a row's detail layout passes that order's purchaseId to the registered
 * OnItemClickListener. If no listener is set, the tap does nothing.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;

import java.util.List;

/**
 * 功能：已完成采购单列表Adapter
 */

public class PurchaseOrderDetailHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Rows in display order. It is null until setData, and getItemCount then reports 0.
     */
    List<PurchaseHaveOrderDetailBean.ResultBean> mData;
    public OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public PurchaseOrderDetailHistoryAdapter(Context mContext) {

        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setData(List<PurchaseHaveOrderDetailBean.ResultBean> data) {

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count follows the list handed to setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_review_order_lis, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // A new listener is attached on each bind, capturing that bind's position. It looks up the
        // order in mData when tapped, and returns early if no listener was registered.
        myViewHolder.mPurchaseOrderDetail.setOnClickListener(view -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(mData.get(position).getPurchaseId());
            }
        });

        myViewHolder.mSupplierName.setText(mData.get(position).getSupplierName());
        myViewHolder.mOrderDate.setText(mData.get(position).getCreateDate());
        myViewHolder.mSendDate.setText(mData.get(position).getDeliveryDate());
        // Status 1 shows the purchase_review_cancel text, and 2 shows purchase_part_cancel on a
        // different background. Any other code hides the badge.
        switch (mData.get(position).getStatus()) {
            case 1:
                myViewHolder.mOrderStatus.setVisibility(View.VISIBLE);
                myViewHolder.mOrderStatus.setText(R.string.purchase_review_cancel);
                myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_b0a4c9);
                break;
            case 2:
                myViewHolder.mOrderStatus.setVisibility(View.VISIBLE);
                myViewHolder.mOrderStatus.setText(R.string.purchase_part_cancel);
                myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_purchase_status_small_bg);
                break;
            default:
                // INVISIBLE keeps the badge's space, so rows with and without a badge keep the
                // same layout.
                myViewHolder.mOrderStatus.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 本类 ：已完成采购适配器 里面的子控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mSupplierName;
        TextView mOrderDate;
        TextView mSendDate;
        Button mOrderStatus;
        LinearLayout mPurchaseOrderDetail;

        /**
         * Looks up the row views once per inflated item. The detail layout is the click target.
         */
        public MyViewHolder(View view) {
            super(view);


            mPurchaseOrderDetail = view.findViewById(R.id.lyt_purchase_see_order_detail);
            mSupplierName = view.findViewById(R.id.tv_purchase_supplier_name);
            mOrderDate = view.findViewById(R.id.tv_purchase_order_date);
            mSendDate = view.findViewById(R.id.tv_purchase_send_date);
            mOrderStatus = view.findViewById(R.id.btn_purchase_order_status);
        }
    }

    /**
     * 列表中item点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the purchaseId of the tapped order, not its list position.
         */
        void onItemClick(long purchaseId);
    }
}
