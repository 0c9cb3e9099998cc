/*
 * Loads return suppliers and return history for the store in PermissionsHolder.piStoreId through
 * ReturnService. Each request runs on the IO scheduler and delivers its result on the Android main
 * thread. Subscriptions are bound to the view until ActivityEvent.DESTROY, so no callbacks reach a
 * destroyed activity. mReturnService is set by field injection after construction, so the find
 * methods need injection to have finished, and start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReturnService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReturnHistoryPresenter implements ReturnHistoryContract.Presenter {

    @Inject ReturnService mReturnService;

    ReturnHistoryContract.View mView;

    @Inject public ReturnHistoryPresenter(ReturnHistoryContract.View view) {
        mView = view;
    }

    @Override public void start() {

    }

    @Override public void stop() {

    }

    @Override public void onDestroy() {

    }

    @Override public void findSuppliers() {
        mReturnService.findReturnSuppliers(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mView::showSuppliers, e ->{
                    // A failed supplier request is reported as a null list, which the view takes
                    // as the signal to hide its loading indicator.
                    mView.showSuppliers(null);
                });
    }

    @Override
    public void findHistory(long departmentId, int status, int time, int page, int size) {
        mReturnService.findReturnHistories(PermissionsHolder.piStoreId, departmentId, status, time, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(histories -> mView.showHistories(histories, false), e -> {
                    // Each error maps to one message: the exception's own text for
                    // GalroVioException, the network-error string for IOException, and the
                    // system-error string otherwise.
                    if (e instanceof GalroVioException) {
                        GalroVioException mkE = (GalroVioException) e;
                        mView.onError(mkE.getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.system_error));
                    }
                } );
    }
}
