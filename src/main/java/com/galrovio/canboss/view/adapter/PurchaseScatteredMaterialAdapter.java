/*
 * Shows the materials of one category for a scattered purchase, each with a quantity stepper, and
 * writes the typed quantity and its money amount straight back into the material objects. The
 * results live only in the objects passed to setData, because the adapter keeps no other copy of
 * them.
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
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 零星采购 某小类下的物料：名称、单位和数量，数量改动后按单价算出金额存回物料
 */
public class PurchaseScatteredMaterialAdapter extends RecyclerView.Adapter<PurchaseScatteredMaterialAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseMaterialDetailBean> mData;

    public PurchaseScatteredMaterialAdapter(Context context) {
        this.mContext = context;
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
                .inflate(R.layout.item_purchase_materials_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseMaterialDetailBean bean = mData.get(position);
        holder.mTvName.setText(bean.getMaterialName());
        holder.mTvUnit.setText(bean.getUnitName());
        // Whether the stepper accepts a decimal point comes from each material, so rows in one
        // list can differ.
        holder.mInputView.setShowDot(bean.isContainPoint());
        // The listener is replaced before the setText below, so a recycled holder's stepper writes
        // into this row's bean rather than the bean it showed before.
        holder.mInputView.setOnTextChangeListener(text -> {
            // Blank input counts as "0"; any other text must parse as a BigDecimal or the
            // constructor throws.
            String count = TextUtils.isEmpty(text) ? "0" : text;
            bean.setCount(count);
            BigDecimal price = bean.getUnitPrice() == null ? BigDecimal.ZERO : bean.getUnitPrice();
            // Amount is quantity × unit price rounded half-up to two places: quantity "3" at price
            // 0.335 gives 1.005, stored as "1.01"; a null price gives "0.00".
            bean.setTotalAmount(new BigDecimal(count).multiply(price)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        });
        // A missing count shows as 0.
        holder.mInputView.setText(TextUtils.isEmpty(bean.getCount()) ? "0" : bean.getCount());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvUnit;
        PurchaseAddAndSubtractView mInputView;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_materials_dish_name);
            mTvUnit = (TextView) itemView.findViewById(R.id.tv_purchase_material_dish_unit);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_add_material_input);
        }
    }
}
