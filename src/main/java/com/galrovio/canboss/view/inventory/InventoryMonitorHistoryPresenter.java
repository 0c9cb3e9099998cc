/*
 * Fetches one page of inventory-monitoring history for the current store and hands it to the view.
 * The service call runs on the io scheduler, and results arrive on the Android main thread. The
 * subscription is bound to the activity's DESTROY event, so no callback reaches the view after it
 * is destroyed. The lifecycle methods do nothing; the only state is the view and the service given
 * to the constructor.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class InventoryMonitorHistoryPresenter implements InventoryMonitorHistoryContract.Presenter {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    private InventoryService mInventoryService;

    private InventoryMonitorHistoryContract.View mView;

    @Inject
    public InventoryMonitorHistoryPresenter(InventoryMonitorHistoryContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
    }

    @Override
    public void getInventoryMonitorHistoryData(int statusId, long departId, int pagestart, int pageSize) {
        // The store id is read from PermissionsHolder.piStoreId on each call; statusId is captured
        // by the success lambda, so each reply is tagged with the status it was requested for even
        // when two requests are in flight.
        mInventoryService.getInventoryMonitorHistory(PermissionsHolder.piStoreId, statusId, departId, pagestart, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<InventoryMonitorWaitDisposeBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.returnInventoryMonitorHistoryData(bean, statusId), e -> {
                    // A GalroVioException supplies its own message, an IOException maps to the
                    // network-error string and any other failure maps to the system-error string;
                    // the code passed is 2 in every branch.
                    if (e instanceof GalroVioException) {
                        mView.onError(2, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
