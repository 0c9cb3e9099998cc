/*
 * Lists dish categories with their sales amount in yuan, and reports a tap on a row's layout to
 * the listener with the category's class id and the row position. setTypeData replaces the list
 * and redraws all rows; a null list shows no rows.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueTurnoverBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 营业额按菜品类别的销售额列表，点击一行打开该类别的销售排行
 */
public class RevenueTypeAdapter extends RecyclerView.Adapter<RevenueTypeAdapter.TypeHolder> {
    List<RevenueTurnoverBean.DishSaleResultListBean> mData;
    /**
     * Groups thousands with two decimals: "5000" shows as "5,000.00".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    private OnRecyclerViewItemTitleClickListener mOnItemTitleClickListener;
    Activity activity;

    public RevenueTypeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setTypeData(List<RevenueTurnoverBean.DishSaleResultListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemTitleClickListener(OnRecyclerViewItemTitleClickListener listener) {
        this.mOnItemTitleClickListener = listener;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(activity).inflate(R.layout.item_revenue_type, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        final RevenueTurnoverBean.DishSaleResultListBean bean = mData.get(position);
        holder.mTypeName.setText(bean.getDishName());//类别名称
        String turnover = bean.getDiscountTurnover();
        // The turnover arrives as text; a blank or non-numeric value shows "--".
        if (TextUtils.isEmpty(turnover)) {
            holder.mDishCount.setText("--");
        } else {
            try {
                // A numeric string is grouped with two decimals, so "1234.5" becomes "1,234.50";
                // text that does not parse is shown unchanged.
                holder.mDishCount.setText(mDecimalFormat.format(Double.parseDouble(turnover)));
            } catch (NumberFormatException e) {
                holder.mDishCount.setText(turnover);
            }
        }
        holder.unit.setText("元");
        // Captures the bind-time position, which stays the same until the row is bound again.
        final int itemPosition = position;
        // Only the category layout reacts to taps; the listener is read at tap time, so it may be
        // set after the data.
        holder.mLytType.setOnClickListener(view -> {
            if (mOnItemTitleClickListener != null) {
                mOnItemTitleClickListener.onItemTitleClick(view, bean.getClassId(), itemPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class TypeHolder extends RecyclerView.ViewHolder {
        TextView mTypeName;
        TextView mDishCount;
        TextView unit;
        RelativeLayout mLytType;

        TypeHolder(View itemView) {
            super(itemView);
            mTypeName = (TextView) itemView.findViewById(R.id.txt_revenue_dish);
            mDishCount = (TextView) itemView.findViewById(R.id.tv_revenue_dish_count);
            mLytType = (RelativeLayout) itemView.findViewById(R.id.rel_revenue_dish);
            unit = (TextView) itemView.findViewById(R.id.tv_revenue_dish_percent);
        }
    }

    public interface OnRecyclerViewItemTitleClickListener {
        /**
         * classId is the dish class of the row, passed on to the sales ranking screens.
         */
        void onItemTitleClick(View v, String classId, int position);
    }
}
