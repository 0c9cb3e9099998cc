/*
 * Binds a list of lowest gross-rate dish beans to ranked rows, one row per entry in list order.
 * setData stores the caller's list and redraws. onBindViewHolder reads the bean at the row's
 * position, picks a rank badge by position, and fills the name and rate text through the views the
 * holder cached.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateDishLowestBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

public class GrossRateDishLowestAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list by reference; it is null until setData, and then getItemCount
     * reports zero rows, so binding never reads it.
     */
    private List<ProfitGrossRateDishLowestBean> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_gross_rate_dish_losest, parent, false);
        return new GrossRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GrossRateViewHolder viewHolder = (GrossRateViewHolder) holder;
        ProfitGrossRateDishLowestBean bean = mData.get(position);
        // Positions 0, 1 and 2 each get their own badge drawable and every later row shares a
        // fourth, so the badge follows row position, not any value in the bean.
        if (position==0){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
        }else if (position==1){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
        }else if (position==2){
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
        }else {
            viewHolder.mTvRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
        }
        // Rank is one-based: position 0 shows "1".
        viewHolder.mTvRank.setText(String.valueOf(position+1));
        viewHolder.mTvDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        String grossProfitRate = bean.getGrossProfitRate();
        // A null or empty rate shows "--"; otherwise the string is shown as received with "%"
        // appended, e.g. "12.5" becomes "12.5%", with no parsing.
        if (TextUtils.isEmpty(grossProfitRate)){
            viewHolder.mTvDishGrossRate.setText("--");
        }else {
            viewHolder.mTvDishGrossRate.setText(String.valueOf(grossProfitRate+"%"));
        }
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public void setData(List<ProfitGrossRateDishLowestBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row does not
     * search the layout again.
     */
    class GrossRateViewHolder extends RecyclerView.ViewHolder{
        private final TextView mTvRank;
        private final TextView mTvDishName;
        private final TextView mTvDishGrossRate;
        public GrossRateViewHolder(View itemView) {
            super(itemView);
            mTvRank = itemView.findViewById(R.id.txt_dish_rank);
            mTvDishName = itemView.findViewById(R.id.txt_dish_name);
            mTvDishGrossRate = itemView.findViewById(R.id.tv_dish_gross_rate);
        }
    }
}
