/*
 * Fetches one page of inventory history for the current store and hands the response, or a failure
 * message, back to the view. The service call runs on the IO scheduler and delivers on the main
 * thread. Delivery is bound to the activity, so nothing arrives after DESTROY. start, stop and
 * onDestroy do no work.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class InventoryHistoryPresenter implements InventoryHistoryContract.Presenter {

    private InventoryHistoryContract.View mView;
    private InventoryService mInventoryService;
    @Inject
    InventoryHistoryPresenter(InventoryHistoryContract.View view,
                             InventoryService inventoryService){
        mView = view;
        mInventoryService = inventoryService;
    }


    @Override
    public void getInventoryHistoryData(int pageNum, int pageSize, long departmentId, long state, int dateId) {
        // The store id is read from PermissionsHolder when the call is made, so each request uses
        // the store current at that moment. state is narrowed to int for the service.
        mInventoryService.getInventoryHistoryCount(PermissionsHolder.piStoreId, pageNum, pageSize, departmentId, (int)state, dateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((resBean) -> {
                    mView.returnInventoryHistoryData(resBean);
                }, (Throwable e) -> {
                    // Every failure reaches the view as code 2: the server message for
                    // GalroVioException, the network text for IOException, the system text
                    // otherwise.
                    if (e instanceof GalroVioException) {
                        mView.onError(2, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(2,CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(2,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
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
