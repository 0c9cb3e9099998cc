/*
 * Fills a RecyclerView with a ranked list of dishes from SpeedActivateExceptionDishBean entries.
 * Each row shows a rank badge, the dish name, the make time and the ideal time. When the list is
 * null or empty, a single placeholder row is shown instead. setData swaps in the list and
 * refreshes the whole view, getItemCount and getItemViewType pick the mode from that same list,
 * and onCreateViewHolder and onBindViewHolder act on the chosen type. Both times are read as
 * "minutes:seconds" strings and shown as minutes, an apostrophe, seconds and a double quote.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.List;

public class SpeedDishMakeTimeExceptionAdapter extends  RecyclerView.Adapter{

    /**
     * The list being shown, held by reference; null or empty switches the adapter to its single
     * no-data row.
     */
    private List<SpeedActivateExceptionDishBean> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is a dish row; any other type (1, from getItemViewType) inflates the placeholder
        // row.
        if (viewType == 2) {
            return new MakeTimeExceptionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_speed_dish_make_time_exception, parent, false));
        } else {
            return new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_no_data, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is checked again because a placeholder holder has nothing to bind and must not
        // be cast to MakeTimeExceptionViewHolder.
        if (getItemViewType(position) == 2) {
            MakeTimeExceptionViewHolder mHolder = (MakeTimeExceptionViewHolder) holder;
            SpeedActivateExceptionDishBean bean = mData.get(position);
            // Ranks 1, 2 and 3 each get their own badge background and all later ranks share one.
            // Every branch sets a background because holders are reused: a row recycled from
            // position 0 to position 5 would otherwise keep the first-place badge.
            if(position == 0){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
            }else if(position == 1){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
            }else if(position == 2){
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
            }else{
                mHolder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
            }
            // Positions start at 0, so position 4 shows rank 5.
            mHolder.mTxtRank.setText(String.valueOf(position+1));

            String dishName = bean.getDishName();
            mHolder.mTxtDishName.setText(TextUtils.isEmpty(dishName) ? "" : dishName);
            String dishMakeDate = bean.getDishMakeDate();
            // Only values holding a colon are parsed; null, empty or colon-free values show "--".
            if (!TextUtils.isEmpty(dishMakeDate) && dishMakeDate.contains(":")) {
                // TextUtils.split takes a regex, so the escaped colon matches a literal colon, and
                // it keeps empty parts. "12:30" gives ["12", "30"] and shows 12'30", while "5:"
                // gives ["5", ""] and the empty seconds become "00".
                String[] split = TextUtils.split(dishMakeDate, "\\:");
                String min = split[0];
                String sec = split[1];
                mHolder.mTxtMakeTime.setText(String.format("%s'%s\"", TextUtils.isEmpty(min)?"00" : min,
                        TextUtils.isEmpty(sec)?"00":sec));
            } else {
                mHolder.mTxtMakeTime.setText("--");
            }
            String dishIdealDate = bean.getDishIdealDate();
            // Same parsing as the make time, so ":45" shows 00'45" and a missing value shows "--".
            if (!TextUtils.isEmpty(dishIdealDate) && dishIdealDate.contains(":")) {
                String[] split = TextUtils.split(dishIdealDate, "\\:");
                String min = split[0];
                String sec = split[1];
                mHolder.mTxtIdealTime.setText(String.format("%s'%s\"", TextUtils.isEmpty(min)?"00" : min,
                        TextUtils.isEmpty(sec)?"00":sec));
            } else {
                mHolder.mTxtIdealTime.setText("--");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item is reported when there is no data, so the placeholder row appears instead of an
        // empty list.
        return mData != null && mData.size() >= 1 ? mData.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: every row is type 2 when data
        // exists, and the lone row is type 1 when it does not.
        return (mData != null && mData.size() >= 1) ? 2: 1;
    }

    public void setData(List<SpeedActivateExceptionDishBean> data) {
        mData = data;
        // A full refresh is needed because both the count and the view type can change, for
        // example from one placeholder to ten dish rows.
        notifyDataSetChanged();
    }

    /**
     * Holds the four text views of a dish row so binding does not look them up again.
     */
    class MakeTimeExceptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtRank;
        private final TextView mTxtDishName;
        private final TextView mTxtMakeTime;
        private final TextView mTxtIdealTime;

        public MakeTimeExceptionViewHolder(View itemView) {
            super(itemView);
            mTxtRank = (TextView) itemView.findViewById(R.id.txt_rank);
            mTxtDishName = (TextView) itemView.findViewById(R.id.txt_dish_name);
            mTxtMakeTime = (TextView) itemView.findViewById(R.id.txt_make_time);
            mTxtIdealTime = (TextView) itemView.findViewById(R.id.txt_ideal_time);
        }
    }

    /**
     * Placeholder row; its ErrorInfoView is set to style 1 once, when the holder is created, since
     * nothing is bound later.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
            ErrorInfoView errorInfoView = (ErrorInfoView) itemView.findViewById(R.id.eiv_content);
            errorInfoView.setStyle(1);
        }
    }
}
