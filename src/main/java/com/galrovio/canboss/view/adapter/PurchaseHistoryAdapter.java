/*
 * Lists purchase requests in a RecyclerView, one row per ResultBean, showing date, department,
 * requester and a status badge. setData swaps the list and redraws everything. Tapping a row's
 * item layout passes that request's apply-purchase id to the listener set with
 * setOnItemClickListener.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseHistoryDetailBean;

import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;

    List<PurchaseHistoryDetailBean.ResultBean> mData;
    public PurchaseHistoryAdapter(Context context){
        this.mContext = context;
    }
    public OnItemClickListener mOnItemClickListener;//item的点击事件

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchaseHistoryDetailBean.ResultBean> data){
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, with no placeholder row.
        return mData == null? 0: mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_history_lis,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        PurchaseHistoryDetailBean.ResultBean bean = mData.get(position);
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets taps on rows already shown.
        myViewHolder.mPurchaseHistoryItem.setOnClickListener(v->{
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(bean.getApplyPurchaseId());
            }
        });
        myViewHolder.mPurchaseDate.setText(bean.getApplyPurchaseDate());
        String departmentName = bean.getDepartmentName();
        // A null or empty name becomes "", so a recycled row never keeps the previous request's
        // department.
        myViewHolder.mTvDeptName.setText(TextUtils.isEmpty(departmentName) ? "" : departmentName);
        String createrName = bean.getCreaterName();
        // A requester name X shows as 申购人:X. An empty name clears the field.
        myViewHolder.mTvApplyPeople.setText(TextUtils.isEmpty(createrName) ? "" : String.format("申购人:%s", createrName));
        // Codes 1, 3 and 4 each set a label and a background. Any other code leaves the badge text
        // and background as they were.
        switch (bean.getStatus()) {
            // 1 shows as not yet ordered, 3 as ordered, and 4 as voided.
            case 1:
                myViewHolder.mOrderStatus.setText("未下单");
                myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_purchase_status_small_bg);
                break;
            case 3:
                myViewHolder.mOrderStatus.setText("已下单");
                myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_b0a4c9);
                break;
            case 4:
                myViewHolder.mOrderStatus.setText("已作废");
                myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_txt_allocation_type_9d9d9d);
                break;
            default:
                break;
        }
    }


    /**
     * Holds the row's views, found once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mPurchaseHistoryItem;
        TextView mPurchaseDate;
        Button mOrderStatus;
        private final TextView mTvDeptName;
        private final TextView mTvApplyPeople;

        public MyViewHolder(View itemView) {
            super(itemView);
            mPurchaseHistoryItem = (RelativeLayout) itemView.findViewById(R.id.lyt_purchase_history_item);
            mPurchaseDate = (TextView) itemView.findViewById(R.id.tv_purchase_history_time);
            mOrderStatus = (Button) itemView.findViewById(R.id.btn_purchase_order_status);
            mTvDeptName = (TextView) itemView.findViewById(R.id.tv_purchase_history_dept_name);
            mTvApplyPeople = (TextView) itemView.findViewById(R.id.tv_purchase_history_apply_people_name);
        }
    }

    /**
     * item的点击事件的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the request's apply-purchase id, not the row position.
         */
        void onItemClick(long id);
    }

}
