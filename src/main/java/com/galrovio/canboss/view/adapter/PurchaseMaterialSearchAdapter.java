/*
 * Shows material search results, each with an editable quantity that is written back into its bean
 * and reported through a three-argument callback. getItemViewType returns 2 for a null or empty
 * list and 1 otherwise. onCreateViewHolder and onBindViewHolder branch on those codes, so a null
 * list shows a single no-data row.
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
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.functions.Action3;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

public class PurchaseMaterialSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    List<PurchaseMaterialListBean.MaterialListBean> mData;
    /**
     * Receives the quantity text, material id and row position. It is called without a null check,
     * so the constructor must get a non-null callback.
     */
    Action3<String, Long, Integer> mCallBack;

    public PurchaseMaterialSearchAdapter(Context context, Action3<String, Long, Integer> mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }

    /**
     * The list is kept by reference, so quantity edits change the caller's beans.
     */
    public void setData(List<PurchaseMaterialListBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives one row, the no-data row. An empty list gives zero rows.
        return mData == null ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 for a null or empty list. With an empty list the count is zero, so only a null
        // list reaches this with a row to show.
        if (mData == null || mData.size() == 0) {
            return 2;
        } else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_search_result_lis, parent, false));
        } else {
            return new MyViewNoDataHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.view_purchase_history_no_data, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {

            PurchaseMaterialListBean.MaterialListBean materialListBean = mData.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.mInputView.setShowDot(true);
            // The container and input state is reset on every bind, because a recycled holder may
            // carry settings from another row.
            myViewHolder.mContainerView.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
            myViewHolder.mContainerView.setEnabled(true);
            myViewHolder.mInputView.setCanClick(true);
            myViewHolder.mInputView.setEnabled(true);
            // The listener is cleared before setText so that an earlier bind's listener, tied to
            // another material, is not attached while the stored quantity is written.
            myViewHolder.mInputView.setOnTextChangeListener(null);
            myViewHolder.mInputView.setText(materialListBean.getMaterialNum().toString());
            myViewHolder.mDishOrMaterialName.setText(materialListBean.getMaterialName());
            myViewHolder.mUnit.setText(materialListBean.getPurchaseUnitName());
            // Empty text stores 0 and sends no callback. Text "1.5" stores 1.5 and calls back with
            // "1.5". The material id is read from the current mData at edit time, using the
            // position captured at bind.
            myViewHolder.mInputView.setOnTextChangeListener(text -> {

                if (TextUtils.isEmpty(text)) {
                    materialListBean.setMaterialNum(new BigDecimal(0));
                } else {
                    materialListBean.setMaterialNum(new BigDecimal(text));
                }
                if (text != null && !text.equals("")) {
                    mCallBack.call(text, mData.get(position).getMaterialId(), position);
                }
            });
        }
    }


    /**
     * Holds the quantity row's views, found once when the row is inflated.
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
     * The no-data layout needs no view references, so this holder only wraps the view.
     */
    class MyViewNoDataHolder extends RecyclerView.ViewHolder {

        public MyViewNoDataHolder(View itemView) {
            super(itemView);
        }
    }

}
