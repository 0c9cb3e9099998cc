/*
 * Fetches two kinds of data for one store from SmartManagerService and passes each result or error
 * back to the view it was built with. Each request runs on the IO scheduler, delivers on the
 * Android main thread, and is bound to the view's lifecycle so it stops at the DESTROY event.
 * start, stop and onDestroy are empty, so the presenter keeps no state between calls beyond its
 * view and service references.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitOrderRateDishLowestTop10Presenter implements ProfitOrderRateDishLowestTop10Contract.Presenter {

    /**
     * Set once by the constructor; both request callbacks report to this view on the main thread.
     */
    ProfitOrderRateDishLowestTop10Contract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitOrderRateDishLowestTop10Presenter(ProfitOrderRateDishLowestTop10Contract.View view,
        SmartManagerService service) {
        this.mView = view;
        this.mService = service;
    }

    @Override public void start() {

    }

    @Override public void onDestroy() {

    }

    @Override public void stop() {

    }

    /**
     * Asks the service for the store's activation date. A successful bean goes straight to
     * getLv3ActivationDateResponse without any checks, so a null or partly filled bean reaches the
     * view as it is.
     */
    @Override public void getLv3ActivationDate(long storeId) {
        mService.getProfitLv3ActivationDate(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Action1<ProfitLv3ActivationDateBean>() {
                @Override public void call(ProfitLv3ActivationDateBean bean) {
                    mView.getLv3ActivationDateResponse(bean);
                }
            }, throwable -> {
                // Errors become one message: the server's own text for GalroVioException, the
                // network message for IOException, and the system message for anything else.
                if (throwable instanceof GalroVioException) {
                    mView.onError(((GalroVioException) throwable).getError());
                } else if (throwable instanceof IOException) {
                    mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                } else {
                    mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                }
            });
    }

    /**
     * The date string is passed to the service unchanged, and errors are turned into messages in
     * the same three ways as in getLv3ActivationDate.
     */
    @Override public void getOrderRateDishLowest(long storeId, String date) {
        mService.getProfitOrderRateDishLowestTop10(storeId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(list -> mView.getOrderRateDishLowestResponse(list), throwable -> {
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
