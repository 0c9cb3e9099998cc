/*
 * Lists material search results with a whole-number quantity stepper on each row. Every real
 * change to a row's quantity is stored in its material together with the recomputed amount, and
 * then the callback given to the constructor runs so the page can recompute its totals.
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
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.utils.functions.Action0;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 自购物料搜索结果：整数数量输入，金额按 数量×单价 存回物料，每次改动后通知页面重算合计
 */
public class PurchaseSearchMaterialAdapter extends RecyclerView.Adapter<PurchaseSearchMaterialAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseMaterialDetailBean> mData;
    /**
     * May be null, in which case quantity changes are still stored but no one is told.
     */
    private Action0 mOnCountChanged;

    public PurchaseSearchMaterialAdapter(Context context, Action0 onCountChanged) {
        this.mContext = context;
        this.mOnCountChanged = onCountChanged;
    }

    public void setData(List<PurchaseMaterialDetailBean> data) {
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
                .inflate(R.layout.item_purchase_search_result_lis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseMaterialDetailBean bean = mData.get(position);
        holder.mTvName.setText(bean.getMaterialName());
        holder.mTvUnit.setText(bean.getUnitName());
        // The search screen reads counts as whole numbers.
        holder.mInputView.setShowDot(false);
        // Set before the setText below, so any callback from that call lands on this row's bean
        // and not on one a recycled holder showed earlier.
        holder.mInputView.setOnTextChangeListener(text -> {
            String count = TextUtils.isEmpty(text) ? "0" : text;
            // Skips all work when the text equals the stored count, for example when the setText
            // below writes back the same value, so the totals callback runs only on a real change.
            // A bean with no count differs from "0", so binding it can store "0" and run the
            // callback once.
            if (count.equals(bean.getCount())) {
                return;
            }
            bean.setCount(count);
            BigDecimal price = bean.getUnitPrice() == null ? BigDecimal.ZERO : bean.getUnitPrice();
            // Rounded half-up to two places: quantity "4" at price 2.125 gives 8.500, stored as
            // "8.50"; a null price counts as zero.
            bean.setTotalAmount(new BigDecimal(count).multiply(price)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            if (mOnCountChanged != null) {
                mOnCountChanged.call();
            }
        });
        holder.mInputView.setText(TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvUnit;
        PurchaseAddAndSubtractView mInputView;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_search_name);
            mTvUnit = (TextView) itemView.findViewById(R.id.tv_purchase_search_unit);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_search_input_view);
        }
    }
}
