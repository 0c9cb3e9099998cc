/*
 * Lists discount detail records, one row per record. Each row shows the amount, reason, open time,
 * table, operator and a label built from the discount type name. setData supplies the records
 * together with that type name and redraws the list. onBindViewHolder formats each row and wires
 * its bill area, so a tap reports the record's meal id and operator name to the listener set
 * through setOnItemTitleClickListener. All rows use the same layout and holder.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueDiscountTypeDetaileBean;

import java.text.DecimalFormat;
import java.util.List;

public class RevenueDiscountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Label prefix, set together with the data in setData; each row shows it followed by 金额.
    */
   private String mTypeName;
    List<RevenueDiscountTypeDetaileBean.ResultBean.DiscountTypeDetailListBean>mData;
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Optional; taps on the bill area do nothing while it is null.
     */
    private OnRecyclerViewItemTitleClickListener mOnItemTitleClickListener=null;
    Activity activity;
    public RevenueDiscountDetailAdapter(Activity activity){
        this.activity=activity;
    }

    /**
     * The type name and the list are set in one call, so every row's label matches the list it
     * came with.
     */
    public void setData(List<RevenueDiscountTypeDetaileBean.ResultBean.DiscountTypeDetailListBean> mData,String mTypeName){
        this.mData = mData;
        this.mTypeName=mTypeName;
        notifyDataSetChanged();
    }
    public void  setOnItemTitleClickListener(OnRecyclerViewItemTitleClickListener onItemTitleClickListener){
        this.mOnItemTitleClickListener=onItemTitleClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenue_discount_detail, parent, false);
        DiscountDetailHolder holder = new DiscountDetailHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Captured as final for the click listener below, which is replaced each time the holder
        // is bound.
        final RevenueDiscountTypeDetaileBean.ResultBean.DiscountTypeDetailListBean related = mData.get(position);

            DiscountDetailHolder discountDetailHolder= (DiscountDetailHolder) holder;
            // Amounts get a ¥ prefix and thousands grouping, e.g. 1234.5 shows as ¥1,234.50.
            discountDetailHolder.totalMoney.setText("¥"+ mDecimalFormat.format(related.getDiscountAmount()));//收款、优惠、退单金额
            discountDetailHolder.returnReason.setText(related.getOperationReason());//退单原因

            String date=related.getOpenDate();
            // Shows only the last 11 characters of the open date. The string must be non-null and
            // at least 11 characters long, or substring throws.
            discountDetailHolder.makeOrderTime.setText(date.substring(date.length()-11, date.length()));//开账时间

            discountDetailHolder.tableNum.setText(related.getTableName());//桌台
            discountDetailHolder.typeName.setText(mTypeName+"金额");//方式
            discountDetailHolder.orderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemTitleClickListener!=null) {
                        mOnItemTitleClickListener
                                .onItemTitleClick(related.getMealId(), related.getOperationName());
                    }
                }
            });

              // The operator name must be non-null here. An empty name hides the operator label;
              // otherwise the label is made visible again, because a holder may have been hidden
              // by an earlier bind.
              if (mData.get(position).getOperationName().equals("")) {
                //没有操作人时隐藏操作人描述
                discountDetailHolder.operatorDes.setVisibility(View.INVISIBLE);
            } else {
                  discountDetailHolder.operatorDes.setVisibility(View.VISIBLE);
                  discountDetailHolder.operator.setText(related.getOperationName());//操作人
            }
        }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData.
        return mData == null?0:mData.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position. onCreateViewHolder ignores the type and inflates the same layout for all of
        // them.
        return position;
    }

    private class DiscountDetailHolder extends RecyclerView.ViewHolder {
        TextView returnReason;//退单原因/降价说明
        TextView makeOrderTime;//开账时间
        TextView tableNum;//桌台
        TextView operator;//操作人
        TextView operatorDes;//操作人描述
        TextView typeName;//方式
        TextView totalMoney;//收款、优惠、退单 金额
        RelativeLayout orderDetail;//账单

        DiscountDetailHolder(View v) {
            super(v);
            totalMoney= (TextView) v.findViewById(R.id.tv_cost_fraction);
            returnReason = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_reason_value);
            makeOrderTime = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_time);
            tableNum = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_table_value);
            operator = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_person_value);
            operatorDes = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_person_desc);
            typeName = (TextView) v.findViewById(R.id.txt_cost_return_dish_detail_dishname_value);
            orderDetail = (RelativeLayout) v.findViewById(R.id.lyt_revenue_order_detail);
        }
    }


    /**
     * mealId and name come from the tapped record's getMealId and getOperationName.
     */
    public interface OnRecyclerViewItemTitleClickListener{
        void onItemTitleClick(long mealId, String name);
    }
}
