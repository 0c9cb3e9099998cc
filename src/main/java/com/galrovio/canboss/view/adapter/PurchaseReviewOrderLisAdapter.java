/*
 * Binds purchase orders into rows that show supplier, order date, delivery date and a status
 * badge, and reports a tap on a row's detail area as that order's purchase id. The host passes a
 * list to setData, which replaces the whole list and redraws every row; a null list shows no rows.
 * The click listener may be set before or after the data, because each tap reads the field at that
 * moment.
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
 * 采购单列表：供应商、下单时间、送货时间和采购单状态
 * 状态 1 整单拒绝，2 部分拒绝，3/4/5 供应商已确认，6 已过期，7 待供应商确认（与采购单详情一致）
 */
public class PurchaseReviewOrderLisAdapter extends RecyclerView.Adapter<PurchaseReviewOrderLisAdapter.MyViewHolder> {

    /**
     * Used only to get the inflater for the row layout.
     */
    private Context mContext;
    /**
     * The caller's list is kept as given, so later changes to it appear only after setData or
     * another notify call.
     */
    private List<PurchaseHaveOrderDetailBean.ResultBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public PurchaseReviewOrderLisAdapter(Context context) {
        this.mContext = context;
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
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_review_order_lis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseHaveOrderDetailBean.ResultBean bean = mData.get(position);
        holder.mSupplierName.setText(bean.getSupplierName());
        holder.mOrderDate.setText(bean.getCreateDate());
        holder.mSendDate.setText(bean.getDeliveryDate());
        // Rows are recycled, so the badge is made visible again on every bind; otherwise a row
        // that once hit the default case would keep its badge hidden when rebound to an order with
        // a known status.
        holder.mOrderStatus.setVisibility(View.VISIBLE);
        // Statuses 3, 4 and 5 share one label; 1 and 3–5 share one background, 2 and 7 share
        // another, and 6 has its own.
        switch (bean.getStatus()) {
            case 1:
                holder.mOrderStatus.setText(R.string.purchase_review_cancel);
                holder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_b0a4c9);
                break;
            case 2:
                holder.mOrderStatus.setText(R.string.purchase_part_cancel);
                holder.mOrderStatus.setBackgroundResource(R.drawable.shape_purchase_status_small_bg);
                break;
            case 3:
            case 4:
            case 5:
                holder.mOrderStatus.setText(R.string.purchase_order_supplier_confirmed);
                holder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_b0a4c9);
                break;
            case 6:
                holder.mOrderStatus.setText(R.string.base_be_overdue);
                holder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_9d9d9d);
                break;
            case 7:
                holder.mOrderStatus.setText(R.string.base_supplier_no_confirm);
                holder.mOrderStatus.setBackgroundResource(R.drawable.shape_purchase_status_small_bg);
                break;
            // Any other status, for example 0, hides the badge but keeps its space, since an
            // INVISIBLE view still takes part in layout.
            default:
                holder.mOrderStatus.setVisibility(View.INVISIBLE);
                break;
        }
        // Only the detail area is clickable, not the whole row; the lambda captures this bind's
        // bean, and each bind replaces the previous listener, so a recycled row reports the order
        // it now shows.
        holder.mPurchaseOrderDetail.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean.getPurchaseId());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mSupplierName;
        TextView mOrderDate;
        TextView mSendDate;
        Button mOrderStatus;
        LinearLayout mPurchaseOrderDetail;

        MyViewHolder(View view) {
            super(view);
            mPurchaseOrderDetail = (LinearLayout) view.findViewById(R.id.lyt_purchase_see_order_detail);
            mSupplierName = (TextView) view.findViewById(R.id.tv_purchase_supplier_name);
            mOrderDate = (TextView) view.findViewById(R.id.tv_purchase_order_date);
            mSendDate = (TextView) view.findViewById(R.id.tv_purchase_send_date);
            mOrderStatus = (Button) view.findViewById(R.id.btn_purchase_order_status);
        }
    }

    /**
     * Receives the purchase id of the tapped order.
     */
    public interface OnItemClickListener {
        void onItemClick(long purchaseId);
    }
}
