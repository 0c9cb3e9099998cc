/*
 * Shows one row per summary group with its name and a money amount, formatted with thousands
 * separators and two decimals inside a yuan string resource.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseTemporarySummaryBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 采购汇总：每组一行，名称和金额
 */
public class PurchaseSummaryDetailAdapter extends RecyclerView.Adapter<PurchaseSummaryDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseTemporarySummaryBean> mData;
    /**
     * Groups thousands and always shows two decimals: "12345.6" shows as "12,345.60" and "0.5" as
     * "0.50".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public PurchaseSummaryDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PurchaseTemporarySummaryBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_summary_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseTemporarySummaryBean bean = mData.get(position);
        // A null or empty name shows blank.
        holder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        String amount = bean.getAmount();
        // A blank amount shows as 0.00; any other text must parse as a double, or parseDouble
        // throws.
        holder.mTvAmount.setText(mContext.getString(R.string.purchase_amount_yuan,
                mDecimalFormat.format(TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount))));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvAmount;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_summary_name);
            mTvAmount = (TextView) itemView.findViewById(R.id.tv_purchase_summary_amount);
        }
    }
}
