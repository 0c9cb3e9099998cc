/*
 * Lists dishes for a purchase by dish, each with a quantity input, plus a delete checkbox shown
 * after showCheckBox(true). Edits are written straight into each DishListBean and reported through
 * mCall as TYPE_NUM_CHANGED or TYPE_SELECT_CHANGED. A PurchaseInputNavigator built on the
 * RecyclerView receives the EditText of each bound row that has a cost card. setData clears the
 * navigator, and a tap on an input opens it with the holder's adapter position.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 按菜品申购的菜品列表：份数输入，删除模式下显示勾选框。
 * 回调类型 1 份数变了，0 勾选变了。没有成本卡的菜不能输入份数。
 */
public class PurchaseDishLisAdapter extends RecyclerView.Adapter<PurchaseDishLisAdapter.MyViewHolder> {

    public static final int TYPE_SELECT_CHANGED = 0;
    public static final int TYPE_NUM_CHANGED = 1;

    private BaseTitleActivity mContext;
    private List<PurchaseDishDetailLisBean.DishListBean> mData;
    private Action2<Integer, PurchaseDishDetailLisBean.DishListBean> mCall;
    private final PurchaseInputNavigator mNavigator;
    private boolean mShowCheckBox;

    public PurchaseDishLisAdapter(BaseTitleActivity context, List<PurchaseDishDetailLisBean.DishListBean> data,
                                  Action2<Integer, PurchaseDishDetailLisBean.DishListBean> call,
                                  RecyclerView recyclerView) {
        mContext = context;
        mData = data;
        mCall = call;
        mNavigator = new PurchaseInputNavigator(context, recyclerView);
    }

    public void setData(List<PurchaseDishDetailLisBean.DishListBean> data) {
        mData = data;
        // Old navigator entries are cleared before the rows rebind and add their inputs again.
        mNavigator.clear();
        notifyDataSetChanged();
    }

    public void showCheckBox(boolean show) {
        mShowCheckBox = show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_dish_lis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseDishDetailLisBean.DishListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getDishName());
        holder.mTvUnit.setText(bean.getDishUnitName());

        // The old listener is removed before setChecked, so restoring a recycled row's state
        // neither changes another bean nor fires a callback.
        holder.mCbSelect.setOnCheckedChangeListener(null);
        holder.mCbSelect.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);
        holder.mCbSelect.setChecked(bean.getDelete());
        holder.mCbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setDelete(isChecked);
            if (mCall != null) {
                mCall.call(TYPE_SELECT_CHANGED, bean);
            }
        });

        // Without a cost card, the input is hidden and a notice is shown instead, so no quantity
        // can be typed.
        boolean hasCostCard = bean.isIsExistCostCard();
        holder.mTvNoCostCard.setVisibility(hasCostCard ? View.GONE : View.VISIBLE);
        holder.mInputView.setVisibility(hasCostCard ? View.VISIBLE : View.GONE);
        holder.mInputView.setShowDot(bean.isContainPoint());
        holder.mInputView.setEditTextTag(position);
        // The listener goes on before the stored count is shown; an unchanged count reports
        // nothing, so binding never calls back.
        holder.mInputView.setOnTextChangeListener(text -> {
            // Empty text counts as 0, and a null stored number also counts as 0, so clearing a
            // field whose number was never set reports nothing.
            BigDecimal newNum = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text);
            BigDecimal oldNum = bean.getSelectDishNumber() == null ? BigDecimal.ZERO : bean.getSelectDishNumber();
            // compareTo ignores scale, so typing 1.0 over a stored 1 is not a change and fires no
            // callback.
            if (oldNum.compareTo(newNum) == 0) {
                return;
            }
            bean.setSelectDishNumber(newNum);
            if (mCall != null) {
                mCall.call(TYPE_NUM_CHANGED, bean);
            }
        });
        BigDecimal num = bean.getSelectDishNumber();
        // The number is shown without trailing zeros; for example, a stored 2.50 shows as 2.5 and
        // null shows as 0.
        holder.mInputView.setText(num == null ? "0" : num.stripTrailingZeros().toPlainString());
        if (hasCostCard) {
            // Only rows with a cost card give their EditText to the navigator.
            mNavigator.add(holder.mInputView.getEditText());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbSelect;
        TextView mTvName;
        TextView mTvUnit;
        TextView mTvNoCostCard;
        PurchaseAddAndSubtractView mInputView;

        MyViewHolder(View itemView) {
            super(itemView);
            mCbSelect = (CheckBox) itemView.findViewById(R.id.cb_purchase_item_select);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_item_name);
            mTvUnit = (TextView) itemView.findViewById(R.id.tv_purchase_item_unit);
            mTvNoCostCard = (TextView) itemView.findViewById(R.id.tv_purchase_item_no_cost_card);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_item_input);
            // getAdapterPosition is read at tap time, so it matches the row the holder currently
            // shows.
            mInputView.setEditTextClickListener(clicked ->
                    mNavigator.open(mInputView.getEditText(), getAdapterPosition()));
        }
    }
}
