/*
 * Fetches the detail of one optimization record through SmartManagerService and passes either the
 * result or an error message back to its view. The constructor receives the view and the service
 * by injection. getHistoryRecordDetail runs the request on the IO scheduler, delivers it on the
 * Android main thread, and drops the subscription once the view's activity reaches DESTROY. The
 * lifecycle methods onDestroy, start and stop do nothing.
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

public class ProfitLv2HistoryDetailPresenter implements ProfitLv2HistoryDetailContract.Presenter {

    /**
     * Receives the result callbacks and also supplies bindUntilEvent, so it has to be set before
     * any request is made.
     */
    ProfitLv2HistoryDetailContract.View mView;

    SmartManagerService mService;

    @Inject
    public ProfitLv2HistoryDetailPresenter(ProfitLv2HistoryDetailContract.View view, SmartManagerService service) {
        mView = view;
        mService = service;
    }

    @Override
    public void getHistoryRecordDetail(long optimizationId) {
        // Every call starts its own request, and earlier requests are not cancelled. observeOn
        // comes before subscribe so both callbacks run on the main thread. The compose binding
        // stops delivery after DESTROY, so neither callback reaches a destroyed activity.
        mService.getHistoryRecordDetail(optimizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            mView.getHistoryRecordDetailResponse(bean);
                        },
                        e -> {
                            // GalroVioException carries its own message. IOException maps to the
                            // network error string, and anything else maps to the system error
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
