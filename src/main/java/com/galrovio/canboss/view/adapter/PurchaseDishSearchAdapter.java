/*
 * Shows dish search results in a RecyclerView: a dish with a cost card gets an editable quantity
 * row, a dish without one gets a name-only row, and a null or empty list gets one no-data row.
 * getItemViewType chooses code 1, 3 or 2 from the list state and the dish's cost-card flag.
 * onCreateViewHolder and onBindViewHolder branch on the same codes. Typing in a quantity row
 * writes the amount back into the dish bean. For non-empty text it also reports the amount through
 * the six-argument callback given to the constructor.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.utils.functions.Action6;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

public class PurchaseDishSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    List<PurchaseAddDishGetDishDetailBean> mData;
    /**
     * Receives the typed quantity, dish id, cost as text, dish name, unit name and row position.
     * It is called without a null check, so the constructor must get a non-null callback.
     */
    Action6<String, Long, String, String, String, Integer> mCallBack;

    public PurchaseDishSearchAdapter(Context context, Action6<String, Long, String, String, String, Integer> cmCallBack) {
        this.mContext = context;
        mCallBack = cmCallBack;
    }

    /**
     * The list is kept by reference, so quantity edits change the caller's beans directly.
     */
    public void setData(List<PurchaseAddDishGetDishDetailBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list shows the single no-data row.
     */
    @Override
    public int getItemCount() {
        return (mData == null || mData.size() == 0) ? 1 : mData.size();
    }

    /**
     * The empty check must come first, because position 0 then has no bean to read the cost-card
     * flag from.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.size() == 0) {
            return 2;
        } else
            if(mData.get(position).getIsExistCostCard()){
                return 1;
            } else
                {
                return 3;

            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_search_result_lis, parent, false));
        } else if (viewType == 2) {
            return new MyViewNoDataHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.view_purchase_history_no_data, parent, false));
        } else {
            return new NoCostCardHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_add_dish_bottom_view, parent, false));
        }
    }

    /**
     * Only types 1 and 3 are bound, since the no-data row has nothing to fill.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            PurchaseAddDishGetDishDetailBean bean = mData.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The input and container state is reset on every bind, because a recycled holder may
            // still carry settings from another row.
            myViewHolder.mInputView.setShowDot(false);
            myViewHolder.mContainerView.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
            myViewHolder.mContainerView.setEnabled(true);
            myViewHolder.mInputView.setCanClick(true);
            myViewHolder.mInputView.setEnabled(true);
            // The listener is cleared before setText so that the listener from an earlier bind,
            // which points at another dish, is not attached while the stored quantity is written.
            myViewHolder.mInputView.setOnTextChangeListener(null);
            myViewHolder.mInputView.setText(bean.getDishNum().toString());
            myViewHolder.mDishOrMaterialName.setText(bean.getDishName());
            myViewHolder.mUnit.setText(bean.getDishUnitName());
            // Empty text stores 0 in the bean and sends no callback. Text "3" stores 3 and calls
            // back with "3". new BigDecimal throws NumberFormatException for text that is not a
            // number.
            myViewHolder.mInputView.setOnTextChangeListener(text -> {
                String tex = "";
                if (TextUtils.isEmpty(text)) {
                    bean.setDishNum(new BigDecimal(0));
                    tex = "0";
                } else {
                    bean.setDishNum(new BigDecimal(text));
                    tex = text;
                }
                if (text != null && !text.equals("")) {
                    mCallBack.call(tex, bean.getDishId(), bean.getDishCost().toString(), bean.getDishName(), bean.getDishUnitName(), position);
                }
            });
        }else if(getItemViewType(position) == 3){
            ((NoCostCardHolder) holder).mDishName.setText(mData.get(position).getDishName());
        }
    }


    /**
     * Looks up the quantity row's views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        PurchaseAddAndSubtractView mInputView;
        TextView mDishOrMaterialName;
        TextView mUnit;
        RelativeLayout mContainerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_search_input_view);
            mDishOrMaterialName = (TextView) itemView.findViewById(R.id.tv_purchase_search_name);
            mUnit = (TextView) itemView.findViewById(R.id.tv_purchase_search_unit);
            mContainerView = (RelativeLayout) itemView.findViewById(R.id.lyt_content_view);
        }
    }

    /**
     * Row for a dish without a cost card. It shows only the name and takes no input.
     */
    class NoCostCardHolder extends RecyclerView.ViewHolder {
        TextView mDishName;
        public NoCostCardHolder(View itemView) {
            super(itemView);
            mDishName = (TextView) itemView.findViewById(R.id.tv_purchase_name);
        }
    }

    class MyViewNoDataHolder extends RecyclerView.ViewHolder {

        public MyViewNoDataHolder(View itemView) {
            super(itemView);
        }
    }

}
