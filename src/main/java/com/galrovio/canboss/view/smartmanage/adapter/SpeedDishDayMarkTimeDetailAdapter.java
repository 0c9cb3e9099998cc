/*
 * setData supplies the list, and each bind only reads its bean. The two average times go through
 * formatTime. The counts pass through StringUtils.isEmptyToGG and are then placed into string
 * resources, one with today's count and one with the 7-day and 30-day counts.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.StoreNeedOptimizationDishBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Dishes that slowed serving on one day. Each row compares today's average make time with the
 * history average and shows how often the dish ran late in the last 7 and 30 days.
 */
public class SpeedDishDayMarkTimeDetailAdapter extends RecyclerView.Adapter<SpeedDishDayMarkTimeDetailAdapter.DishViewHolder> {

    /**
     * Null until setData is called, and getItemCount then reports zero.
     */
    private List<StoreNeedOptimizationDishBean> mData;

    @Override
    public DishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_speed_dish_day_mark_time_detail, parent, false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DishViewHolder holder, int position) {
        StoreNeedOptimizationDishBean bean = mData.get(position);
        holder.mTxtDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        holder.mTxtDepartment.setText(StringUtils.isEmpty(bean.getDepartmentName()));
        // Both averages use formatTime, so the same "min:sec" rule and the "--" placeholder apply
        // to each.
        holder.mTxtTodayTime.setText(formatTime(bean.getTodayAverageDate()));
        holder.mTxtHistoryTime.setText(formatTime(bean.getHistoryAverageDate()));
        // speed_today_make_count receives one argument, today's count.
        holder.mTxtTodayCount.setText(holder.itemView.getResources().getString(R.string.speed_today_make_count,
                StringUtils.isEmptyToGG(bean.getTodayAverageDateCount())));
        // speed_over_time_count receives two arguments: the 7-day count first, then the 30-day
        // count.
        holder.mTxtOverCount.setText(holder.itemView.getResources().getString(R.string.speed_over_time_count,
                StringUtils.isEmptyToGG(bean.getSevenDateCount()), StringUtils.isEmptyToGG(bean.getThirtyDateCount())));
    }

    /**
     * "min:sec" is shown as min'sec", e.g. "03:45" as 03'45". A value without a colon is shown as
     * it is, and an empty one as "--".
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "--";
        }
        // Text without a colon, such as "45", is returned untouched and gets no quote marks.
        if (!time.contains(":")) {
            return time;
        }
        // TextUtils.split keeps empty trailing pieces, so "5:" gives ["5", ""] and ":30" gives
        // ["", "30"].
        String[] split = TextUtils.split(time, "\\:");
        String min = split[0];
        // Pieces after a second colon are dropped, so "1:02:03" becomes 1'02".
        String sec = split.length > 1 ? split[1] : "";
        // Empty halves become "00": "5:" becomes 5'00" and ":30" becomes 00'30".
        return String.format("%s'%s\"", TextUtils.isEmpty(min) ? "00" : min, TextUtils.isEmpty(sec) ? "00" : sec);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<StoreNeedOptimizationDishBean> data) {
        mData = data;
        // Every row is redrawn because nothing records which items changed.
        notifyDataSetChanged();
    }

    class DishViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtDishName;
        private final TextView mTxtDepartment;
        private final TextView mTxtTodayTime;
        private final TextView mTxtHistoryTime;
        private final TextView mTxtTodayCount;
        private final TextView mTxtOverCount;

        DishViewHolder(View itemView) {
            super(itemView);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtDepartment = itemView.findViewById(R.id.txt_department);
            mTxtTodayTime = itemView.findViewById(R.id.txt_today_time);
            mTxtHistoryTime = itemView.findViewById(R.id.txt_history_time);
            mTxtTodayCount = itemView.findViewById(R.id.txt_today_count);
            mTxtOverCount = itemView.findViewById(R.id.txt_over_count);
        }
    }
}
