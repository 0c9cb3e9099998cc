/*
 * Loads the stall lists and outbound stores that the view asks for, and submits an allocation
 * order. Each list is cached in memory so that repeat requests skip the network. Every request
 * goes through InventoryService on the io scheduler, is observed on the main thread, and is bound
 * to the view's DESTROY event. Results and errors go to the view passed to the constructor. The
 * first argument of every request is PermissionsHolder.piStoreId.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationSelectStallsPresenter implements InventoryAllocationSelectStallsContract.Presenter {

    InventoryAllocationSelectStallsContract.View mView;
    private InventoryService mInventoryService;
    /**
     * Stall list cache for type 1. It is filled only by getData and never cleared, so it lives as
     * long as this presenter.
     */
    private List<InventoryAllocationStallsBean> mInList;
    /**
     * Stall list cache for type 2, filled the same way as mInList.
     */
    private List<InventoryAllocationStallsBean> mOutList;
    /**
     * Outbound store cache for type 3. It stays null until the first successful fetch, and a
     * fetched empty list still counts as cached.
     */
    private ArrayList<InventoryAllocationOutStore> mStoreOutList;

    @Inject
    public InventoryAllocationSelectStallsPresenter(InventoryAllocationSelectStallsContract.View view, InventoryService inventoryService) {
        // Both stall caches start empty rather than null, so getData can addAll into them without
        // a check.
        this.mInList = new ArrayList<InventoryAllocationStallsBean>();
        this.mOutList = new ArrayList<InventoryAllocationStallsBean>();
        this.mView = view;
        this.mInventoryService = inventoryService;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Types 1 and 2 are served from their caches when non-empty and fetched otherwise, type 3 uses
     * the store cache, and any other type does nothing. Example: a first call with type 2 fetches;
     * a later call with type 2 reads mOutList, unless the server returned nothing.
     */
    @Override
    public void getStallsListData(int type) {
        if (type == 1) {
            if (mInList != null && mInList.size() > 0) {
                mView.returnStallsListData(mInList);
            } else {
                getData(type);
            }
        } else if (type == 2) {
            if (mOutList != null && mOutList.size() > 0) {
                mView.returnStallsListData(mOutList);
            } else {
                getData(type);
            }
        } else if (type == 3) {
            // Null, not empty, means not fetched yet. After an error the next call retries, while
            // an empty success is never fetched again.
            if (this.mStoreOutList == null) {
                mInventoryService.getAllocationOutStore(PermissionsHolder.piStoreId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.<ArrayList<InventoryAllocationOutStore>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(mStoreOutList -> {
                            // The lambda parameter shadows the field, so this. is needed to store
                            // the result in the cache.
                            this.mStoreOutList = mStoreOutList;
                            mView.onOutStoreDepts(mStoreOutList);
                        }, throwable -> {
                            // The server's own text is used for GalroVioException, a network
                            // message for IOException and a generic message for anything else.
                            if (throwable instanceof GalroVioException) {
                                mView.onError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
            } else {
                mView.onOutStoreDepts(this.mStoreOutList);
            }
        }

    }

    /**
     * Passes the fetched list to the view before caching it. A null or empty result still reaches
     * the view but leaves the cache empty, so the next getStallsListData call fetches again.
     */
    private void getData(int type) {
        mInventoryService.getInventoryAllocationStallsListData(type, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<InventoryAllocationStallsBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stallsBeanList -> {
                    mView.returnStallsListData(stallsBeanList);
                    if (stallsBeanList != null && stallsBeanList.size() > 0) {
                        // Any type other than 1 goes into the outbound cache.
                        if (type == 1) {
                            mInList.addAll(stallsBeanList);
                        } else {
                            mOutList.addAll(stallsBeanList);
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * Builds the submit body from the chosen departments and materials, posts it under
     * outDepartmentId, and hands the returned transfer id to the view.
     */
    @Override
    public void submitAllocationOrder(long storeId, long inDepartmentId, long outDepartmentId, int type, ArrayList<InventoryAllocationMaterialDetailBean> listMaterial) {
        InventoryAllocationConfirmSubmitBean inventoryAllocationConfirmSubmitBean = new InventoryAllocationConfirmSubmitBean();
        // storeId becomes the source product line and inDepartmentId the target. outDepartmentId
        // is not put in the body; it is sent as a request argument instead.
        inventoryAllocationConfirmSubmitBean.setFromProductLineId(storeId);
        inventoryAllocationConfirmSubmitBean.setToProductLineId(inDepartmentId);
        inventoryAllocationConfirmSubmitBean.setOperType(type);
        // With no scheduler this chain runs synchronously, so the material list is set before the
        // request below is built. Each entry copies only the material id and quantity. For
        // example, two detail beans give two entries in the same order, and an empty listMaterial
        // gives an empty material list.
        Observable.from(listMaterial).map(inventoryAllocationMaterialDetailBean -> {
            InventoryAllocationConfirmSubmitBean.MaterialListBean materialListBean = new InventoryAllocationConfirmSubmitBean.MaterialListBean();
            materialListBean.setMaterialId(inventoryAllocationMaterialDetailBean.getMaterialId());
            materialListBean.setNum(inventoryAllocationMaterialDetailBean.getNum());
            return materialListBean;
        }).toList().subscribe(materialListBeen -> inventoryAllocationConfirmSubmitBean.setMaterialList(materialListBeen));
        mInventoryService.submitAllocationOrder(PermissionsHolder.piStoreId, outDepartmentId, inventoryAllocationConfirmSubmitBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(allocationSubmitResponse -> {
                    // The transfer id is the only part of the response passed on to the view.
                    mView.submitResponse(allocationSubmitResponse.getTransferId());
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
