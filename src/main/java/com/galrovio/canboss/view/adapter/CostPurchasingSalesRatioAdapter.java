/*
 * Lists each store's purchase-to-sales ratio and stock-to-sales ratio. setData replaces the list
 * and redraws it. Each row binds the store name and two rate texts built by rateText. A tap on the
 * store name, not on the whole row, sends the store id and the raw store name to the callback
 * given at construction.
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
import com.galrovio.canboss.model.bean.cost.CostMoreStorePurchaseRateBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.functions.Action2;

import java.util.List;

/**
 * 各门店的采购占销比和库存占销比。点击门店名称把门店id和名称交给回调。
 */
public class CostPurchasingSalesRatioAdapter extends RecyclerView.Adapter<CostPurchasingSalesRatioAdapter.RatioHolder> {
    private Context mContext;
    private List<CostMoreStorePurchaseRateBean> mData;
    /**
     * May be null; taps on store names then do nothing.
     */
    private Action2<Long, String> mAction;

    public CostPurchasingSalesRatioAdapter(Context context, Action2<Long, String> action) {
        this.mContext = context;
        this.mAction = action;
    }

    public void setData(List<CostMoreStorePurchaseRateBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatioHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cost_purchasing_sales_ratio, parent, false));
    }

    @Override
    public void onBindViewHolder(RatioHolder holder, int position) {
        final CostMoreStorePurchaseRateBean bean = mData.get(position);
        holder.storeName.setText(StringUtils.isEmpty(bean.getStoreName()));
        // The bean is captured when the row is bound, so the callback gets the data shown on that
        // row even if its position later changes.
        holder.storeName.setOnClickListener(v -> {
            if (mAction != null) {
                // Passes the name as it comes from the bean, not the text shown in the view.
                mAction.call(bean.getStoreId(), bean.getStoreName());
            }
        });
        holder.purchaseRate.setText(rateText(bean.getPurchaseSaleProportion()));
        holder.stockRate.setText(rateText(bean.getStockSaleProportion()));
    }

    /**
     * A blank value shows "--"; otherwise the number with trailing zeros removed and a "%".
     */
    private static String rateText(String value) {
        // TextUtils.isEmpty is true for both null and "", so a missing ratio shows "--".
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        // Text that is not a number makes Double.parseDouble throw NumberFormatException; the
        // value is taken as already a percentage and is not scaled by 100.
        return DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(value)) + "%";
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is given a non-null list.
        return mData == null ? 0 : mData.size();
    }

    class RatioHolder extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView purchaseRate;
        TextView stockRate;

        RatioHolder(View itemView) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.tv_store_name);
            purchaseRate = (TextView) itemView.findViewById(R.id.tv_purchase_sale_rate);
            stockRate = (TextView) itemView.findViewById(R.id.tv_stock_sale_rate);
        }
    }
}
