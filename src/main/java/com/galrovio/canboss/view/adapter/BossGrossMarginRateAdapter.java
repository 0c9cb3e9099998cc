/*
 * Shows one row per store for the boss-level cost report: a name, a left value and a right value.
 * setData chooses which of two bean lists feeds the rows. Clicking a row opens that store's detail
 * screen, chosen by the show type. The period and group set through setDateAndGroup are read only
 * when the click happens, so they must be set before the user taps a row. onBindViewHolder and
 * getItemCount pick the list by the same rule, so their positions and sizes agree.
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
import com.galrovio.canboss.model.bean.CostBossGrossMarginRateBean;
import com.galrovio.canboss.model.bean.CostBossReturnDishRateBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.cost.view.activity.CostGainOrLossStatementActivity;
import com.galrovio.canboss.view.cost.view.activity.GrossMarginRateActivity;
import com.galrovio.canboss.view.cost.view.activity.ReturnDishRateActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 老板模式下各门店的成本/毛利率或退菜数/退菜率列表。点击门店进入该门店的详情。
 * showType 0 = 毛利率，1 = 退菜率，2 = 损益率（与 BossGrossMarginRateActivity 相同）
 */
public class BossGrossMarginRateAdapter extends RecyclerView.Adapter<BossGrossMarginRateAdapter.StoreHolder> {
    /**
     * Used both to inflate rows and to start the detail screens.
     */
    Activity activity;
    /**
     * Read only when mShowType is 0; mReturnList is read for every other type.
     */
    List<CostBossGrossMarginRateBean.StoreListBean> mStoreList;
    List<CostBossReturnDishRateBean.ReturnRateListBean> mReturnList;
    int mShowType;
    String mDate;
    String mGroup;
    String mShowTime;
    /**
     * Groups thousands and keeps two decimals: 12345.6 shows "12,345.60".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public BossGrossMarginRateAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the values without rebinding, since they are read at click time; a later call also
     * changes where rows that are already bound will lead.
     */
    public void setDateAndGroup(String date, String group, String showTime) {
        this.mDate = date;
        this.mGroup = group;
        this.mShowTime = showTime;
    }

    /**
     * Show type 0 reads storeList, every other type reads returnList.
     */
    public void setData(List<CostBossGrossMarginRateBean.StoreListBean> storeList,
                        List<CostBossReturnDishRateBean.ReturnRateListBean> returnList, int showType) {
        this.mStoreList = storeList;
        this.mReturnList = returnList;
        this.mShowType = showType;
        // Rebinds every visible row, because both the list and the show type may have changed.
        notifyDataSetChanged();
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreHolder(LayoutInflater.from(activity).inflate(R.layout.item_boss_gross_margin_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        final String storeId;
        final String storeName;
        // Positions come from getItemCount, which measures the same list chosen here, so
        // get(position) stays in range.
        if (mShowType == 0) {
            CostBossGrossMarginRateBean.StoreListBean bean = mStoreList.get(position);
            storeId = String.valueOf(bean.getStoreId());
            storeName = bean.getStoreName();
            holder.leftValue.setText(mDecimalFormat.format(bean.getCost()));
            holder.rightValue.setText(StringUtils.convert(bean.getGrossMarginRate()));
        } else {
            CostBossReturnDishRateBean.ReturnRateListBean bean = mReturnList.get(position);
            storeId = String.valueOf(bean.getStoreId());
            storeName = bean.getStoreName();
            holder.leftValue.setText(String.valueOf(bean.getReturnCount()));
            // The return rate fraction is scaled to a percentage before formatting, so 0.25
            // becomes the string "25.0" passed to reserveTwoDecimals; no "%" is added here.
            holder.rightValue.setText(StringUtils.reserveTwoDecimals(String.valueOf(bean.getReturnRate() * 100.0)));
        }
        holder.storeName.setText(storeName);
        // Captures this row's id and name; the intent is built when the click happens, so it uses
        // the date, group and show time current at that moment.
        holder.itemView.setOnClickListener(v -> activity.startActivity(detailIntent(storeId, storeName)));
    }

    /**
     * The store detail screen of the current show type, with the period of this list.
     */
    private Intent detailIntent(String storeId, String storeName) {
        // Each detail screen reads its own extra keys, so the id, name and date use different keys
        // in each branch.
        Intent intent;
        if (mShowType == 0) {
            intent = new Intent(activity, GrossMarginRateActivity.class);
            intent.putExtra("store_id", storeId);
            intent.putExtra("store_name", storeName);
            intent.putExtra("isChooseStore", true);
            intent.putExtra("date", mDate);
            intent.putExtra("group", mGroup);
        } else if (mShowType == 1) {
            intent = new Intent(activity, ReturnDishRateActivity.class);
            intent.putExtra("return_dish_store_id", storeId);
            intent.putExtra("return_dish_store_name", storeName);
            intent.putExtra("isSelect", true);
            intent.putExtra("date", mDate);
            intent.putExtra("group", mGroup);
        } else {
            intent = new Intent(activity, CostGainOrLossStatementActivity.class);
            intent.putExtra("storeId", storeId);
            intent.putExtra("storeName", storeName);
            intent.putExtra("requestDate", mDate);
            intent.putExtra("showDate", mShowTime);
            // The statement screen reads the group as an int.
            intent.putExtra("group", parseGroup(mGroup));
        }
        // Added for every type, so the statement screen receives the show time as both "showDate"
        // and "showTime".
        intent.putExtra("showTime", mShowTime);
        return intent;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for text that is not a
     * number, so null or "abc" gives 1, while "3" gives 3.
     */
    private static int parseGroup(String group) {
        try {
            return Integer.parseInt(group);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same type rule as onBindViewHolder; a null list counts as zero rows.
        if (mShowType == 0) {
            return mStoreList == null ? 0 : mStoreList.size();
        }
        return mReturnList == null ? 0 : mReturnList.size();
    }

    /**
     * Looks up the three text views once for each inflated row, so binding does no view lookups.
     */
    class StoreHolder extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView leftValue;
        TextView rightValue;

        StoreHolder(View itemView) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.tv_boss_gmr_store_name);
            leftValue = (TextView) itemView.findViewById(R.id.tv_boss_gmr_left_value);
            rightValue = (TextView) itemView.findViewById(R.id.tv_boss_gmr_right_value);
        }
    }
}
