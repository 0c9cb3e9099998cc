/*
 * Lists materials with an editable quantity on each row and writes each edit straight back into
 * that row's bean. Binding fills the name, the unit and the current number, then attaches a text
 * listener. The listener parses the new text, stores it on the bean and tells the callback whether
 * the material now has a quantity or was cleared. A position tag on the number view keeps text set
 * during binding, or left over from a recycled row, from being taken as user input. setData
 * replaces the list, and the adapter also supplies divider insets.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.AddAndSubtractView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class InventoryAllocationMaterialDetailAdapter extends RecyclerView.Adapter<InventoryAllocationMaterialDetailAdapter.AllocationMaterialDetailViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {
    private List<InventoryAllocationMaterialDetailBean> mData;
    /**
     * Called with the edited bean and a code: 1 when its quantity was cleared to null, 2 when a
     * positive quantity was stored.
     */
    private Action2<InventoryAllocationMaterialDetailBean, Integer> mCallBack;
    private Context mContext;

    public InventoryAllocationMaterialDetailAdapter(Action2<InventoryAllocationMaterialDetailBean, Integer> callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
    }

    @Override
    public AllocationMaterialDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_material_detail, parent, false);
        return new AllocationMaterialDetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AllocationMaterialDetailViewHolder holder, int position) {
        // The radio group in the row layout is hidden on every bind, so it never appears in this
        // list.
        holder.mRgRoot.setVisibility(View.GONE);
        InventoryAllocationMaterialDetailBean bean = mData.get(position);
        holder.mTxtName.setText(bean.getName());
        holder.mTxtCompany.setText(bean.getUnit());
        // A null number means no quantity has been entered, and it is shown as "0".
        Double num = bean.getNum();
        // No position matches -1, so a listener left from an earlier bind ignores the text set below.
        holder.mAasvNum.setTag(-1);
        if (num == null) {
            holder.mAasvNum.setText("0");
        } else {
            // Whole values are shown without a decimal part. For example, 3.0 equals its int value
            // 3 and shows "3", while 2.5 does not and shows "2.5".
            if (num == num.intValue()) {
                holder.mAasvNum.setText(String.valueOf(num.intValue()));
            } else {
                holder.mAasvNum.setText(String.valueOf(num));
            }
        }
        // The tag is set only after the text is in place, so the listener below matches this
        // position only for later edits.
        holder.mAasvNum.setTag(position);
        holder.mAasvNum.setOnTextChangeListener(s -> {
            // The view may have been rebound to another item; only react for the current position
            if ((int) holder.mAasvNum.getTag() == position) {
                // Empty, zero or negative text stores null and reports 1. Text that is not a
                // number is treated like empty text. mCallBack is called without a null check, so
                // it must be non-null.
                double value;
                try {
                    value = (s == null || s.equals("")) ? 0 : Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // For example, text "0" or "-1" clears the bean to null and sends code 1, while
                // "1.5" stores 1.5 and sends code 2.
                if (value <= 0) {
                    bean.setNum(null);
                    mCallBack.call(bean, 1);
                } else {
                    bean.setNum(value);
                    mCallBack.call(bean, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<InventoryAllocationMaterialDetailBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // With no data the check fails and the 15dp inset is returned. Otherwise the last row's
        // divider spans the full width.
        if (mData != null && position == mData.size() - 1) {
            return 0;
        } else {
            return DensityUtils.dp2px(mContext, 15);
        }
    }

    class AllocationMaterialDetailViewHolder extends RecyclerView.ViewHolder {
        AddAndSubtractView mAasvNum;
        TextView mTxtCompany;
        TextView mTxtName;
        RadioGroup mRgRoot;

        AllocationMaterialDetailViewHolder(View itemView) {
            super(itemView);
            // Sets a minimum row height of 60dp whatever height the layout itself gives.
            itemView.setMinimumHeight(DensityUtils.dp2px(mContext, 60));
            mTxtName = (TextView) itemView.findViewById(R.id.txt_material_detail_name);
            mAasvNum = (AddAndSubtractView) itemView.findViewById(R.id.edt_material_detail_number_add_subtract);
            mTxtCompany = (TextView) itemView.findViewById(R.id.txt_material_detail_company);
            mRgRoot = (RadioGroup) itemView.findViewById(R.id.lly_item_inventor_material_root);
        }
    }
}
