/*
 * Shows the material lines of one purchase history order, one row per detail bean. Each row has
 * the material name, the purchased quantity with its unit, and a ¥ amount. setData replaces the
 * list and redraws. onBindViewHolder does the formatting for each row.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseTemHistoryDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;

import java.text.DecimalFormat;
import java.util.List;

public class PurchaseHistoryOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Groups thousands and always shows two decimals. For example, 1234.5 becomes "1,234.50" and 0
     * becomes "0.00".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    private Context mContext;

    private List<PurchaseTemHistoryDetailBean.OddReceiptDetailListBean> mData;

    public OnItemClickListener mOnItemClickListener;

    public void setData(List<PurchaseTemHistoryDetailBean.OddReceiptDetailListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public PurchaseHistoryOrderAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_history_order_lis, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseTemHistoryDetailBean.OddReceiptDetailListBean bean = mData.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.mMaterialName.setText(bean.getMaterialName());

        // The quantity is made a string and passed through DoubleOperation.removeEndZero. The unit
        // name follows right after it, with no space, behind the 采购 (purchase) label.
        viewHolder.mMaterialCount.setText(String.format("采购:%s%s", DoubleOperation.removeEndZero(String.valueOf(bean.getQuantity())), bean.getUnitName()));
        // The amount goes through doubleValue before formatting, so DecimalFormat's default
        // HALF_EVEN rounding sets the two decimals. For example, 12.5 shows as ¥12.50.
        viewHolder.mMaterialAmount.setText(String.valueOf("¥" + mDecimalFormat.format(bean.getAmount().doubleValue())));


    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Holds the row's three text views, found once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mMaterialName;
        TextView mMaterialCount;
        TextView mMaterialAmount;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMaterialName = (TextView) itemView.findViewById(R.id.tv_purchase_history_name);
            mMaterialCount = (TextView) itemView.findViewById(R.id.tv_purchase_temp_count);
            mMaterialAmount = (TextView) itemView.findViewById(R.id.tv_purchase_temp_amount);
        }
    }

}
