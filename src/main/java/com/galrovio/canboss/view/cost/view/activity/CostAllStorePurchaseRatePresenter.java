/*
 * Fetches the per-store purchase-rate list through CostService on an IO thread and hands it to the
 * view on the main thread. Dagger builds the presenter with the view and the service. The request
 * is tied to the view's lifecycle through bindUntilEvent, so start, stop and onDestroy hold no
 * cleanup of their own.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostAllStorePurchaseRatePresenter implements CostAllStorePurchaseRateContract.Presenter {

    CostAllStorePurchaseRateContract.View mView;

    CostService mService;


    @Inject
    public CostAllStorePurchaseRatePresenter(CostAllStorePurchaseRateContract.View view,CostService service){
        mView = view;
        mService = service;
    }

    @Override
    public void getAllStorePurchaseRate(String maxDay, String minDay, int timeType, long groupId) {
        // All four arguments go to the service unchanged, and the presenter checks none of them.
        mService.getMoreStorePurchaseRate(maxDay, minDay, timeType, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(costMoreStorePurchaseRateBeen -> {
                            // The list goes to the view as received, empty or not, and the view
                            // decides how to show it.
                            mView.getAllStorePurchaseRateResponse(costMoreStorePurchaseRateBeen);

                        }
                        , throwable -> {
                            // Keep this order. A GalroVioException carries its own text, an
                            // IOException maps to the network error string, and anything else maps
                            // to the system error string.
                            if (throwable instanceof GalroVioException) {
                                mView.onError(((GalroVioException)throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    /**
     * Empty because the request stores no Subscription here. The lifecycle binding above ends it
     * instead.
     */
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
