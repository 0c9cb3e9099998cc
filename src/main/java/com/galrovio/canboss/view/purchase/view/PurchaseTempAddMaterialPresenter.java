/*
 * Sends one add-material request for the current store and routes the outcome back to the view.
 * purchaseTempAddMaterial passes the request and the store id from PermissionsHolder to
 * PurchaseService. It runs the call on an I/O thread and delivers the result on the main thread.
 * The subscription is bound to the activity, so nothing arrives after DESTROY. The lifecycle
 * methods do nothing.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddMaterialReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseTempAddMaterialPresenter implements PurchaseTempAddMaterialContract.Presenter {
    PurchaseTempAddMaterialContract.View mView;
    PurchaseService service;

    @Inject
    public PurchaseTempAddMaterialPresenter(PurchaseTempAddMaterialContract.View mView, PurchaseService service) {
        this.mView = mView;
        this.service = service;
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

    @Override
    public void purchaseTempAddMaterial(PurchaseAddMaterialReq addMaterialReq) {
        service.purchaseAddMaterial(addMaterialReq,
                PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((response) -> {
                    mView.onPurchaseAddMaterialResult(response);
                }, (t) -> {
                    // Server errors keep their own code and message, which lets the view choose a
                    // modal alert for one specific code. I/O failures become code 0 with the
                    // network string, and any other failure becomes code 2 with the system string.
                    if (t instanceof GalroVioException) {
                        mView.showError(((GalroVioException) t).getCode(), ((GalroVioException) t).getError());
                    } else if (t instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
