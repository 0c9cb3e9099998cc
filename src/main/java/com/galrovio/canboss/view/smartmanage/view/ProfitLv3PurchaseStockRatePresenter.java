/*
 * Loads a store's purchase-to-stock detail for a given type and passes the result to the bound
 * view. The request runs on the IO scheduler and its result is delivered on the Android main
 * thread. The subscription is dropped when the view's activity reaches DESTROY, so neither
 * callback reaches a destroyed screen. The lifecycle hooks do nothing.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitLv3PurchaseStockRatePresenter implements ProfitLv3PurchaseStockRateContract.Presenter {

    ProfitLv3PurchaseStockRateContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv3PurchaseStockRatePresenter(ProfitLv3PurchaseStockRateContract.View view, SmartManagerService smartManagerService) {
        this.mView = view;
        this.mService = smartManagerService;
    }

    @Override
    public void getStorePurchaseStockDetail(long storeId, int type) {
        mService.getStorePurchaseStockDetail(storeId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(responseList -> mView.purchaseStockDetailResponse(responseList),
                        throwable -> {
                            // Every failure becomes one message. A GalroVioException passes its
                            // own error text, an IOException becomes the network error string, and
                            // any other throwable becomes the system error string.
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
