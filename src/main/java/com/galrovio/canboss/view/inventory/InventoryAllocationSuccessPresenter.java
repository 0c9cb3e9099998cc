/*
 * Fetches the detail of one allocation order for the success screen and passes it to the view. The
 * request runs on the io scheduler and is observed on the main thread. It is bound to the view's
 * DESTROY event, so no callback arrives after the activity is destroyed. The shown activity
 * handles a null result itself by showing its empty state.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationSuccessPresenter implements InventoryAllocationSuccessContract.Presenter {

    InventoryAllocationSuccessContract.View mView;
    InventoryService mInventoryService;

    @Inject
    public InventoryAllocationSuccessPresenter(InventoryAllocationSuccessContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
    }

    @Override
    public void getAllocationOrderDetail(long transferId, long inDepartmentId) {
        // The store id comes from PermissionsHolder.piStoreId rather than a parameter, and the
        // last argument is fixed at 0.
        mInventoryService.getAllocationOrderDetail(transferId, PermissionsHolder.piStoreId, inDepartmentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<InventoryAllocationOrderDetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(inventoryAllocationOrderDetailBean -> {
                    mView.returnAllocationOrderDetail(inventoryAllocationOrderDetailBean);
                }, throwable -> {
                    // The server's own text is used for GalroVioException, a network message for
                    // IOException and a generic message for anything else.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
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
}
