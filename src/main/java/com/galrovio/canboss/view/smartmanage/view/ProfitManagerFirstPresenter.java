/*
 * Presenter for the profit screen. Each request method calls SmartManagerService, runs that call
 * on the io scheduler, delivers on the Android main thread, and passes the single result bean to
 * the matching view callback. Every subscription is bound to the view until ActivityEvent.DESTROY,
 * so a result arriving after that is dropped instead of reaching a destroyed activity. Failures
 * are turned into display strings for onError. No state is kept besides the view and the service,
 * and nothing is stored or cancelled between calls, so overlapping requests each run and report on
 * their own.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStageBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitManagerFirstPresenter implements ProfitManagerFirstContract.Presenter {

    /**
     * Besides receiving results, the view supplies the lifecycle transformer through
     * bindUntilEvent, so every chain here depends on it.
     */
    ProfitManagerFirstContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitManagerFirstPresenter(ProfitManagerFirstContract.View view, SmartManagerService smartManagerService) {
        mView = view;
        mService = smartManagerService;
    }

    /**
     * The lifecycle hooks are empty. Work starts only when the view calls a request method, and
     * teardown relies on the DESTROY binding inside each chain.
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
    public void profitStoreIsActivate(long storeId) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings both the
        // result and the error back onto it so that the view callbacks can touch widgets.
        mService.profitStoreIsActivate(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitActivateBean>() {
                    @Override
                    public void call(ProfitActivateBean response) {
                        // The bean is passed on without a null check, so the view callback
                        // receives exactly what the service emitted.
                        mView.profitStoreIsActivateResponse(response);
                    }
                }, (e) -> {
                    // A GalroVioException's own message is shown as is. An IOException maps to the
                    // network-error string and anything else to the system-error string. The three
                    // handlers are identical, so a change here must be made in all of them.
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        // Any IOException, such as a timeout or a lost connection, ends here. The
                        // string is read through the CanBossAppContext singleton, not through the
                        // view.
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        // Any other Throwable gets the generic system-error text; its type and
                        // message are neither shown nor logged here.
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getStoreProfitStage(long storeId) {
        // Same chain as profitStoreIsActivate, differing only in the service call and in the view
        // callback it feeds.
        mService.getStoreProfitStage(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitStageBean>() {
                    @Override
                    public void call(ProfitStageBean response) {
                        mView.storeProfitStageResponse(response);
                    }
                }, (e) -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getDayStoreGrossRateDetail(int dateId, long storeId) {
        // This is the only request keyed by two values; the view gets back one detail bean for
        // that date id and store.
        mService.getDayStoreGrossRateDetail(dateId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitDayStoreGrossRateDetailBean>() {
                    @Override
                    public void call(ProfitDayStoreGrossRateDetailBean response) {
                        mView.dayStoreGrossRateDetailResponse(response);
                    }
                }, (e) -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
