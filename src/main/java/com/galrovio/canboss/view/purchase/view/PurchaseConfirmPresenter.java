/*
 * Loads one purchase order's detail from PurchaseService and reports it to the view. The call runs
 * on the io scheduler, delivers on the main thread and stops delivering after the view's DESTROY
 * event. A failure is turned into a numeric code and a message before it reaches the view.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseConfirmPresenter implements PurchaseConfirmContract.Presenter {

    PurchaseConfirmContract.View mView;

    /**
     * Passed in through the constructor, so unlike with field injection it is set as soon as the
     * presenter exists.
     */
    PurchaseService service;

    @Inject
    public PurchaseConfirmPresenter(PurchaseConfirmContract.View view, PurchaseService service){
        mView= view;
        this.service = service;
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
    public void purchaseGetOrderDetail(long purchaseOrderId) {

        // The store id is read from PermissionsHolder when the call is made and is sent with every
        // request together with the order id.
        service.getPurchaseOrderDetail(purchaseOrderId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseGetOrderDetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> {

                    // The bean is passed on even when it is null; the activity handles a null
                    // result with its own failure toast.
                    mView.onPurchaseOrderDetailResult(bean);
                }, throwable -> {
                    // error type: 1 server, 0 network, 2 other
                    if (throwable instanceof GalroVioException) {
                        mView.showError(1,((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

}
