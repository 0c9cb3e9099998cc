/*
 * Requests one page of a store's optimization history through SmartManagerService and passes
 * either the page bean or an error message to its view. The request runs on the IO scheduler,
 * delivers on the Android main thread, and is dropped once the view's activity reaches DESTROY.
 * The lifecycle methods onDestroy, start and stop do nothing.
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

public class ProfitLv2HistoryRecordPresenter implements ProfitLv2HistoryRecordContract.Presenter {

    ProfitLv2HistoryRecordContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv2HistoryRecordPresenter(ProfitLv2HistoryRecordContract.View view, SmartManagerService service) {
        mView = view;
        mService = service;
    }

    @Override
    public void getStoreHistoryRecord(long storeId, int page) {
        // The page size is fixed at 20, and the caller supplies only the page index. Every call
        // starts its own request. observeOn keeps both callbacks on the main thread, and the
        // DESTROY binding prevents delivery to a destroyed activity.
        mService.getStoreHistoryRecord(storeId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            mView.getStoreHistoryRecordResponse(bean);
                        },
                        e -> {
                            // GalroVioException supplies its own message. IOException maps to the
                            // network error string, and any other error maps to the system error
                            // string.
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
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
}
