/*
 * Fills a RecyclerView with ranked dishes, each row showing its rank, name, today's average and
 * the historical average. Tapping a row passes that row's StoreDishMakeBean to the callback given
 * to the constructor. When the list is null or empty, a single placeholder row is shown instead.
 * setData replaces the list and refreshes everything, getItemCount and getItemViewType pick the
 * mode from that list, and onBindViewHolder fills dish rows and attaches their click listeners.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.List;

public class SpeedDishMarkTimeAdapter extends RecyclerView.Adapter {

    /**
     * Shown by reference; null or empty means only the placeholder row is shown.
     */
    private List<StoreDishMakeBean> mData;
    /**
     * Receives the bean of a tapped row; set once in the constructor and never replaced.
     */
    private Action1<StoreDishMakeBean> mCall;

    public SpeedDishMarkTimeAdapter(@NonNull Action1<StoreDishMakeBean> call) {
        mCall = call;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new MarkTimeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_speed_dish_mark_time, parent, false));
        } else {
            return new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_no_data, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only dish rows are bound; the placeholder holder is never cast or filled.
        if (getItemViewType(position) == 2) {
            MarkTimeViewHolder mHolder = (MarkTimeViewHolder) holder;
            // Ranks 1 to 3 get distinct badge backgrounds and later ranks share one. Each branch
            // sets a background so a reused holder does not keep the badge of its former position.
            if(position == 0){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
            }else if(position == 1){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
            }else if(position == 2){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
            }else{
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
            }
            // Position 0 is shown as rank 1.
            mHolder.mTxtRank.setText(String.valueOf(position+1));
            // Final so the click lambda captures this row's bean; when a holder is rebound, it
            // gets a new listener holding the new bean.
            final StoreDishMakeBean bean = mData.get(position);
            String dishName = bean.getDishName();
            mHolder.mTxtRDishName.setText(TextUtils.isEmpty(dishName) ? "" : dishName);
            // Both averages are passed through DateUtils.formatData for display.
            mHolder.mTxtToday.setText(DateUtils.formatData(bean.getTodayAverageDate()));
            mHolder.mTxtHistory.setText(DateUtils.formatData(bean.getHistoryAverageDate()));
            mHolder.itemView.setOnClickListener(v -> {
                // mCall is checked before use even though the constructor declares it @NonNull.
                if (mCall != null) {
                    mCall.call(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one item when there is no data so the placeholder appears.
        return mData != null && mData.size() >= 1 ? mData.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on whether data exists, so all rows share one type at any time.
        return (mData != null && mData.size() >= 1) ? 2: 1;
    }

    public void setData(List<StoreDishMakeBean> data) {
        mData = data;
        // Full refresh, because both the count and the view type may change together.
        notifyDataSetChanged();
    }

    class MarkTimeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtRank;
        private final TextView mTxtRDishName;
        private final TextView mTxtToday;
        private final TextView mTxtHistory;

        public MarkTimeViewHolder(View itemView) {
            super(itemView);
            mTxtRank = (TextView) itemView.findViewById(R.id.txt_rank);
            mTxtRDishName = (TextView) itemView.findViewById(R.id.txt_dish_name);
            mTxtToday = (TextView) itemView.findViewById(R.id.txt_today);
            mTxtHistory = (TextView) itemView.findViewById(R.id.txt_history);
        }
    }


    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
            ErrorInfoView errorInfoView = (ErrorInfoView) itemView.findViewById(R.id.eiv_content);
            errorInfoView.setStyle(1);
        }
    }

}
