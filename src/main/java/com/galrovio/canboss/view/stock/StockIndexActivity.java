/*
 * Hosts the warehouse home screen. After injection it builds a store switcher from
 * PermissionsHolder.piStoreList, picks the store that starts selected, and adds a StockFragment
 * below the title. Selecting a store, at start or on a later switch, updates the shared
 * PermissionsHolder fields and the saved selection in CanBossAppContext, which other screens read.
 * mTitleItems and mCurrentTitlePosition are shared by the startup selection,
 * initCurrentSelectStore and the switch callback.
 */
package com.galrovio.canboss.view.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 管仓首页
 */
public class StockIndexActivity extends BaseTitleActivity implements StockIndexContract.View {

    /**
     * Index into mTitleItems of the selected store; starts at 0.
     */
    private int mCurrentTitlePosition;
    private List<TitleItem> mTitleItems = new ArrayList<TitleItem>();

    @Inject
    StoreHolder mStoreHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storck);

        DaggerStockIndexComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .stockIndexPresenterModule(new StockIndexPresenterModule(this))
                .build()
                .inject(StockIndexActivity.this);

        // The store list is built only when sPiPermission is set and there is more than one store.
        if (PermissionsHolder.sPiPermission) {
            if (PermissionsHolder.piStoreList.size() > 1) {
                // Observable.from, map and toList with no scheduler run synchronously, so
                // mTitleItems is filled before setTitle below reads it.
                Observable.from(PermissionsHolder.piStoreList)
                        .map(piStoreBean -> new TitleItem(piStoreBean.getStoreName(), piStoreBean.getStoreId()))
                        .toList()
                        .subscribe(titleItems -> {
                            mTitleItems.clear();
                            mTitleItems.addAll(titleItems);

                            String mainCurrentSelectStoreId = CanBossAppContext.getInstance().getMainCurrentSelectStoreId();
                            String piCurrentSelectStoreId = CanBossAppContext.getInstance().getPiCurrentSelectStoreId();

                            // The pi-selected store wins over the main-screen selection. With
                            // neither matching, the first store is chosen and saved.
                            if(!TextUtils.isEmpty(piCurrentSelectStoreId)) {
                                initCurrentSelectStore(piCurrentSelectStoreId);
                            }
                            // initCurrentSelectStore unchecks every item that does not match, so
                            // an unknown pi id leaves the item at mCurrentTitlePosition unchecked
                            // and lets the main-screen id try next. Example: stores 11, 12 and 13
                            // with pi id "99" and main id "12" end with position 1 selected.
                            if(!mTitleItems.get(mCurrentTitlePosition).checked && !TextUtils.isEmpty(mainCurrentSelectStoreId)){
                                initCurrentSelectStore(mainCurrentSelectStoreId);
                            }
                            // Reached when neither id matched or both were empty; the first store
                            // is then selected and saved.
                            if(!mTitleItems.get(mCurrentTitlePosition).checked) {
                                mCurrentTitlePosition = 0;
                                TitleItem item = mTitleItems.get(mCurrentTitlePosition);
                                item.checked = true;
                                //默认选中第一个门店
                                PermissionsHolder.piStoreId = item.id;
                                CanBossAppContext.getInstance().setPiCurrentSelectStoreId(item.id+"");
                                PermissionsHolder.storePermission = PermissionsHolder.piStoreList.get(mCurrentTitlePosition);
                            }
                        });
            }
        }

        // If sPiPermission is false, mTitleItems is still empty here even with several stores, so
        // the switcher receives an empty list.
        if (PermissionsHolder.piStoreList.size() > 1) {
            // On each switch, stores the new position, copies the chosen store's id, name and
            // permission entry into PermissionsHolder, then saves the id as a string. newPosition
            // indexes piStoreList directly, which depends on mTitleItems having been built from
            // that list in the same order.
            setTitle(mTitleItems, mCurrentTitlePosition, (titleItem, newPosition) -> {
                mCurrentTitlePosition = newPosition;
                PermissionsHolder.piStoreId = titleItem.id;
                PermissionsHolder.piStoreName = titleItem.title;
                PermissionsHolder.storePermission = PermissionsHolder.piStoreList.get(newPosition);
                CanBossAppContext.getInstance().setPiCurrentSelectStoreId(titleItem.id+"");

                Log.i("切换门店:", titleItem.title+":"+PermissionsHolder.piStoreId);
            });
        } else {
            setTitle(R.string.base_pi);
        }
        hideLeftTitleIco();
        hideRightTitleIco1();
        hideRightTitleIco2();

        // On recreation the fragment manager restores the earlier StockFragment, so adding one
        // only when there is no saved state avoids a duplicate in fly_stock_root.
        if (savedInstanceState == null) {
            StockFragment stockFragment = new StockFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fly_stock_root, stockFragment).commit();
        }
    }

    /**
     * Compares storeId with each item's id turned into a string, checks the match and unchecks the
     * rest. storeId must be non-null, which both callers ensure with TextUtils.isEmpty. With no
     * match, PermissionsHolder is unchanged and the position stays as it was.
     */
    private void initCurrentSelectStore(String storeId){

        for (int i = 0, size = mTitleItems.size(); i < size; i++) {
            TitleItem item = mTitleItems.get(i);
            if (storeId.equals(item.id+"")) {
                item.checked = true;
                mCurrentTitlePosition = i;
                //默认选中菜单门店
                PermissionsHolder.piStoreId = item.id;

                CanBossAppContext.getInstance().setPiCurrentSelectStoreId(item.id+"");

                // If several entries share the id, the last one becomes storePermission.
                for(LoginBean.PiStoreListBean piStoreListBean:PermissionsHolder.piStoreList){
                    if (storeId.equals(piStoreListBean.getStoreId()+"")) {
                        PermissionsHolder.storePermission = piStoreListBean;
                    }
                }


            } else {
                item.checked = false;
            }
        }
    }
}
