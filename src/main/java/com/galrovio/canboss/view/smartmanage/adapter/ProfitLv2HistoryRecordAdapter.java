/*
 * Binds each optimization record to a row with its operate date, optimization type, optimization
 * date, gross rate goal and result. Type and result status codes pick string resources and colors
 * in onBindViewHolder. A tap hands the record's optimizationId to the OnRecordClickListener given
 * at construction. The list comes from setData.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Optimization records of a store. Each row shows when and what was optimized and how it ended;
 * a tap passes the record's optimizationId to the callback.
 */
public class ProfitLv2HistoryRecordAdapter extends RecyclerView.Adapter<ProfitLv2HistoryRecordAdapter.RecordViewHolder> {

    /**
     * May be null; taps then do nothing.
     */
    private OnRecordClickListener mCall;
    /**
     * Null until setData; getItemCount returns 0 then.
     */
    private List<ProfitLv2HistoryRecordBean.ItemsBean> mData;

    public ProfitLv2HistoryRecordAdapter(OnRecordClickListener call) {
        mCall = call;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_lv2_history_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        ProfitLv2HistoryRecordBean.ItemsBean bean = mData.get(position);
        // Resources come from the row view, so no context field is needed.
        Resources resources = holder.itemView.getResources();
        holder.mTxtOperateDate.setText(StringUtils.isEmptyToGG(bean.getOperateDate()));

        // Type 1 is a daily target, 2 a monthly target and 3 an optimization after new material
        // prices, the same meaning as on the detail screen.
        int type = bean.getType();
        if (type == 1) {
            holder.mTxtType.setText(R.string.smart_history_type_day);
        } else if (type == 2) {
            holder.mTxtType.setText(R.string.smart_history_type_month);
        } else if (type == 3) {
            holder.mTxtType.setText(R.string.smart_history_type_material);
        } else {
            // Unknown types clear the text so a recycled row does not keep the previous record's
            // type.
            holder.mTxtType.setText("");
        }
        String optimizationDate = bean.getOptimizationDate();
        // An empty optimization date leaves the field blank; otherwise the date fills a format
        // string resource.
        holder.mTxtOptimizationDate.setText(TextUtils.isEmpty(optimizationDate) ? ""
                : resources.getString(R.string.smart_history_optimization_date, optimizationDate));

        String goal = bean.getGrossProfitRateGoal();
        // Example: a goal of "25" shows "25%"; blank shows "--".
        holder.mTxtGoal.setText(TextUtils.isEmpty(goal) ? "--" : goal + "%");

        // Statuses 1 to 3 reached the target (green to orange), 4 to 6 did not (red).
        int resultStatus = bean.getResultStatus();
        // Success rows share one text and differ only by color across statuses 1 to 3.
        if (resultStatus == 1) {
            holder.mTxtResult.setText(R.string.smart_optimize_success);
            holder.mTxtResult.setTextColor(resources.getColor(R.color.smart_05b14a));
        } else if (resultStatus == 2) {
            holder.mTxtResult.setText(R.string.smart_optimize_success);
            holder.mTxtResult.setTextColor(resources.getColor(R.color.smart_ffb03e));
        } else if (resultStatus == 3) {
            holder.mTxtResult.setText(R.string.smart_optimize_success);
            holder.mTxtResult.setTextColor(resources.getColor(R.color.smart_ff6b3e));
        } else if (resultStatus >= 4 && resultStatus <= 6) {
            holder.mTxtResult.setText(R.string.smart_optimize_fail);
            holder.mTxtResult.setTextColor(resources.getColor(R.color.d4342f));
        } else {
            holder.mTxtResult.setText("");
        }

        // The id is captured at bind, so the tap reports the record shown when the row was bound.
        final long optimizationId = bean.getOptimizationId();
        holder.itemView.setOnClickListener(v -> {
            if (mCall != null) {
                mCall.onRecordClick(optimizationId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ProfitLv2HistoryRecordBean.ItemsBean> data) {
        mData = data;
        // Stores the list reference and rebinds every row.
        notifyDataSetChanged();
    }

    /**
     * Receives the optimizationId of the tapped record.
     */
    public interface OnRecordClickListener {
        void onRecordClick(long optimizationId);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtOperateDate;
        private final TextView mTxtType;
        private final TextView mTxtOptimizationDate;
        private final TextView mTxtGoal;
        private final TextView mTxtResult;

        RecordViewHolder(View itemView) {
            super(itemView);
            mTxtOperateDate = itemView.findViewById(R.id.txt_operate_date);
            mTxtType = itemView.findViewById(R.id.txt_type);
            mTxtOptimizationDate = itemView.findViewById(R.id.txt_optimization_date);
            mTxtGoal = itemView.findViewById(R.id.txt_goal);
            mTxtResult = itemView.findViewById(R.id.txt_result);
        }
    }
}
