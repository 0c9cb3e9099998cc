/*
 * Shows dishes with the lowest order counts as ranked rows carrying 7-day and 30-day counts.
 * setData stores the caller's list and redraws all rows. Binding picks a badge by position, then
 * writes the one-based rank, the dish name and both counts.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitOrderRateDishLowestBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

public class OrderRateDishLowestAdapter extends RecyclerView.Adapter {

    private List<ProfitOrderRateDishLowestBean> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_order_rate_dish_losest, parent, false);
        return new OrderRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderRateViewHolder viewHolder = (OrderRateViewHolder) holder;
        ProfitOrderRateDishLowestBean bean = mData.get(position);
        // The top three positions get distinct badge drawables and every later row shares one, so
        // the badge tracks position only.
        if (position==0){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
        }else if (position==1){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
        }else if (position==2){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
        }else {
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
        }
        // One-based rank: position 4 shows "5".
        viewHolder.mTvRank.setText(String.valueOf(position+1));
        viewHolder.mTvDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        // Counts are inserted with %s and suffixed "次", so the value prints through its string
        // form, e.g. 12 becomes "12次"; no empty check is made here, unlike the rate fields in the
        // other adapters.
        viewHolder.mTvOrderCount7Day.setText(String.format("%s次",bean.getSevenDaysOrderCount()));
        viewHolder.mTvOrderCount30Day.setText(String.format("%s次",bean.getThirtyDaysOrderCount()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows until setData is called.
        return mData==null?0:mData.size();
    }

    public void setData(List<ProfitOrderRateDishLowestBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the rank, name and two count views once per inflated row for reuse on rebinding.
     */
    class OrderRateViewHolder extends RecyclerView.ViewHolder{
        private final TextView mTvRank;
        private final TextView mTvDishName;
        private final TextView mTvOrderCount7Day;
        private final TextView mTvOrderCount30Day;
        public OrderRateViewHolder(View itemView) {
            super(itemView);
            mTvRank = itemView.findViewById(R.id.txt_dish_rank);
            mTvDishName = itemView.findViewById(R.id.txt_dish_name);
            mTvOrderCount7Day = itemView.findViewById(R.id.txt_order_count_7_day);
            mTvOrderCount30Day = itemView.findViewById(R.id.txt_order_count_30_day);
        }
    }
}
