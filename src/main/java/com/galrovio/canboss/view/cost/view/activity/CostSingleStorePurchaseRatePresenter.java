/*
 * Fetches a store's purchase rates from CostService and routes the outcome back to the contract
 * view. The request runs on the IO scheduler, and results are delivered on the Android main
 * thread. The stream is bound to the activity lifecycle, so emissions stop once the activity
 * reports DESTROY. A successful list goes to getStorePurchaseRateResponse, and each failure
 * becomes a single onError call carrying a message string.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.bean.cost.CostStorePurchaseRateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostSingleStorePurchaseRatePresenter implements CostSingleStorePurchaseRateContract.Presenter {
    CostService mService;
    CostSingleStorePurchaseRateContract.View mView;

    @Inject
    public CostSingleStorePurchaseRatePresenter(CostSingleStorePurchaseRateContract.View mView, CostService mService) {
        this.mView = mView;
        this.mService = mService;
    }

    /**
     * The lifecycle hooks do nothing; the request's subscription ends through the DESTROY binding
     * instead.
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
    public void getStorePurchaseRate(long id, String date, int type) {
        // subscribeOn runs the service call off the main thread, while observeOn returns both
        // callbacks to it so they can touch the view. The id, date and type pass to the service
        // unchanged, and every call starts a new request.
        mService.getStorePurchaseRate(id,date,type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<CostStorePurchaseRateBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(costStorePurchaseRateBeen -> mView.getStorePurchaseRateResponse(costStorePurchaseRateBeen), throwable -> {
                    // A GalroVioException supplies its own message, an IOException is shown as a
                    // network error, and anything else as a system error.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
