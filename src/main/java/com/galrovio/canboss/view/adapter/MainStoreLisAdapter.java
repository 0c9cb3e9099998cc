/*
 * Uses the same header-and-store row model as the cost store list, but the click mode and a
 * StoreHolder are fixed at construction and there is no separate store-picking mode. setData
 * replaces the rows and areas, and getItemViewType splits the rows by isHaveHead().
 * onBindViewHolder fills in the names, the per-area count and the no-account badge, and wires the
 * clicks. Choosing an area or a store writes the scope into CanBossAppContext and finishes. In
 * account mode, a store with an account opens MoreMealTimeAccountActivity, and this list then
 * finishes.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.model.bean.StoreListDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.more.view.MoreMealTimeAccountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表（StoreLisActivity）：区域头部行后跟该区域的门店行。
 * clickType 0：选中区域或门店作为报表范围后返回；其他：打开该门店的餐时间账户。
 */
public class MainStoreLisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_AREA = 0;
    private static final int TYPE_STORE = 1;

    private final Activity mActivity;
    private final CanBossAppContext mAppContext;
    /**
     * 0 selects a report scope and any other value opens the meal time account; it is final, so
     * one adapter instance serves one mode.
     */
    private final int mClickType;
    /**
     * Supplies the store id that an area choice writes back and the role id passed to the account
     * screen.
     */
    private final StoreHolder mStoreHolder;
    private List<StoreListDetailBean> mData = new ArrayList<>();
    private List<StoreLisBean> mAreas = new ArrayList<>();

    public MainStoreLisAdapter(Activity activity, CanBossAppContext appContext, int clickType, StoreHolder storeHolder) {
        mActivity = activity;
        mAppContext = appContext;
        mClickType = clickType;
        mStoreHolder = storeHolder;
    }

    /**
     * rows: area headers each followed by its stores; areas: the response, used for the per-area
     * store count.
     */
    public void setData(List<StoreListDetailBean> rows, List<StoreLisBean> areas) {
        // A null list becomes an empty list; a non-null list is kept by reference.
        mData = rows == null ? new ArrayList<>() : rows;
        mAreas = areas == null ? new ArrayList<>() : areas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).isHaveHead() ? TYPE_AREA : TYPE_STORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AREA) {
            return new AreaHolder(inflater.inflate(R.layout.item_main_store_lis_area, parent, false));
        }
        return new StoreHolderView(inflater.inflate(R.layout.item_main_store_lis_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreListDetailBean bean = mData.get(position);
        if (holder instanceof AreaHolder) {
            AreaHolder area = (AreaHolder) holder;
            area.name.setText(bean.getAreaName());
            // The count is the size of the matching area's storeList in mAreas; for example, an
            // area listing 4 stores shows 4 whatever rows follow.
            area.count.setText(mActivity.getString(R.string.main_store_count, storeCount(bean.getAreaId())));
            area.itemView.setOnClickListener(v -> onAreaClick(bean));
        } else {
            StoreHolderView store = (StoreHolderView) holder;
            store.name.setText(bean.getStoreName());
            // The badge shows only in account mode, where a store without an account cannot be
            // opened.
            store.noAccount.setVisibility(mClickType != 0 && !bean.isHaveAccount() ? View.VISIBLE : View.GONE);
            store.itemView.setOnClickListener(v -> onStoreClick(bean));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The first area with an equal non-null id and a non-null store list wins; otherwise the
     * result is 0.
     */
    private int storeCount(String areaId) {
        for (StoreLisBean area : mAreas) {
            if (areaId != null && areaId.equals(area.getAreaId()) && area.getStoreList() != null) {
                return area.getStoreList().size();
            }
        }
        return 0;
    }

    /**
     * Only the store-picking mode can choose a whole area; the account needs a single store.
     */
    private void onAreaClick(StoreListDetailBean bean) {
        if (mClickType != 0) {
            return;
        }
        mAppContext.setmIsSelectStore(true);
        // 2 is the area scope: the area id and name are stored, and the name also fills the store
        // name.
        mAppContext.setmStoreDataType(2);
        mAppContext.setAreaId(bean.getAreaId());
        mAppContext.setmAreaName(bean.getAreaName());
        mAppContext.setmStoreName(bean.getAreaName());
        // Unlike the store branch, the store id is reset to the StoreHolder's store id, while the
        // main selected store id is emptied.
        mAppContext.setmStoreId(mStoreHolder.getStoreId());
        mAppContext.setMainCurrentSelectStoreId("");
        mActivity.finish();
    }

    private void onStoreClick(StoreListDetailBean bean) {
        if (mClickType == 0) {
            mAppContext.setmIsSelectStore(true);
            mAppContext.setmStoreDataType(3);
            mAppContext.setmStoreId(bean.getStoreId());
            mAppContext.setmStoreName(bean.getStoreName());
            // Store scope (type 3) blanks the area fields and records the store as the main
            // selection.
            mAppContext.setAreaId("");
            mAppContext.setmAreaName("");
            mAppContext.setMainCurrentSelectStoreId(bean.getStoreId());
            mActivity.finish();
            return;
        }
        // A store without an account shows a centered toast and stays on this list.
        if (!bean.isHaveAccount()) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), mActivity.getString(R.string.main_store_no_account));
            return;
        }
        Intent intent = new Intent(mActivity, MoreMealTimeAccountActivity.class);
        intent.putExtra("mCurrentStoreName", bean.getStoreName());
        intent.putExtra("mCurrentStoreId", bean.getStoreId());
        intent.putExtra("mCurrentDataType", 3);
        intent.putExtra("isChooseStore", true);
        intent.putExtra("roleId", mStoreHolder.getRoleId());
        // The chosen store id is written to the app context before this list finishes; because of
        // finish, pressing back from the account screen does not return here.
        mAppContext.setmStoreId(bean.getStoreId());
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    static class AreaHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        AreaHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_store_lis_area_name);
            count = itemView.findViewById(R.id.tv_store_lis_area_count);
        }
    }

    static class StoreHolderView extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView noAccount;

        StoreHolderView(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_store_lis_store_name);
            noAccount = itemView.findViewById(R.id.tv_store_lis_no_account);
        }
    }
}
