/*
 * Shows allocation materials as rows with a name checkbox, a unit label and a quantity editor, and
 * tracks how many rows the user has marked for deletion. Tapping a row flips its checkbox and the
 * bean's delete flag, adjusts the running count and reports the new count through the callback
 * given at construction. Quantity edits are written straight back into the bean of the bound row,
 * so the list passed to setData holds the user's changes.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.util.ArrayList;

/**
 * 调拨单 原料列表适配器，点击条目切换删除勾选并回调已选数量
 */

public class AllocationIndexAdapter extends RecyclerView.Adapter {
    /**
     * Holds the rows shown by the adapter; it is null until setData runs, and getItemCount treats
     * null as an empty list.
     */
    ArrayList<InventoryAllocationMaterialDetailBean> mData;
    /**
     * Counts the rows currently marked for deletion; row clicks move it up or down by one.
     */
    private int deleteCount = 0;
    private Action1<Integer> mCall;

    public AllocationIndexAdapter(@NonNull Action1<Integer> mCall) {
        this.mCall = mCall;
    }

    /**
     * Lets callers set the count directly, because clicks only add or subtract one from whatever
     * value it already holds.
     */
    public void setDeleteCount(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    public int getDeleteCount() {
        return deleteCount;
    }

    /**
     * Keeps the caller's list itself, so delete flags and quantities changed here are seen through
     * the caller's own reference.
     */
    public void setData(ArrayList<InventoryAllocationMaterialDetailBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllocationIndexHolder(AllUtilsKt.inflate(R.layout.item_allocation_index,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllocationIndexHolder realHolder = (AllocationIndexHolder) holder;
        final InventoryAllocationMaterialDetailBean bean = mData.get(position);
        // The old listener is detached before the text is set, so the value shown for this row
        // does not reach the listener left over from the row this holder showed before.
        realHolder.mEtCount.removeOnTextChangeListener();
        realHolder.mCbName.setText(StringUtils.isEmpty(bean.getName()));
        realHolder.mCbName.setChecked(bean.getDelete());
        realHolder.mTvUnit.setText(StringUtils.isEmpty(bean.getUnit()));
        realHolder.mEtCount.setText(StringUtils.isEmpty(DoubleOperation.getDecimalsRemoveEndZero(bean.getNum())));

        // Empty text stores 0.0 rather than null; any other text is parsed as a double, so typing
        // 2.5 stores 2.5 in this row's bean.
        realHolder.mEtCount.setOnTextChangeListener(new PurchaseAddAndSubtractView.onTextChangeListener(){
            @Override
            public void textChange(String p) {
                if(TextUtils.isEmpty(p)){
                    bean.setNum(0.0);
                }else{
                    bean.setNum(Double.parseDouble(p));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class AllocationIndexHolder extends  RecyclerView.ViewHolder{
        private final CheckBox mCbName;
        private final TextView mTvUnit;
        private final PurchaseAddAndSubtractView mEtCount;

        public AllocationIndexHolder(View itemView) {
            super(itemView);
            mCbName = (CheckBox) itemView.findViewById(R.id.cbAllocationIndexName);
            mTvUnit = (TextView) itemView.findViewById(R.id.tvAllocationIndexUnit);
            mEtCount = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.etAllocationIndexCount);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder whose item was just removed, or is not yet laid out, reports
                    // NO_POSITION, and the click is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    InventoryAllocationMaterialDetailBean bean = mData.get(pos);
                    // The new state is taken from the checkbox, not the bean, and then written to
                    // both so they agree.
                    boolean delete = !mCbName.isChecked();
                    bean.setDelete(delete);
                    mCbName.setChecked(delete);
                    if(delete){
                        deleteCount++;
                    }else{
                        // The count never drops below zero; with deleteCount at 2, checking a row
                        // makes it 3 and unchecking one makes it 1.
                        if(deleteCount>0){
                            deleteCount--;
                        }
                    }
                    // The callback receives the updated total after every click, whether the total
                    // went up or down.
                    if(mCall!=null){
                        mCall.call(deleteCount);
                    }
                }
            });
        }
    }


}
