/*
 * Binds the editable list of materials to purchase: name, unit, suggested amount, current
 * supplier, unit price, delivery time, note, a quantity field and, in delete mode, a tick box.
 * Edits are written straight into the row's bean and then reported through mCall with a type
 * constant. Each quantity field is registered with a shared PurchaseInputNavigator so the screen's
 * input view can step between rows. setData clears the navigator before rebinding, so registration
 * starts over with the new rows.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.purchase.view.alert.PurchaseOrderSendTimeAlert;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 申购物料列表：申购数量、建议量、供应商、单价、送货时间和备注，删除模式下显示勾选框。
 * 回调类型 1 数量变了，3 选了新的送货时间/备注（放在 tempDeliveryData / tempNote，取到新价格后由页面刷新），0 勾选变了。
 */
public class PurchaseMaterialsLisAdapter extends RecyclerView.Adapter<PurchaseMaterialsLisAdapter.MyViewHolder> {

    /**
     * Values passed as the first argument of mCall.
     */
    public static final int TYPE_SELECT_CHANGED = 0;
    public static final int TYPE_NUM_CHANGED = 1;
    public static final int TYPE_DELIVERY_CHANGED = 3;

    private BaseTitleActivity mContext;
    private List<PurchaseMaterialListBean.MaterialListBean> mData;
    /**
     * Receives a type constant and the changed bean. When it is null, edits are only stored in the
     * beans.
     */
    private Action2<Integer, PurchaseMaterialListBean.MaterialListBean> mCall;
    private final PurchaseInputNavigator mNavigator;
    /**
     * Whether rows show the delete tick box. It is changed through showCheckBox, which rebinds all
     * rows.
     */
    private boolean mShowCheckBox;

    public PurchaseMaterialsLisAdapter(BaseTitleActivity context, List<PurchaseMaterialListBean.MaterialListBean> data,
                                       Action2<Integer, PurchaseMaterialListBean.MaterialListBean> call,
                                       RecyclerView recyclerView) {
        mContext = context;
        mData = data;
        mCall = call;
        mNavigator = new PurchaseInputNavigator(context, recyclerView);
    }

