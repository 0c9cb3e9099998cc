/*
 * Renders per-store income rows showing store name, total income, date, gross margin and profit.
 * setData swaps in the caller's list and redraws. Each field is read as a string from the bean at
 * the row position. Empty values show "--", and numeric ones are parsed and formatted before
 * display.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitIncomeDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;

import java.text.DecimalFormat;
import java.util.List;

public class IncreaseIncomeAdapter extends RecyclerView.Adapter {

    private List<ProfitIncomeDetailBean.IncomeStoreDetailResponseListBean> mData;
    /**
     * Groups thousands with commas and always shows two decimals: 1234567.5 formats as
     * "1,234,567.50" and 0.5 as "0.50"; DecimalFormat rounds half-even by default, so 0.125
     * becomes "0.12".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_increase_income, parent, false);
        return new IncreaseIncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IncreaseIncomeViewHolder viewHolder = (IncreaseIncomeViewHolder) holder;
        ProfitIncomeDetailBean.IncomeStoreDetailResponseListBean bean = mData.get(position);
        // The store name is set without an empty check, unlike the other four fields.
        viewHolder.mTxtStoreName.setText(bean.getStoreName());
        String totalPrice = bean.getTotalPrice();
        // A non-empty total is parsed, formatted with the shared pattern and suffixed "元", e.g.
        // "3500" becomes "3,500.00元"; non-numeric text throws NumberFormatException.
        viewHolder.mTxtTotalIncome.setText(TextUtils.isEmpty(totalPrice)?"--":mDecimalFormat.format(Double.parseDouble(totalPrice))+"元");

        String date = bean.getDate();
        viewHolder.mTxtDate.setText(TextUtils.isEmpty(date)?"--":date);

        String margin = bean.getMargin();
        // Margin uses DoubleOperation.getDecimalsRemoveEndZero rather than the two-decimal
        // pattern, then appends "%".
        viewHolder.mTxtGrossRate.setText(TextUtils.isEmpty(margin)?"--": DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(margin))+"%");

        String profit = bean.getProfit();
        // Profit follows the same empty check, pattern and "元" suffix as total income.
        viewHolder.mTxtProfitIncome.setText(TextUtils.isEmpty(profit)?"--": mDecimalFormat.format(Double.parseDouble(profit))+"元");
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public void setData(List<ProfitIncomeDetailBean.IncomeStoreDetailResponseListBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    class IncreaseIncomeViewHolder extends RecyclerView.ViewHolder{
        private final TextView mTxtStoreName;
        private final TextView mTxtTotalIncome;
        private final TextView mTxtDate;
        private final TextView mTxtGrossRate;
        private final TextView mTxtProfitIncome;
        public IncreaseIncomeViewHolder(View itemView) {
            super(itemView);
            mTxtStoreName = itemView.findViewById(R.id.txt_store_name);
            mTxtTotalIncome = itemView.findViewById(R.id.txt_income);
            mTxtDate = itemView.findViewById(R.id.txt_date);
            mTxtGrossRate = itemView.findViewById(R.id.txt_gross_rate);
            mTxtProfitIncome = itemView.findViewById(R.id.txt_profit_income);
        }
    }
}
