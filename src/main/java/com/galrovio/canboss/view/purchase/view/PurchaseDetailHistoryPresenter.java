/*
 * Loads one page of purchase order history through PurchaseService and reports the result to the
 * view. The request runs on the IO scheduler and is delivered on the Android main thread. Failures
 * are reduced to a numeric error code and a display message.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseDetailHistoryPresenter implements PurchaseDetailHistoryContract.Presenter {

    /**
     * Injected through the module, which hands over the activity itself.
     */
    PurchaseDetailHistoryContract.View mView;
    PurchaseService service;
    @Inject
    public PurchaseDetailHistoryPresenter(PurchaseDetailHistoryContract.View view, PurchaseService service) {
        mView = view;
        this.service = service;
    }
    /**
     * The lifecycle hooks do no work; the subscription below ends through bindUntilEvent instead.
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

    @Override
    public void getPurchaseDetailHistory(int pageNo, Long beginDate, int purchaseDetailByDay, int purchaseClosedOrderStatus) {
        // Page size is fixed at 20 and the store id comes from the static
        // PermissionsHolder.piStoreId; the last two int arguments are passed on in the order
        // received.
        service.getPurchaseHaveOrderDetail(PermissionsHolder.piStoreId, pageNo, 20, beginDate, purchaseDetailByDay, purchaseClosedOrderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(haveOrderDetailBean  -> {
                    mView.onPurchaseDetailHistoryResult(haveOrderDetailBean);
                },throwable -> {
                    // Checked in this order: the exception's own error text first, then a network
                    // message for IOException, then a generic system message.
                    if (throwable instanceof GalroVioException) {
                        mView.showError(1, ((GalroVioException)throwable).getError());
                    } else if (throwable instanceof IOException){
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
