/*
 * Lists the dishes returned in one store, each with its return count; setData replaces the list
 * and redraws all rows.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CostShopOwnerReturnDishRateBean;

import java.util.List;

/**
 * 单店退菜明细：菜品名称和退菜份数
 */
public class CostReturnDishDetailAdapter extends RecyclerView.Adapter<CostReturnDishDetailAdapter.ReturnDishHolder> {
    /**
     * Used both to inflate rows and to read the count's string resource.
     */
    Activity activity;
    List<CostShopOwnerReturnDishRateBean.ResultBean.ReturnDishListBean> mData;

    public CostReturnDishDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<CostShopOwnerReturnDishRateBean.ResultBean.ReturnDishListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ReturnDishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReturnDishHolder(LayoutInflater.from(activity).inflate(R.layout.item_cost_return_dish_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ReturnDishHolder holder, int position) {
        CostShopOwnerReturnDishRateBean.ResultBean.ReturnDishListBean bean = mData.get(position);
        holder.dishName.setText(bean.getDishName());
        // The count is the format argument of the string resource, so the resource's placeholder
        // must fit the type returned by getReturnCount, or formatting throws at bind.
        holder.count.setText(activity.getString(R.string.finance_return_dish_share_count, bean.getReturnCount()));
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows no rows.
        return mData == null ? 0 : mData.size();
    }

    class ReturnDishHolder extends RecyclerView.ViewHolder {
        TextView dishName;
        TextView count;

        ReturnDishHolder(View itemView) {
            super(itemView);
            dishName = (TextView) itemView.findViewById(R.id.tv_return_dish_name);
            count = (TextView) itemView.findViewById(R.id.tv_return_dish_count);
        }
    }
}
