/*
 * Shows one purchase order's materials, one row per entry of the order's purchase detail list.
 * setData keeps the whole order bean, and binding reads the list from it again each time. A row
 * shows name, unit and total quantity, and a refuse badge when the material is cancelled. It also
 * shows a text breakdown of how much each department applied for. When an apply entry's quantity
 * differs from its old quantity, the row shows a change icon, and tapping its title opens
 * PurchaseDetailNumChangeNoteAlert with that material's entries, creator name and create date.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.view.purchase.view.alert.PurchaseDetailNumChangeNoteAlert;

import java.util.List;

/**
 * 功能：采购单详情列表适配器
 */

public class PurchaseOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Whole order bean. getItemCount calls getPurchaseDetailList on it, so after setData that list
     * must not be null.
     */
    PurchaseOrderDetailBean mData;
    /**
     * Scratch for one "department:quantity unit" piece of the breakdown. It is overwritten on
     * every loop step and used only inside onBindViewHolder.
     */
    String mTempStallNameAndCount = "";
    /**
     * Both lists are reassigned on every bind, so they hold the rows of the position bound last.
     */
    List<PurchaseOrderDetailBean.PurchaseDetailListBean> mMaterialLis;
    List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> applyPurchaseDetailList;
    public OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private boolean isNumChanged = false;

    public PurchaseOrderDetailAdapter(Context mContext) {

        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(PurchaseOrderDetailBean data) {

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setData this returns 0, so no bind can reach mData while it is null.
        return mData == null ? 0 : mData.getPurchaseDetailList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_order_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Read fresh from mData on each bind, so a new bean given to setData takes effect on the
        // next refresh.
        mMaterialLis = mData.getPurchaseDetailList();

        applyPurchaseDetailList = mMaterialLis.get(position).getApplyPurchaseDetailList();

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.mMaterialName.setText(mMaterialLis.get(position).getMaterialName().trim());
        myViewHolder.mMaterialUnit.setText(mMaterialLis.get(position).getPurchaseUnitName());
        // The total is parsed as a double before DoubleOperation formats it. A null total makes
        // parseDouble throw NullPointerException, and non-numeric text makes it throw
        // NumberFormatException.
        myViewHolder.mPurchaseCount.setText(DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(mMaterialLis.get(position).getMaterialTotalNum())));

        List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> applyPurchaseDetailListBean = mData.getPurchaseDetailList().get(position).getApplyPurchaseDetailList();

        // Each entry overwrites the icon and clickability in turn, so the last entry in the list
        // decides their final state. An empty list leaves the holder as it was last bound.
        for (PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean bean: applyPurchaseDetailListBean) {
            if (!bean.getMaterialNum().equals(bean.getPurchaseOldQuantity())) {
                myViewHolder.mDataChangeIcon.setVisibility(View.VISIBLE);
                myViewHolder.mPurchaseOrderTitle.setFocusable(true);
                myViewHolder.mPurchaseOrderTitle.setClickable(true);
                // The lambda captures this row's position and apply list. The alert therefore gets
                // this material's data and unit name, whichever row was bound last.
                myViewHolder.mPurchaseOrderTitle.setOnClickListener(view -> {
                    PurchaseDetailNumChangeNoteAlert purchaseDetailNumChangeNoteAlert = new PurchaseDetailNumChangeNoteAlert(mContext,applyPurchaseDetailListBean,mMaterialLis.get(position).getPurchaseUnitName());
                    purchaseDetailNumChangeNoteAlert.setAlertData(applyPurchaseDetailListBean,mMaterialLis.get(position).getMaterialName(),mData.getCreaterName(),mData.getCreateDate());
                    purchaseDetailNumChangeNoteAlert.show();
                });
            } else {
                myViewHolder.mDataChangeIcon.setVisibility(View.GONE);
                myViewHolder.mPurchaseOrderTitle.setFocusable(false);
                myViewHolder.mPurchaseOrderTitle.setClickable(false);
            }
        }

        // 判断是否：拒绝采购
        if (mMaterialLis.get(position).isIsCancel()) {
            // A cancelled material gets the refuse text on the small status background. Otherwise
            // the badge is hidden with GONE and takes no space.
            myViewHolder.mOrderStatus.setVisibility(View.VISIBLE);
            myViewHolder.mOrderStatus.setText(R.string.purchase_refuse);
            myViewHolder.mOrderStatus.setBackgroundResource(R.drawable.shape_purchase_status_small_bg);
        } else {
            myViewHolder.mOrderStatus.setVisibility(View.GONE);
        }

        // The breakdown and its divider line are shown only when the material has at least one
        // apply entry.
        if (applyPurchaseDetailList != null && applyPurchaseDetailList.size() != 0) {

            myViewHolder.mStallName.setVisibility(View.VISIBLE);
            myViewHolder.line.setVisibility(View.VISIBLE);

            // 每两项换行，其余以顿号分隔；最后一个分隔符去掉
            String stallNameAndUnit = "";
            // Example with three entries A, B, C and unit u: the pieces are "A:qa u、", "B:qb u\n"
            // and "C:qc u、". Joined and with the last character dropped, they read "A:qa u、B:qb
            // u\nC:qc u".
            for (int i = 0; i < applyPurchaseDetailList.size(); i++) {
                if (i % 2 != 0) {
                    // An empty quantity is read as "0", so the row shows department:0 instead of
                    // failing in parseDouble.
                    mTempStallNameAndCount = applyPurchaseDetailList.get(i).getDepartmentName() + ":" + DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(TextUtils.isEmpty(applyPurchaseDetailList.get(i).getMaterialNum()) ? "0" : applyPurchaseDetailList.get(i).getMaterialNum())) + mMaterialLis.get(position).getPurchaseUnitName() + "\n";
                } else {
                    mTempStallNameAndCount = applyPurchaseDetailList.get(i).getDepartmentName() + ":" + DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(TextUtils.isEmpty(applyPurchaseDetailList.get(i).getMaterialNum()) ? "0" : applyPurchaseDetailList.get(i).getMaterialNum())) + mMaterialLis.get(position).getPurchaseUnitName() + "、";
                }
                stallNameAndUnit = stallNameAndUnit + mTempStallNameAndCount;
                // The text is set on every step. The value from the last step, with its trailing
                // separator removed, is what stays.
                myViewHolder.mStallName.setText(stallNameAndUnit.equals("") ? "" : stallNameAndUnit.substring(0, stallNameAndUnit.length() - 1));
            }

        } else {
            // Hiding both views here also clears breakdown text left visible by an earlier binding
            // of a recycled holder.
            myViewHolder.mStallName.setVisibility(View.GONE);
            myViewHolder.line.setVisibility(View.GONE);
        }
    }

    /**
     * 本类：采购详情适配器 里面的子控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mMaterialName;
        TextView mMaterialUnit;
        TextView mPurchaseCount;
        TextView mStallName;
        Button mOrderStatus;
        RelativeLayout mPurchaseOrderTitle;
        ImageView mDataChangeIcon;
        View line;

        /**
         * Looks up the row's views once. The title layout is the tap target for the change alert.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            mMaterialName = itemView.findViewById(R.id.tv_purchase_material_name);
            mOrderStatus = itemView.findViewById(R.id.btn_purchase_order_status);
            mPurchaseCount = itemView.findViewById(R.id.tv_purchase_material_count);
            mStallName = itemView.findViewById(R.id.tv_purchase_order_stall_name);
            mMaterialUnit = itemView.findViewById(R.id.tv_purchase_unit);
            mDataChangeIcon = itemView.findViewById(R.id.img_purchase_data_change_icon);
            mPurchaseOrderTitle = itemView.findViewById(R.id.lyt_purchase_order_detail_title);
            line = itemView.findViewById(R.id.purchase_order_line);

        }

    }

    /**
     * 列表中item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