    public void setData(List<PurchaseMaterialListBean.MaterialListBean> data) {
        mData = data;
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
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_material_lis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurchaseMaterialListBean.MaterialListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getMaterialName());
        holder.mTvUnit.setText(bean.getPurchaseUnitName());
        // The suggested amount is shown with its unit through a string resource, or left blank
        // when there is none.
        holder.mTvAdvice.setText(TextUtils.isEmpty(bean.getAdviceNum()) ? ""
                : mContext.getString(R.string.purchase_advice_num, bean.getAdviceNum(),
                TextUtils.isEmpty(bean.getPurchaseUnitName()) ? "" : bean.getPurchaseUnitName()));

        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // fire a tick callback for the wrong bean.
        holder.mCbSelect.setOnCheckedChangeListener(null);
        holder.mCbSelect.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);
        holder.mCbSelect.setChecked(bean.getDelete());
        holder.mCbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setDelete(isChecked);
            if (mCall != null) {
                mCall.call(TYPE_SELECT_CHANGED, bean);
            }
        });

        // Null when the material has no supplier list; the row then shows the no-supplier text in
        // red.
        PurchaseMaterialListBean.MaterialListBean.SupplierListBean supplier = currentSupplier(bean);
        if (supplier == null) {
            holder.mTvSupplier.setText(R.string.purchase_no_supplier);
            holder.mTvSupplier.setTextColor(mContext.getResources().getColor(R.color.d4342f));
        } else {
            holder.mTvSupplier.setText(supplier.getSupplierName());
            holder.mTvSupplier.setTextColor(mContext.getResources().getColor(R.color.a777777));
        }
        BigDecimal price = bean.getMaterialPrice();
        // The price is rounded half-up to two places, so 3.456 shows as 3.46 and 2 shows as 2.00.
        holder.mTvPrice.setText(price == null ? ""
                : mContext.getString(R.string.purchase_material_price,
                price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(),
                TextUtils.isEmpty(bean.getPurchaseUnitName()) ? "" : bean.getPurchaseUnitName()));
        // The date is shown through shortDate, which drops the seconds.
        holder.mTvDelivery.setText(TextUtils.isEmpty(bean.getDeliveryDate()) ? ""
                : mContext.getString(R.string.purchase_delivery_date_label, shortDate(bean.getDeliveryDate())));
        holder.mTvNote.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);
        holder.mTvNote.setText(mContext.getString(R.string.purchase_note_label,
                TextUtils.isEmpty(bean.getNote()) ? "" : bean.getNote()));
        // Only a material with a supplier has a delivery time to change.
        holder.mLlyDelivery.setEnabled(supplier != null);
        holder.mLlyDelivery.setOnClickListener(v -> {
            PurchaseOrderSendTimeAlert alert = new PurchaseOrderSendTimeAlert(mContext,
                    (dateTime, note, index) -> {
                        bean.setTempDeliveryData(dateTime);
                        bean.setTempNote(note);
                        if (mCall != null) {
                            mCall.call(TYPE_DELIVERY_CHANGED, bean);
                        }
                    }, shortDate(bean.getDeliveryDate()), holder.getAdapterPosition());
            alert.show();
            alert.setNoteInfo(bean.getNote());
        });

        holder.mInputView.setShowDot(true);
        // The tag carries the position the navigator scrolls to when it moves focus to this field.
        holder.mInputView.setEditTextTag(position);
        mNavigator.add(holder.mInputView.getEditText());
        // The listener goes on before the stored count is shown; an unchanged count reports
        // nothing, so binding never calls back.
        holder.mInputView.setOnTextChangeListener(text -> {
            BigDecimal newNum;
            try {
                // Empty text counts as 0. Text that BigDecimal cannot parse, such as a lone '.',
                // is ignored and the stored count stays.
                newNum = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text);
            } catch (NumberFormatException e) {
                return;
            }
            // A null stored count matches any zero. Otherwise compareTo ignores scale, so 2
            // against 2.00 counts as unchanged and sends no callback.
            if (bean.getMaterialNum() == null ? newNum.signum() == 0
                    : bean.getMaterialNum().compareTo(newNum) == 0) {
                return;
            }
            bean.setMaterialNum(newNum);
            if (mCall != null) {
                mCall.call(TYPE_NUM_CHANGED, bean);
            }
        });
        BigDecimal num = bean.getMaterialNum();
        // stripTrailingZeros then toPlainString shows 2.50 as 2.5, and 100 as 100 rather than
        // 1E+2.
        holder.mInputView.setText(num == null ? "0" : num.stripTrailingZeros().toPlainString());
    }

    /**
     * The supplier whose id the material carries, else the one the server marked as selected.
     */
    private PurchaseMaterialListBean.MaterialListBean.SupplierListBean currentSupplier(
            PurchaseMaterialListBean.MaterialListBean bean) {
        List<PurchaseMaterialListBean.MaterialListBean.SupplierListBean> suppliers = bean.getSupplierList();
        if (suppliers == null || suppliers.isEmpty()) {
            return null;
        }
        PurchaseMaterialListBean.MaterialListBean.SupplierListBean selected = null;
        for (PurchaseMaterialListBean.MaterialListBean.SupplierListBean supplier : suppliers) {
            // An id match wins even over an earlier supplier marked selected; that one is only
            // remembered in case no id matches.
            if (supplier.getSupplierId() == bean.getSupplierId()) {
                return supplier;
            }
            if (selected == null && supplier.getIsSelected()) {
                selected = supplier;
            }
        }
        // Example: suppliers with ids 5 and 7, the material's id 9, and 7 marked selected gives 7;
        // with none marked, it gives 5.
        return selected == null ? suppliers.get(0) : selected;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" is cut to "yyyy-MM-dd HH:mm"; shorter values are kept as they are.
     */
    private static String shortDate(String date) {
        // A 19-character value keeps its first 16 characters. Null is returned as null.
        return date != null && date.length() > 16 ? date.substring(0, 16) : date;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbSelect;
        TextView mTvName;
        TextView mTvUnit;
        TextView mTvAdvice;
        TextView mTvSupplier;
        TextView mTvPrice;
        TextView mTvDelivery;
        TextView mTvNote;
        LinearLayout mLlyDelivery;
        PurchaseAddAndSubtractView mInputView;

        MyViewHolder(View itemView) {
            super(itemView);
            mCbSelect = (CheckBox) itemView.findViewById(R.id.cb_purchase_item_select);
            mTvName = (TextView) itemView.findViewById(R.id.tv_purchase_item_name);
            mTvUnit = (TextView) itemView.findViewById(R.id.tv_purchase_item_unit);
            mTvAdvice = (TextView) itemView.findViewById(R.id.tv_purchase_item_advice);
            mTvSupplier = (TextView) itemView.findViewById(R.id.tv_purchase_item_supplier);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_purchase_item_price);
            mTvDelivery = (TextView) itemView.findViewById(R.id.tv_purchase_item_delivery);
            mTvNote = (TextView) itemView.findViewById(R.id.tv_purchase_item_note);
            mLlyDelivery = (LinearLayout) itemView.findViewById(R.id.lly_purchase_item_delivery);
            mInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_item_input);
            // getAdapterPosition is read at tap time, so the navigator scrolls to where the row is
            // now.
            mInputView.setEditTextClickListener(clicked ->
                    mNavigator.open(mInputView.getEditText(), getAdapterPosition()));
        }
    }
}
