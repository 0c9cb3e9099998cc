/*
 * Shows an order's dish lines between a header and a footer. getItemCount adds two rows around the
 * data. getItemViewType maps position 0 to the header (type 1) and the last position to the footer
 * (type 3). Each row in between maps to mData at position minus one, as a processing-fee row (type
 * 4) or a plain dish row (type 2). onBindViewHolder fills dishes with count and either price or
 * 退菜; fee rows show a price only when returned or auto-priced; the footer shows the count passed
 * to setData. An empty list shows no rows at all, not even the header or footer.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueDiscountDetailBean;
import com.galrovio.canboss.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 类名：RevenueOrderDetailAdapter
 */
public class RevenueOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set through setData before the list is laid out, since getItemCount reads its size
     * without a null check.
     */
    List<RevenueDiscountDetailBean.BossOrderDetailListBean> mData;
    Activity activity;
    /**
     * The item total shown in the footer; it comes from setData and is not derived from mData.
     */
    private int orderCount = 0;


    public RevenueOrderDetailAdapter(Activity activity) {
        this.activity = activity;
    }


    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");


    /**
     * The list and the footer count arrive together and the whole list is redrawn.
     */
    public void setData(List<RevenueDiscountDetailBean.BossOrderDetailListBean> mData, int count) {
        this.mData = mData;
        this.orderCount = count;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 inflate the same row layout; the footer differs only in its holder class
        // and the text bound to it.
        if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_header, parent, false);
            OrderDetailHeaderHolder headerHolder = new OrderDetailHeaderHolder(view);
            return headerHolder;

        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_center, parent, false);
            OrderDetailHolder orderDetailHolder = new OrderDetailHolder(view);
            return orderDetailHolder;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_process_fee_view, parent, false);
            ProcessFeeDetailHolder holder = new ProcessFeeDetailHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_center, parent, false);
            OrderDetailFooterHolder orderDetailFooterHolder = new OrderDetailFooterHolder(view);
            return orderDetailFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            OrderDetailHolder orderDetailHolder = (OrderDetailHolder) holder;
            // Data rows are shifted by one for the header, so position 1 reads mData.get(0).
            orderDetailHolder.mDishName.setText(mData.get(position - 1).getDishName());
            orderDetailHolder.mDishCount.setText("x" + mData.get(position - 1).getDishNum());
            // getIsReturn() equal to 1 marks a returned dish, which shows 退菜 instead of an amount.
            if (mData.get(position - 1).getIsReturn() == 1) {
                orderDetailHolder.mDishPrice.setText("退菜");
            } else {
                orderDetailHolder.mDishPrice.setText(mDecimalFormat.format(mData.get(position - 1).getAmount()));
            }

        }

        if (getItemViewType(position) == 3) {
            OrderDetailFooterHolder footerHolder = (OrderDetailFooterHolder) holder;
            // Example: setData(list, 5) shows 合计: 5 项. The count and price cells are blanked
            // because the layout is shared with dish rows.
            footerHolder.mDishName.setText("合计: " + orderCount + " 项");
            footerHolder.mDishCount.setText("");
            footerHolder.mDishPrice.setText("");
        }

        if (getItemViewType(position) == 1) {
            //header
            OrderDetailHeaderHolder headHolder = (OrderDetailHeaderHolder) holder;
            // Reads the header's current text from the inflated layout. Its last three characters
            // (length-3 to length) are passed with #777777 and 30 to
            // StringUtils.changeTextViewColorAndSize, so the text must be at least three
            // characters long.
            String moneyInfo = headHolder.mMoneyInfo.getText().toString().trim();
            int length = moneyInfo.length();
            headHolder.mMoneyInfo.setText(
                    StringUtils.changeTextViewColorAndSize(
                            moneyInfo,
                            length - 3,
                            length,
                            Color.parseColor("#777777"),
                            30));
        }

        if (getItemViewType(position) == 4) {
            ProcessFeeDetailHolder holder1 = (ProcessFeeDetailHolder) holder;
            holder1.mDishName.setText(mData.get(position - 1).getDishName());
            holder1.mDishCount
                    .setText("x" + mData.get(position - 1).getDishNum());
            // Visibility is set in every branch because a recycled holder may have been hidden by
            // an earlier bind.
            if (mData.get(position - 1).getIsReturn() == 1) {
                holder1.mDishPrice.setVisibility(View.VISIBLE);
                holder1.mDishPrice.setText("退菜");
            } else if (mData.get(position - 1).getIsAutoPrice()) {
                holder1.mDishPrice.setVisibility(View.VISIBLE);
                holder1.mDishPrice.setText(
                        mDecimalFormat.format(mData.get(position - 1).getAmount()));
            } else {
                holder1.mDishPrice.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three dishes give five rows, with the header at 0, dishes at 1 to 3 and the
        // footer at 4. An empty list gives zero rows.
        return mData.size() == 0 ? 0 : mData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            //返回 header 类型对应的 type
            return 1;
        } else if (position == getItemCount() - 1) {
            //返回 footer 类型对应的 type
            return 3;

        } else {
            // Only positions 1 to size reach here, so position - 1 is a valid mData index.
            // getIsProcessFee decides between the fee row and the dish row.
            if (mData.get(position - 1).getIsProcessFee()) {
                return 4;
            } else {
                //返回 item 类型对应的 type
                return 2;
            }
        }
    }

    /**
     * Only position 0 is the header, whatever the data.
     */
    public boolean isHeader(int position) {
        //下标为 0 ，即返回 true
        return position == 0;
    }

    public class OrderDetailHolder extends RecyclerView.ViewHolder {
        TextView mDishName;// 菜品名字
        TextView mDishCount;// 菜品数量
        TextView mDishPrice;// 菜品总价

        public OrderDetailHolder(View v) {
            super(v);
            mDishName = (TextView) v.findViewById(R.id.tv_order_dish_name);
            mDishCount = (TextView) v.findViewById(R.id.tv_order_dish_count);
            mDishPrice = (TextView) v.findViewById(R.id.tv_order_dish_price);
        }
    }

    public class OrderDetailFooterHolder extends RecyclerView.ViewHolder {
        TextView mDishName;// 菜品名字
        TextView mDishCount;// 菜品数量
        TextView mDishPrice;// 菜品总价

        public OrderDetailFooterHolder(View v) {
            super(v);
            mDishName = (TextView) v.findViewById(R.id.tv_order_dish_name);
            mDishCount = (TextView) v.findViewById(R.id.tv_order_dish_count);
            mDishPrice = (TextView) v.findViewById(R.id.tv_order_dish_price);
        }
    }

    public class OrderDetailHeaderHolder extends RecyclerView.ViewHolder {
        TextView mMoneyInfo;// 收款、优惠、退单 详情

        public OrderDetailHeaderHolder(View v) {
            super(v);
            mMoneyInfo = (TextView) v.findViewById(R.id.tv_money_info);
        }
    }

    /**
     * Fee rows use their own layout and view ids rather than the shared dish row.
     */
    public class ProcessFeeDetailHolder extends RecyclerView.ViewHolder {
        TextView mDishName;// 菜品名字
        TextView mDishCount;// 菜品数量
        TextView mDishPrice;// 菜品总价

        public ProcessFeeDetailHolder(View v) {
            super(v);
            mDishName = (TextView) v.findViewById(R.id.tv_process_fee_dish_name);
            mDishCount = (TextView) v.findViewById(R.id.tv_process_fee_dish_count);
            mDishPrice = (TextView) v.findViewById(R.id.tv_process_fee_dish_price);
        }
    }
}
