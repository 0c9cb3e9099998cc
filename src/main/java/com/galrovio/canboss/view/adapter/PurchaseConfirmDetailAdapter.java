/*
 * Shows one order's dish lines or material lines from a PurchaseGetOrderDetailBean, chosen by
 * showDish(). reviewType 0 always shows dishes; otherwise dataType 1 shows dishes and any other
 * value shows materials. Only setData calls notifyDataSetChanged; the review-type and data-type
 * setters do not. A material row shows its delivery date when there is one. When isChanged finds
 * that the reviewer's old quantity differs, the row shows a change icon and a click hands the
 * material, the verifier name and the verified date to OnItemClickListener.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 申购单详情：菜品或物料明细。
 * reviewType 0 显示菜品；1 按 dataType 显示（1 菜品，0 物料）。
 * 审核人改过数量的物料带标记，点击后回调物料、审核人和审核时间。
 */
public class PurchaseConfirmDetailAdapter extends RecyclerView.Adapter<PurchaseConfirmDetailAdapter.MyViewHolder> {

    private Context mContext;
    private PurchaseGetOrderDetailBean mData;
    private int mReviewType;
    private int mDataType;
    private OnItemClickListener mOnItemClickListener;

    public PurchaseConfirmDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(PurchaseGetOrderDetailBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setReviweType(int reviewType) {
        mReviewType = reviewType;
    }

    public void setDataType(int dataType) {
        mDataType = dataType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private boolean showDish() {
        // For example, reviewType 1 with dataType 0 shows materials, while reviewType 0 with
        // dataType 0 still shows dishes.
        return mReviewType == 0 || mDataType == 1;
    }

    private List<PurchaseAddDishGetDishDetailBean> dishes() {
        return mData == null ? null : mData.getDishList();
    }

    private List<PurchaseMaterialListBean.MaterialListBean> materials() {
        return mData == null ? null : mData.getMaterialList();
    }

    @Override
    public int getItemCount() {
        // The count follows the same switch as binding, so a missing order or a null list gives 0
        // rows.
        List<?> list = showDish() ? dishes() : materials();
        return list == null ? 0 : list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_purchase_confirm_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (showDish()) {
            PurchaseAddDishGetDishDetailBean dish = dishes().get(position);
            holder.mTvName.setText(dish.getDishName());
            holder.mTvNum.setText(numText(dish.getDishNum(), dish.getDishUnitName()));
            // Dish rows have no info line, icon or click, and these are reset because a holder may
            // come from a material row.
            holder.mTvInfo.setVisibility(View.GONE);
            holder.mIvChanged.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // turned off afterwards.
            holder.itemView.setClickable(false);
            return;
        }
        PurchaseMaterialListBean.MaterialListBean material = materials().get(position);
        holder.mTvName.setText(material.getMaterialName());
        holder.mTvNum.setText(numText(material.getMaterialNum(), material.getPurchaseUnitName()));
        String delivery = material.getDeliveryDate();
        // An empty or null delivery date hides the line and clears its text.
        holder.mTvInfo.setVisibility(TextUtils.isEmpty(delivery) ? View.GONE : View.VISIBLE);
        holder.mTvInfo.setText(TextUtils.isEmpty(delivery) ? ""
                : mContext.getString(R.string.purchase_delivery_date_label, delivery));
        if (isChanged(material)) {
            holder.mIvChanged.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reads mData at tap time, so the verifier name and date come from whichever
                    // order is set then.
                    mOnItemClickListener.onItemClick(material, mData.getVerifiedUserName(), mData.getVerifiedDate());
                }
            });
        } else {
            holder.mIvChanged.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    /**
     * A quantity counts as changed when the reviewer's old quantity is known and differs from the
     * ordered one.
     */
    private boolean isChanged(PurchaseMaterialListBean.MaterialListBean material) {
        String old = material.getPurchaseOldQuantity();
        if (TextUtils.isEmpty(old) || material.getMaterialNum() == null) {
            return false;
        }
        // compareTo ignores scale, so "2.0" against 2 is unchanged, while "3" against 2 counts as
        // changed.
        return new BigDecimal(old).compareTo(material.getMaterialNum()) != 0;
    }

    private String numText(BigDecimal num, String unit) {
        // stripTrailingZeros then toPlainString drops trailing zeros without exponent form: 2.500
        // with unit kg gives "2.5kg", 100 gives "100", and a null number shows "0".
        return (num == null ? "0" : num.stripTrailingZeros().toPlainString()) + (unit == null ? "" : unit);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvNum;
        TextView mTvInfo;
        ImageView mIvChanged;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_num);
            mTvInfo = (TextView) itemView.findViewById(R.id.tv_purchase_confirm_info);
            mIvChanged = (ImageView) itemView.findViewById(R.id.img_purchase_data_change_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PurchaseMaterialListBean.MaterialListBean material, String checkName, String date);
    }
}
