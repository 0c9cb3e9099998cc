/*
 * Lists the dishes given to setData with a running number and a name per row.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Names of the dishes that lack a cost card or a selling price, numbered from 1.
 */
public class ProfitExceptionDetailAdapter extends RecyclerView.Adapter<ProfitExceptionDetailAdapter.DishViewHolder> {

    private List<ProfitStoreGrossDetailBean.DishPriceDefectListBean> mData;

    @Override
    public DishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_exception_detail, parent, false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DishViewHolder holder, int position) {
        // The number is the row position plus one, so it follows list order: the third dish shows
        // 3.
        holder.mTxtIndex.setText(String.valueOf(position + 1));
        // The name passes through StringUtils.isEmpty before display.
        holder.mTxtDishName.setText(StringUtils.isEmpty(mData.get(position).getDishName()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the list reference and rebinds every row; a null list shows no rows.
     */
    public void setData(List<ProfitStoreGrossDetailBean.DishPriceDefectListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the number and name views looked up once when the row is inflated.
     */
    class DishViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtIndex;
        private final TextView mTxtDishName;

        DishViewHolder(View itemView) {
            super(itemView);
            mTxtIndex = itemView.findViewById(R.id.txt_index);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
        }
    }
}
