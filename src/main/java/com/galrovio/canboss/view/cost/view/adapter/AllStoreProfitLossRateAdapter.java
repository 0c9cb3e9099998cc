/*
 * Binds a list of per-store profit/loss entries into rows that show the store name, a formatted
 * amount and a rate. setData replaces the list and redraws every row. onBindViewHolder reads one
 * entry by position and formats its text. A tap on the store name passes that store's id and name
 * to the callback given at construction. The constructor's context is used only to resolve the
 * unit's colour and text size.
 */
package com.galrovio.canboss.view.cost.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.cost.CostMoreStoreProfitLossBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;

import java.text.DecimalFormat;
import java.util.List;

public class AllStoreProfitLossRateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CostMoreStoreProfitLossBean.TenantProfitLostDetailResponseListBean> mData;
    /**
     * Optional click callback; when it is null, a tap on a store name does nothing.
     */
    private Action2<Long, String> mAction1;

    /**
     * Groups thousands and always keeps two decimals, so 1234.5 formats as "1,234.50" and 0
     * formats as "0.00".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public AllStoreProfitLossRateAdapter(Context context, Action2<Long, String> action2) {
        this.mAction1 = action2;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfitLossRateViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_sotre_profit_loss_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfitLossRateViewHolder rateViewHolder = (ProfitLossRateViewHolder) holder;
        // position stays below getItemCount, which is the size of mData, so this lookup is in
        // range.
        final CostMoreStoreProfitLossBean.TenantProfitLostDetailResponseListBean bean = mData.get(position);
        rateViewHolder.tvStoreName.setText(StringUtils.isEmpty(bean.getStoreName()));
        // The listener captures this bind's bean, so a recycled holder reports the entry it
        // currently shows rather than an older one.
        rateViewHolder.tvStoreName.setOnClickListener(v -> {
            if (mAction1!=null){
                mAction1.call(bean.getStoreId(),bean.getStoreName());
            }
        });

        String profitLostAmount = bean.getProfitLostAmount();
        String profitLostRate = bean.getProfitLostRate();
        // An empty or null amount shows a placeholder and is never parsed; any other text must
        // parse as a double, or parseDouble throws NumberFormatException.
        if (TextUtils.isEmpty(profitLostAmount)) {
            rateViewHolder.tvAmount.setText("--");
        } else {
            String amountStr = String.valueOf(mDecimalFormat.format(Double.parseDouble(profitLostAmount)) + " 元");
            // Worked example: "1234.5" becomes "1,234.50 元". The span from length-1 to length
            // covers only the last character, the unit, which is styled with the grey colour and
            // an 11sp size while the number keeps the row's style.
            rateViewHolder.tvAmount.setText(StringUtils.changeTextViewColorAndSize(amountStr, amountStr.length() - 1, amountStr.length(), mContext.getResources().getColor(R.color.a777777), DensityUtils.sp2px(mContext, 11)));
        }

        if (TextUtils.isEmpty(profitLostRate)) {
            rateViewHolder.tvRate.setText("--");
        } else {
            // The rate follows the same empty-check rule as the amount; the parsed value goes
            // through DoubleOperation and a percent sign is appended.
            String rateStr = DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(profitLostRate)) + "%";
            rateViewHolder.tvRate.setText(rateStr);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is first
        // called.
        return mData == null ? 0 : mData.size();
    }

    class ProfitLossRateViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvRate;
        private final TextView tvAmount;
        private final TextView tvStoreName;

        public ProfitLossRateViewHolder(View itemView) {
            super(itemView);

            tvStoreName =  itemView.findViewById(R.id.tv_store_name);
            tvAmount =  itemView.findViewById(R.id.tv_profit_loss_amount);
            tvRate = itemView.findViewById(R.id.tv_profit_loss_rate);
        }
    }

    /**
     * Keeps the caller's list reference and redraws all rows; changes made to that list later
     * appear only after another notify.
     */
    public void setData(List<CostMoreStoreProfitLossBean.TenantProfitLostDetailResponseListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

}
