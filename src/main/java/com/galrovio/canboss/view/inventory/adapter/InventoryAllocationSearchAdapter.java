/*
 * Binds transfer-material search results into rows with a plus/minus quantity view, and writes
 * each edit back into the row's bean before reporting it through the two-argument callback. The
 * caller hands in the list with setData, which replaces the reference and redraws. Until then the
 * list is null and getItemCount reports zero rows. Each bind tags the quantity view with its bean,
 * so a listener left from an earlier bind can tell that it no longer owns the view.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.AddAndSubtractView;

import java.util.List;

/**
 * 调拨物料搜索结果：每行可加减调拨数量，数量写回 bean。清空或不大于 0 时回调 1（移除），否则回调 2（添加或更新）。
 */
public class InventoryAllocationSearchAdapter extends RecyclerView.Adapter<InventoryAllocationSearchAdapter.AllocationSearchViewHolder> {

    private Action2<InventoryAllocationMaterialDetailBean, Integer> mCallBack;
    private Context mContext;
    private List<InventoryAllocationMaterialDetailBean> mData;

    public InventoryAllocationSearchAdapter(Action2<InventoryAllocationMaterialDetailBean, Integer> callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
    }

    public void setData(List<InventoryAllocationMaterialDetailBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public AllocationSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllocationSearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_material_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(AllocationSearchViewHolder holder, int position) {
        // The radio group in the shared row layout has no use here, so it is hidden on every bind.
        holder.mRgRoot.setVisibility(View.GONE);
        InventoryAllocationMaterialDetailBean bean = mData.get(position);
        holder.mTxtName.setText(bean.getName());
        holder.mTxtCompany.setText(bean.getUnit());
        Double num = bean.getNum();
        // The tag is set before setText so that, if the old listener fires on the new text, its
        // tag check already fails and the previous row's bean stays untouched.
        holder.mAasvNum.setTag(bean);
        // A bean with no quantity shows 0 rather than an empty field.
        holder.mAasvNum.setText(num == null ? "0" : DoubleOperation.getDecimalsRemoveEndZero(num));
        holder.mAasvNum.setOnTextChangeListener(s -> {
            // The holder may already show another row; only the row it was bound for is updated.
            if (holder.mAasvNum.getTag() != bean) {
                return;
            }
            // Example: typing 0 clears the bean's quantity and reports code 1, while typing 2.5
            // stores 2.5 and reports code 2.
            if (TextUtils.isEmpty(s) || Double.parseDouble(s) <= 0) {
                bean.setNum(null);
                mCallBack.call(bean, 1);
            } else {
                bean.setNum(Double.parseDouble(s));
                mCallBack.call(bean, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class AllocationSearchViewHolder extends RecyclerView.ViewHolder {
        AddAndSubtractView mAasvNum;
        TextView mTxtCompany;
        TextView mTxtName;
        RadioGroup mRgRoot;

        AllocationSearchViewHolder(View itemView) {
            super(itemView);
            // dp2px turns 60 dp into pixels for the current screen density, using the adapter's
            // context.
            itemView.setMinimumHeight(DensityUtils.dp2px(mContext, 60));
            mTxtName = (TextView) itemView.findViewById(R.id.txt_material_detail_name);
            mAasvNum = (AddAndSubtractView) itemView.findViewById(R.id.edt_material_detail_number_add_subtract);
            mTxtCompany = (TextView) itemView.findViewById(R.id.txt_material_detail_company);
            mRgRoot = (RadioGroup) itemView.findViewById(R.id.lly_item_inventor_material_root);
        }
    }
}
