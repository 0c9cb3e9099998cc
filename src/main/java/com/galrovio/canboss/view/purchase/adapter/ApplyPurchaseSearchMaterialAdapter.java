/*
 * Shows material search results as rows with a quantity input. Editing a quantity writes it into
 * the material bean and passes that bean to the caller's action. setData replaces the list and
 * redraws, and each bind rewires the input's listener for the bean now shown in that row.
 */
package com.galrovio.canboss.view.purchase.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

public class ApplyPurchaseSearchMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PurchaseMaterialListBean.MaterialListBean> mData;
    private BaseTitleActivity mContext;
    private Action1<PurchaseMaterialListBean.MaterialListBean> mAction1;

    /**
     * The action is marked non-null, yet it is still checked before each call.
     */
    public ApplyPurchaseSearchMaterialAdapter(BaseTitleActivity context, @NonNull Action1<PurchaseMaterialListBean.MaterialListBean> action1) {
        mContext = context;
        mAction1 = action1;
    }

    public void setData(List<PurchaseMaterialListBean.MaterialListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_materials_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseMaterialListBean.MaterialListBean bean = mData.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Material rows pass true here, while cost-card dish rows pass false.
        myHolder.mAddMaterialInputView.setShowDot(true);
        myHolder.mMaterialName.setText(bean.getMaterialName());
        myHolder.mMaterialUnit.setText(bean.getPurchaseUnitName());
        BigDecimal number = bean.getMaterialNum();
        // The listener is removed before the text is set, so the programmatic text cannot reach
        // the listener of the bean this recycled row showed before.
        myHolder.mAddMaterialInputView.setOnTextChangeListener(null);
        // The quantity is used without a null check, so each bean is expected to carry one.
        myHolder.mAddMaterialInputView.setText(number.toString());
        myHolder.mAddMaterialInputView.setOnTextChangeListener(text -> {
            // Empty text becomes zero, and other text must parse as a decimal, so "3" stores 3.
            // The bean is updated in place before the action is called.
            bean.setMaterialNum(TextUtils.isEmpty(text) ? new BigDecimal(0) : new BigDecimal(text));
            if (mAction1 != null) {
                mAction1.call(bean);
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mMaterialName, mMaterialUnit;
        PurchaseAddAndSubtractView mAddMaterialInputView;
        RelativeLayout mPurchaseAddMaterialLyt;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMaterialName = (TextView) itemView.findViewById(R.id.tv_purchase_materials_dish_name);
            mMaterialUnit = (TextView) itemView.findViewById(R.id.tv_purchase_material_dish_unit);
            mAddMaterialInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_add_material_input);
            mPurchaseAddMaterialLyt = (RelativeLayout) itemView.findViewById(R.id.lyt_purchase_add_material);
        }
    }
}
