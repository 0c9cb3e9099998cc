/*
 * Lists purchase requests awaiting review with department, cost and a status label. A tapped row's
 * position, request id, department id and status are passed to the listener.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 待审核申购单列表：部门、金额、审核状态（1 待审核，2 已审核）
 */
public class PurchasePendingReviewAdapter extends RecyclerView.Adapter<PurchasePendingReviewAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseUnOrderLisBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public PurchasePendingReviewAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchaseUnOrderLisBean> data) {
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
                .inflate(R.layout.item_purchase_pending_review, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseUnOrderLisBean bean = mData.get(position);
        holder.mTvDeptName.setText(TextUtils.isEmpty(bean.getDepartmentName()) ? "" : bean.getDepartmentName());
        // A missing cost shows as 0.
        BigDecimal cost = bean.getCost() == null ? BigDecimal.ZERO : bean.getCost();
        // The cost is formatted as a double, so the string resource's format decides how many
        // digits are shown.
        holder.mTvCost.setText(mContext.getString(R.string.purchase_review_cost, cost.doubleValue()));
        // Only status 1 shows as waiting, in red. Any other value, not only 2, gets the reviewed
        // label in grey.
        if (bean.getStatus() == 1) {
            holder.mTvStatus.setText(R.string.purchase_status_wait_review);
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.d4342f));
        } else {
            holder.mTvStatus.setText(R.string.purchase_status_reviewed);
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.a777777));
        }
        // The bean is captured at bind time, while the position is read at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onPurchaseDetail(holder.getAdapterPosition(), bean.getApplyPurchaseId(),
                        bean.getDepartmentId(), bean.getStatus());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDeptName;
        TextView mTvCost;
        TextView mTvStatus;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvDeptName = (TextView) itemView.findViewById(R.id.tv_purchase_review_dept_name);
            mTvCost = (TextView) itemView.findViewById(R.id.tv_purchase_review_cost);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_purchase_review_status);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the row's adapter position at tap time, or NO_POSITION while the row is
         * being removed.
         */
        void onPurchaseDetail(int position, long applyPurchaseId, long departmentId, int status);
    }
}
