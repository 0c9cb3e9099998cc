/*
 * Presenter that loads the candidate materials for the search screen. searchMaterial sends one
 * request for the current store, turns each returned item into a MaterialListBean and carries over
 * quantity and weight settings from the caller's added list. It then hands the whole list back to
 * the view. setData must be called before searchMaterial, because the mapping step loops over that
 * list.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventorySearchRequestBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventorySearchMaterialPresenter implements InventorySearchMaterialContract.Presenter {


    InventoryService mInventoryService;
    InventorySearchMaterialContract.View mView;

    /**
     * Set by setData and shared with the activity. It is read, never changed, for each mapped
     * item.
     */
    private ArrayList<InventoryRawBean.MaterialListBean> addMaterialList;

    @Inject
    public InventorySearchMaterialPresenter(InventorySearchMaterialContract.View view, InventoryService inventoryService) {
        this.mView = view;
        this.mInventoryService = inventoryService;
    }

    @Override
    public void searchMaterial(List<Long> list, String words, int materialClassId) {
        InventorySearchRequestBean bean = new InventorySearchRequestBean();
        // The class id is always sent as null, and the category is narrowed only through
        // materialClassId.
        bean.setClassId(null);
        bean.setWords(words);
        bean.setNotInMaterialIds(list);
        bean.setCategoryId(materialClassId);
        mInventoryService.inventorySearch(PermissionsHolder.piStoreId, bean)
                .flatMap(Observable::from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    InventoryRawBean.MaterialListBean dataBean = new InventoryRawBean.MaterialListBean();
                    dataBean.setClassId(data.getMaterialClassId());
                    dataBean.setMaterialClassId(data.getMaterialClassId());
                    dataBean.setMaterialId(data.getMaterialId());
                    dataBean.setUnitName(data.getUnitName());
                    dataBean.setMaterialName(data.getMaterialName());
                    dataBean.setPinyin(data.getPinyin());
                    // If several added entries share an id, the last one wins, because each match
                    // overwrites the previous quantity and weight flag.
                    for (InventoryRawBean.MaterialListBean listBeen : addMaterialList) {
                        //将已选择的物资数量和是否称重属性进行赋值
                        if (dataBean.getMaterialId() == listBeen.getMaterialId()) {
                            dataBean.setQuantity(listBeen.getQuantity());
                            dataBean.setIsNetWeight(listBeen.getIsNetWeight());
                        }
                    }
                    return dataBean;
                }).toList().compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(list1 -> mView.searchMaterialResponse(list1), (e -> {
            // Service errors show their own message, IOExceptions show the network error string,
            // and any other failure shows the generic system error string.
            if (e instanceof GalroVioException) {
                mView.showError(((GalroVioException) e).getError());
            } else if (e instanceof IOException) {
                mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
            }
        }));
    }

    public void setData(ArrayList<InventoryRawBean.MaterialListBean> addMaterialList) {
        this.addMaterialList = addMaterialList;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
