/*
 * Shows dish search results in two row layouts, chosen by whether a dish has a cost card. Rows for
 * dishes with a cost card get a quantity input. Editing it writes the new quantity straight into
 * the dish bean and passes that bean to the caller's action. Rows for dishes without one show only
 * the dish name.
 */
package com.galrovio.canboss.view.purchase.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

public class ApplyPurchaseSearchDishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PurchaseAddDishGetDishDetailBean> mData;
    private BaseTitleActivity mContext;
    private Action1<PurchaseAddDishGetDishDetailBean> mAction1;

    public ApplyPurchaseSearchDishAdapter(BaseTitleActivity context, Action1<PurchaseAddDishGetDishDetailBean> action1) {
        mContext = context;
        mAction1 = action1;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<PurchaseAddDishGetDishDetailBean> result) {
        mData=result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 有成本卡返回1，否则返回2
     */
    @Override
    public int getItemViewType(int position) {
        // The view type decides both the layout in onCreateViewHolder and the cast in
        // onBindViewHolder, so the two must agree for any position.
        if (mData.get(position).getIsExistCostCard()) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the quantity layout, and any other value gets the name-only layout.
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_materials_detail, parent, false));
        } else {
            return new NoCostCardViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_add_dish_bottom_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-evaluating the type for the same position gives the type the holder was created for,
        // which makes the cast below match.
        if (getItemViewType(position) == 1) {
            PurchaseAddDishGetDishDetailBean bean = mData.get(position);
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder . mAddMaterialInputView.setShowDot(false);
            myHolder . mMaterialName.setText(bean.getDishName());
            myHolder . mMaterialUnit.setText(bean.getDishUnitName());
            BigDecimal number = bean.getDishNum();
            // The listener is removed before the text is set, so setting the text of a recycled
            // row cannot reach the listener bound to the dish it showed before.
            myHolder . mAddMaterialInputView.setOnTextChangeListener(null);
            // A dish without a quantity shows "0".
            myHolder . mAddMaterialInputView.setText(number == null ? "0" : number.toString());
            myHolder . mAddMaterialInputView.setOnTextChangeListener(text -> {
                // Empty text is stored as zero, and other text is parsed by BigDecimal, so "2.5"
                // stores 2.5, while text that does not parse throws NumberFormatException. The
                // bean is changed in place, so the list given to setData holds the edited
                // quantity, and the action receives that same bean.
                bean.setDishNum(new BigDecimal(TextUtils.isEmpty(text) ? "0" : text));
                if (mAction1 != null) {
                    mAction1.call(bean);
                }
            });
        } else if (getItemViewType(position) == 2) {
            NoCostCardViewHolder myHolder = (NoCostCardViewHolder) holder;
            myHolder.mDishName.setText(mData.get(position).getDishName());
        }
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

    class NoCostCardViewHolder extends RecyclerView.ViewHolder {
        TextView mDishName;

        public NoCostCardViewHolder(View itemView) {
            super(itemView);
            mDishName = (TextView) itemView.findViewById(R.id.tv_purchase_name);
        }
    }

}
