/*
 * Loads one receipt's detail for the view. getPurchaseHistoryDetail calls the purchase service
 * with the receipt id and the current store id, runs the call on the io scheduler, and delivers
 * the outcome on the main thread to onPurchaseHistoryDetail or showError. The subscription is
 * bound to the activity's DESTROY event, so it ends when the activity is destroyed. start, stop
 * and onDestroy do nothing.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseTemHistoryDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自购详情视图
 */

public class PurchaseTemporaryOrderPresenter implements PurchaseTemporaryOrderContract.Presenter {
    @Inject
    PurchaseService purchaseService;
    PurchaseTemporaryOrderContract.View mView;

    @Inject
    public PurchaseTemporaryOrderPresenter(PurchaseTemporaryOrderContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getPurchaseHistoryDetail(long receiptId) {
        // The store id is read from the static PermissionsHolder.piStoreId at call time and is not
        // stored in the presenter.
        purchaseService.getPurchaseTemHistoryDetail(receiptId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseTemHistoryDetailBean -> {
                    mView.onPurchaseHistoryDetail(purchaseTemHistoryDetailBean);
                }, (error) -> {
                    // GalroVioException supplies its own message, while IOException is shown as the
                    // generic network error string.
                    if (error instanceof GalroVioException) {
                        mView.showError(((GalroVioException) error).getError());
                    } else if (error instanceof IOException) {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
