/*
 * Lists discount methods, one row per method, showing its name and its amount in 元. A tap on a
 * row's title area is reported to the listener with the method id and name. setData only stores
 * the list reference, so the caller has to trigger a refresh, such as notifyDataSetChanged, for
 * new data to appear. The method id is carried in the row view's tag, so the click handler reads
 * it from the tapped view.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueDiscountBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 功能：收入折扣列表类型数据显示
 */

public class RevenueDiscountTypeAdapter extends RecyclerView.Adapter<RevenueDiscountTypeAdapter.TypeHolder> {
    List<RevenueDiscountBean> mData;
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    private OnRecyclerViewItemTitleClickListener mOnItemTitleClickListener = null;
    Activity activity;


    public RevenueDiscountTypeAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * A null list leaves the adapter with no rows.
     */
    public void setData(List<RevenueDiscountBean> mData) {
        this.mData = mData;
    }


    public void setOnItemTitleClickListener(OnRecyclerViewItemTitleClickListener onItemTitleClickListener) {
        this.mOnItemTitleClickListener = onItemTitleClickListener;
    }


    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_revenue_type, parent, false);
        TypeHolder holder = new TypeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TypeHolder holder, int position) {
        final RevenueDiscountBean revenueBean = mData.get(position);

        holder.mTypeName.setText(revenueBean.getDiscountMethodName());//名字
        // The amount is grouped with two decimals, e.g. 1234.5 shows as 1,234.50.
        holder.mDishCount.setText(mDecimalFormat.format(revenueBean.getDiscountAmount()));//金额
        holder.unit.setText("元");//单位

        // The id is stored as an Integer tag and unboxed in the click handler. It is rewritten on
        // every bind, so a recycled row reports the method it currently shows.
        holder.mLytType.setTag(Integer.valueOf(mData.get(position).getDiscountMethodId()));//存入id
        // The listener is checked for null at tap time, so it may be set after rows are bound.
        holder.mLytType.setOnClickListener(view -> {
            if (mOnItemTitleClickListener != null) {
                    mOnItemTitleClickListener
                            .onItemTitleClick(view, (Integer) view.getTag(),revenueBean.getDiscountMethodName());//传入类型依据type做判断
                }
        });

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class TypeHolder extends RecyclerView.ViewHolder {
        TextView mTypeName;// 收入/分成 类型名字
        TextView mDishCount;// 金额
        TextView unit;// 单位
        RelativeLayout mLytType;//Item类型标题
        ImageView mArrow;

        public TypeHolder(View itemView) {
            super(itemView);
            mTypeName = (TextView) itemView.findViewById(R.id.txt_revenue_dish);
            mDishCount = (TextView) itemView.findViewById(R.id.tv_revenue_dish_count);
            mLytType = (RelativeLayout) itemView.findViewById(R.id.rel_revenue_dish);
            unit = (TextView) itemView.findViewById(R.id.tv_revenue_dish_percent);
            mArrow = (ImageView) itemView.findViewById(R.id.img_revenue_arrow);
        }
    }


    public interface OnRecyclerViewItemTitleClickListener {
        /**
         * type is the discount method id read from the row's tag, and name is its display name.
         */
        void onItemTitleClick(View v, int type,String name);

    }
}
