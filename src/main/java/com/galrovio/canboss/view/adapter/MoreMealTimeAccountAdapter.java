/*
 * Lists the day's amount per payment method, and a tap opens MoreReceivablesDetailedActivity for
 * that method through startActivityForResult. setDate supplies the rows and a data type.
 * setSelectStoreData records whether a store was chosen, along with its name, id and data type.
 * The intent carries these extras only when a store was chosen. Amounts are formatted with
 * grouping and two decimals.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MoreMealTimeAccountBean;
import com.galrovio.canboss.view.more.view.MoreReceivablesDetailedActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 餐时间帐户：各支付方式的今日金额，点击一行打开该支付方式的收款明细
 */
public class MoreMealTimeAccountAdapter extends RecyclerView.Adapter<MoreMealTimeAccountAdapter.PayHolder> {
    /**
     * Request code for the receivables detail; the account screen reloads on any result.
     */
    public static final int REQUEST_RECEIVABLES_DETAIL = 1;
    Activity activity;
    String mRoleId;
    List<MoreMealTimeAccountBean.PayTodayAmountBean> mData;
    /**
     * Written by both setSelectStoreData and setDate, so the later call wins; it is sent only when
     * isChooseStore is true.
     */
    int mDataType;
    boolean isChooseStore;
    String mStoreName;
    String mStoreId;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 shows as 1,234.50 and 0 shows as 0.00.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public MoreMealTimeAccountAdapter(Activity activity, String roleId) {
        this.activity = activity;
        this.mRoleId = roleId;
    }

    /**
     * The store chosen in the store list; the detail screen then shows that store instead of the
     * current one.
     */
    public void setSelectStoreData(boolean isChooseStore, String storeName, String storeId, int dataType) {
        // There is no notify call here, because these fields are read when a row is tapped, not
        // when it binds.
        this.isChooseStore = isChooseStore;
        this.mStoreName = storeName;
        this.mStoreId = storeId;
        this.mDataType = dataType;
    }

    public void setDate(List<MoreMealTimeAccountBean.PayTodayAmountBean> data, int dataType) {
        this.mData = data;
        this.mDataType = dataType;
        notifyDataSetChanged();
    }

    @Override
    public PayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayHolder(LayoutInflater.from(activity).inflate(R.layout.item_more_mealtime_account, parent, false));
    }

    @Override
    public void onBindViewHolder(PayHolder holder, int position) {
        final MoreMealTimeAccountBean.PayTodayAmountBean bean = mData.get(position);
        holder.name.setText(bean.getName());
        holder.amount.setText(mDecimalFormat.format(bean.getNumber()));
        // The listener reads the fields at tap time, so a later setSelectStoreData also applies to
        // rows already on screen.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MoreReceivablesDetailedActivity.class);
            intent.putExtra("pay_method", bean.getId());
            intent.putExtra("roleId", mRoleId);
            intent.putExtra("isChooseStore", isChooseStore);
            // Without a chosen store, only pay_method, roleId and the false flag are sent.
            if (isChooseStore) {
                intent.putExtra("mCurrentStoreName", mStoreName);
                intent.putExtra("mCurrentStoreId", mStoreId);
                intent.putExtra("mCurrentDataType", mDataType);
            }
            activity.startActivityForResult(intent, REQUEST_RECEIVABLES_DETAIL);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setDate is called or after it receives a null list.
        return mData == null ? 0 : mData.size();
    }

    class PayHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView amount;

        PayHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_mealtime_pay_name);
            amount = (TextView) itemView.findViewById(R.id.tv_mealtime_pay_amount);
        }
    }
}
