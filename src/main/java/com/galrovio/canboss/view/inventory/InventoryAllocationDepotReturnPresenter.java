/*
 * Sends a depot return for an allocation order to InventoryService. submitReturnData copies each
 * chosen material's id and amount into a request bean. It then posts the bean for the current
 * store on an IO thread and delivers the reply, or a mapped error, to the view on the main thread.
 * start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationReturnBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitReturnBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationDepotReturnPresenter implements InventoryAllocationDepotReturnContract.Presenter {
    InventoryAllocationDepotReturnContract.View mView;
    private InventoryService mInventoryService;

    @Inject
    public InventoryAllocationDepotReturnPresenter(InventoryAllocationDepotReturnContract.View mView, InventoryService mInventoryService) {
        this.mView = mView;
        this.mInventoryService = mInventoryService;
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

    @Override
    public void submitReturnData(long transferId, ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> submitReturnMaterialList) {
        InventorySubmitReturnBean inventorySubmitReturnBean = new InventorySubmitReturnBean();
        inventorySubmitReturnBean.setTransferId(transferId);
        // Observable.from with no scheduler emits synchronously, so the material list is set on
        // the request bean before the service call below starts.
        Observable.from(submitReturnMaterialList)
                .map(materialListBean -> {
                    InventorySubmitReturnBean.MaterialListBean bean = new InventorySubmitReturnBean.MaterialListBean();
                    bean.setMaterialId(materialListBean.getMaterialId());
                    bean.setNum(materialListBean.getNum());
                    return bean;
                })
                .toList()
                .subscribe(materialListBeans -> inventorySubmitReturnBean.setMaterialList(materialListBeans));
        // The store id is read from PermissionsHolder when the call is made, not passed in by the
        // view.
        mInventoryService.submitReturnData(PermissionsHolder.piStoreId, inventorySubmitReturnBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(inventoryAllocationReturnBean -> mView.returnSubmitResult(inventoryAllocationReturnBean),
                        error -> {
                            // Server-side failures carry their own message; IO failures and
                            // anything else fall back to two fixed messages.
                            if (error instanceof GalroVioException) {
                                mView.onError(((GalroVioException) error).getError());
                            } else if (error instanceof IOException) {
                                mView.onError("\u7f51\u7edc\u9519\u8bef");
                            } else {
                                mView.onError("\u672a\u77e5\u9519\u8bef");
                            }
                        });
    }
}
