/*
 * Loads the detail of one allocation order from InventoryService and hands either the bean or an
 * error message to the view. The request runs on the IO scheduler and delivers on the Android main
 * thread. It is bound to the view until the activity's DESTROY event. start, stop and onDestroy do
 * nothing.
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

public class InventoryAllocationHistoryDetailPresenter implements InventoryAllocationHistoryDetailContract.Presenter {

    /**
     * Used both for lifecycle binding and for the result callbacks, so it must be the activity
     * whose events drive the binding.
     */
    InventoryAllocationHistoryDetailContract.View mView;

    private InventoryService mInventoryService;

    @Inject
    public InventoryAllocationHistoryDetailPresenter(InventoryAllocationHistoryDetailContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getInventoryAllocationHistoryDetail(long orderId, long departmentId) {
        // The store id is read from PermissionsHolder.piStoreId at the moment of the call, not
        // passed in by the view. The last argument is always 0.
        mInventoryService.getAllocationOrderDetail(orderId, PermissionsHolder.piStoreId, departmentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> {
                            // The response bean goes to the view unchanged, with no filtering or
                            // mapping.
                            mView.returnAllocationHistoryDetailData(bean);
                        },
                        e -> {
                            // GalroVioException brings its own text, IOException maps to the
                            // network-error string, anything else to the system-error string.
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    @Override
    public void onDestroy() {

    }
}
