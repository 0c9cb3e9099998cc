/*
 * Lists self-purchase records with department, date and the person who entered each one, and hands
 * the tapped record's receipt id to the listener. setData replaces the whole list, and the
 * listener can be set at any time because each tap reads it then.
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
import com.galrovio.canboss.model.bean.PurchaseTemporaryHistoryBean;

import java.util.List;

/**
 * 自购记录列表：部门、自购日期、录入人
 */
public class PurchaseTemporaryHistoryAdapter extends RecyclerView.Adapter<PurchaseTemporaryHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseTemporaryHistoryBean.ResultBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public PurchaseTemporaryHistoryAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchaseTemporaryHistoryBean.ResultBean> data) {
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
                .inflate(R.layout.item_purchase_temporary_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseTemporaryHistoryBean.ResultBean bean = mData.get(position);
        // Null or empty values show blank.
        holder.mTvDeptName.setText(TextUtils.isEmpty(bean.getDepartmentName()) ? "" : bean.getDepartmentName());
        holder.mTvDate.setText(TextUtils.isEmpty(bean.getReceiptDate()) ? "" : bean.getReceiptDate());
        // The name goes into the string resource only when present, so a missing name leaves the
        // field blank instead of showing a label with no name.
        holder.mTvCreater.setText(TextUtils.isEmpty(bean.getCreaterName()) ? ""
                : mContext.getString(R.string.purchase_temp_input_person, bean.getCreaterName()));
        // The whole row is tappable; the lambda captures this bind's bean, so a recycled row
        // reports the receipt it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean.getReceiptId());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDeptName;
        TextView mTvDate;
        TextView mTvCreater;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvDeptName = (TextView) itemView.findViewById(R.id.tv_purchase_temp_history_dept);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_purchase_temp_history_date);
            mTvCreater = (TextView) itemView.findViewById(R.id.tv_purchase_temp_history_creater);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(long receiptId);
    }
}
