/*
 * Runs the two network calls behind the transfer order screen: loading an order's details and
 * submitting a confirm or refuse decision. Each call goes through InventoryService with the store
 * id from PermissionsHolder, runs on the io scheduler and reports on the main thread. Each is
 * bound to the view's lifecycle, so it stops delivering at DESTROY. Results go to the view's
 * return methods. Failures go to onError, with type 1 for the detail load and type 2 for a submit.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryRefuseOrConfirmPresenter implements InventoryRefuseOrConfirmContract.Presenter {

    InventoryRefuseOrConfirmContract.View mView;
    InventoryService mInventoryService;

    /**
     * The view comes from the presenter module and the service from the app component.
     */
    @Inject
    public InventoryRefuseOrConfirmPresenter(InventoryRefuseOrConfirmContract.View view,
                                             InventoryService inventoryService) {
        mView = view;
        this.mInventoryService = inventoryService;
    }

    @Override
    public void getAllocationOrderDetail(long allocationOrderId, long InWarehouseId, int bizId) {

        // InWarehouseId and bizId pass straight through after the store id; the activity supplies
        // its in-department id and transfer success flag. bindUntilEvent ends the subscription
        // when the activity is destroyed.
        mInventoryService.getAllocationOrderDetail(allocationOrderId, PermissionsHolder.piStoreId, InWarehouseId, bizId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.returnAllocationOrderDetail(bean),
                        throwable -> {
                            // A GalroVioException shows the server's own message, an IOException
                            // shows the network error text, and anything else shows the system
                            // error text.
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
    public void submitRefuseOrConfirm(boolean oper, long transferId, List<InventoryAllocationOrderDetailBean.MaterialListBean> materialList) {
        // Only a confirm carries materials. A refuse sends just the oper flag and the transfer id,
        // so the list argument is ignored when oper is false.
        InventoryAllocationConfirmBean bean = new InventoryAllocationConfirmBean();
        if (oper) {
            bean.setMaterialList(materialList);
        }
        bean.setOper(oper);

        bean.setTransferId(transferId);

        // oper is passed back on success so the view can tell a confirm from a refuse.
        mInventoryService.submitRefuseOrConfirm(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> mView.returnSubmitResult(result, oper),
                        throwable -> {
                            // Same error mapping as the detail load but with type 2, which the
                            // view shows only as a toast.
                            if (throwable instanceof GalroVioException) {

                                mView.onError(2, ((GalroVioException) throwable).getError());

                            } else if (throwable instanceof IOException) {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));

                            } else {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });

    }

    /**
     * These lifecycle hooks do no work; ending the requests relies on bindUntilEvent.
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
