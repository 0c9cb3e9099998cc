/*
 * Runs the page's two network calls on the io scheduler and delivers their results to the view on
 * the main thread. Each call is bound to the activity, so a response arriving after DESTROY is
 * dropped. Loading sends the record id with the current store id. Confirming first maps each
 * material to a request bean with its id, remark and quantity, collects those beans into one list
 * and sends it. Failures become onError calls with a type code and a message taken from the
 * exception or from string resources.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmRequestBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryMonitorIndexPresenter implements InventoryMonitorIndexContract.Presenter {

    InventoryMonitorIndexContract.View mView;
    InventoryService mInventoryService;

    @Inject
    public InventoryMonitorIndexPresenter(InventoryMonitorIndexContract.View mView, InventoryService mInventoryService) {
        this.mView = mView;
        this.mInventoryService = mInventoryService;
    }

    @Override
    public void getInventoryMonitorNoDetailData(long inventoryMonitorId) {
        mInventoryService.getNoInventoryMonitorDetail(inventoryMonitorId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mInventoryMonitorNoDetailBean -> mView.returnInventoryMonitorNoDetailData(mInventoryMonitorNoDetailBean), throwable -> {
                    // Every load failure is reported as type 1. The message comes from the
                    // exception for GalroVioException, and otherwise from the network or system
                    // error string.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(1, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void inventoryMonitorConfirmData(List<InventoryMonitorNoDetailBean.MaterialListBean> materialList, long inventoryMonitorId) {
        // from walks the list synchronously and toList emits once, so exactly one confirm request
        // is made with all materials in list order; an empty list still sends one request carrying
        // an empty list.
        Observable.from(materialList).map(materialListBean -> {
            InventoryMonitorConfirmRequestBean inventoryMonitorConfirmRequestBean = new InventoryMonitorConfirmRequestBean();
            inventoryMonitorConfirmRequestBean.setMaterialId(materialListBean.getMaterialId());
            inventoryMonitorConfirmRequestBean.setNote(materialListBean.getRemarks());
            inventoryMonitorConfirmRequestBean.setQuantity(materialListBean.getQuantity());
            return inventoryMonitorConfirmRequestBean;
        }).toList().subscribe(inventoryMonitorConfirmRequestBeen -> mInventoryService.inventoryMonitorConfirm(inventoryMonitorId, PermissionsHolder.piStoreId, inventoryMonitorConfirmRequestBeen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(inventoryMonitorConfirmOkBean -> mView.returnInventoryMonitorConfirmResult(inventoryMonitorConfirmOkBean), throwable -> {
                    if (throwable instanceof GalroVioException) {
                        // Server code 505001 becomes type 3 with an empty message, and the page
                        // reacts by opening the complete screen; every other confirm failure
                        // becomes type 2.
                        if (((GalroVioException) throwable).getCode() == 505001) {
                            mView.onError(3, "");
                        } else {
                            mView.onError(2, ((GalroVioException) throwable).getError());
                        }
                    } else if (throwable instanceof IOException) {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                }));
    }

    /**
     * These lifecycle hooks do nothing; the subscriptions above end through bindUntilEvent on
     * DESTROY.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
