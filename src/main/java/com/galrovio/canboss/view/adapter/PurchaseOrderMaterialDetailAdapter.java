/*
 * Lists the materials of one category with a quantity field each, for adding to a purchase. A
 * change to a field is parsed and compared with the bean's stored count. Only a real change is
 * written into the bean and passed to mAction1. Each field is registered with a
 * PurchaseInputNavigator, which setData clears before rebinding, so the screen's input view can
 * move between rows.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 申购 添加物料：某分类下的物料和申购数量。每次数量变化都把物料回调给页面。
 */
public class PurchaseOrderMaterialDetailAdapter extends RecyclerView.Adapter<PurchaseOrderMaterialDetailAdapter.MyViewHolder> {

    private BaseTitleActivity mContext;
    private Action1<PurchaseMaterialListBean.MaterialListBean> mAction1;
    private List<PurchaseMaterialListBean.MaterialListBean> mData;
    /**
     * Shared by all rows and holds the quantity fields in navigation order.
     */
    private final PurchaseInputNavigator mNavigator;

    public PurchaseOrderMaterialDetailAdapter(BaseTitleActivity context,
                                              Action1<PurchaseMaterialListBean.MaterialListBean> action,
                                              RecyclerView recyclerView) {
        mContext = context;
        mAction1 = action;
        mNavigator = new PurchaseInputNavigator(context, recyclerView);
    }

    public void setData(List<PurchaseMaterialListBean.MaterialListBean> data) {
        mData = data;
        // Cleared before notifyDataSetChanged so the rebinding registers the fields for the new
        // list.
        mNavigator.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_materials_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseMaterialListBean.MaterialListBean bean = mData.get(position);
        holder.mMaterialName.setText(bean.getMaterialName());
        holder.mMaterialUnit.setText(bean.getPurchaseUnitName());
        holder.mInputView.setShowDot(true);
        // The position tag lets the navigator scroll to this row when focus moves to it.
        holder.mInputView.setEditTextTag(position);
        mNavigator.add(holder.mInputView.getEditText());
        // The listener goes on before the stored count is shown; an unchanged count reports
        // nothing, so binding never calls back.
        holder.mInputView.setOnTextChangeListener(text -> {
            // Empty text and a lone '.' both count as 0, for example right after the field is
            // cleared.
            BigDecimal newNum = new BigDecimal(TextUtils.isEmpty(text) || ".".equals(text) ? "0" : text);
            // A null stored count is treated as 0. compareTo ignores scale, so 1.50 against 1.5
            // sends no callback.
            if ((bean.getMaterialNum() == null ? BigDecimal.ZERO : bean.getMaterialNum()).compareTo(newNum) == 0) {
                return;
            }
            bean.setMaterialNum(newNum);
            if (mAction1 != null) {
                mAction1.call(bean);
            }
        });
        BigDecimal num = bean.getMaterialNum();
        // Trailing zeros are dropped for display, so 3.000 shows as 3.
        holder.mInputView.setText(num == null ? "0" : num.stripTrailingZeros().toPlainString());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mMaterialName;
        TextView mMaterialUnit;
        PurchaseAddAndSubtractView mInputView;

        MyViewHolder(View itemView) {
            super(itemView);
            mMaterialName = (TextView) itemView.findViewById(R.id.tv_purchase_materials_dish_name);
            mMaterialUnit = (TextView) itemView.findViewById(R.id.tv_purchase_material_dish_unit);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_add_material_input);
            mInputView.setEditTextClickListener(clicked ->
                    mNavigator.open(mInputView.getEditText(), getAdapterPosition()));
        }
    }
}
