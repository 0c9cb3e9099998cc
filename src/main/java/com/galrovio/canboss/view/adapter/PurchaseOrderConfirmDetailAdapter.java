/*
 * Shows the result of placing all orders as one flat list in which a department header row
 * precedes that department's material rows. The row type is chosen per item from whether its
 * material name is empty, and each type gets its own layout and holder. Material rows show the
 * name, the quantity with its unit appended and a labelled delivery date.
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
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;

import java.util.List;

/**
 * 一键下单结果：部门标题行（只有部门名）后面跟着该部门的物料行
 */
public class PurchaseOrderConfirmDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_DEPARTMENT = 1;
    private static final int TYPE_MATERIAL = 2;

    private Context mContext;
    private List<PurchaseConfirmAllOrderBean.MaterialListBean> mData;

    public PurchaseOrderConfirmDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PurchaseConfirmAllOrderBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Any item with a null or empty material name is drawn as a department header, whatever else
     * it carries.
     */
    @Override
    public int getItemViewType(int position) {
        // Header rows are built with only the department name set.
        return TextUtils.isEmpty(mData.get(position).getMaterialName()) ? TYPE_DEPARTMENT : TYPE_MATERIAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_DEPARTMENT gets the material layout.
        if (viewType == TYPE_DEPARTMENT) {
            return new DepartmentViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_order_confirm_department, parent, false));
        }
        return new MaterialViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_order_confirm_material, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseConfirmAllOrderBean.MaterialListBean bean = mData.get(position);
        // The holder class, set by onCreateViewHolder from the view type, decides which fields are
        // bound.
        if (holder instanceof DepartmentViewHolder) {
            ((DepartmentViewHolder) holder).mTvDeptName.setText(bean.getDepartmentName());
        } else {
            MaterialViewHolder materialHolder = (MaterialViewHolder) holder;
            materialHolder.mTvName.setText(bean.getMaterialName());
            // Quantity and unit are joined with no space, so "3" and "kg" give "3kg". An empty
            // quantity shows as 0.
            materialHolder.mTvNum.setText(String.valueOf(
                    (TextUtils.isEmpty(bean.getMaterialNum()) ? "0" : bean.getMaterialNum())
                            + (TextUtils.isEmpty(bean.getPurchaseUnitName()) ? "" : bean.getPurchaseUnitName())));
            // The date is shown in full here and is not cut to minutes.
            materialHolder.mTvDate.setText(TextUtils.isEmpty(bean.getDeliveryDate()) ? ""
                    : mContext.getString(R.string.purchase_delivery_date_label, bean.getDeliveryDate()));
        }
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDeptName;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            mTvDeptName = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_dept_name);
        }
    }

    class MaterialViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvNum;
        TextView mTvDate;

        MaterialViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_material_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_material_num);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_delivery_date);
        }
    }
}
