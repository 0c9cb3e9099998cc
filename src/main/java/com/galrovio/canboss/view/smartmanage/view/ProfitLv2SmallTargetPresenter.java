/*
 * Runs the two network calls of the small-target screen and hands each result to the view on the
 * main thread. Each call subscribes on the IO scheduler and observes on the Android main thread.
 * Each is also bound to the activity's DESTROY event, so no callback reaches a destroyed view.
 * Failures become either the server's own message, the network error string, or the system error
 * string. They are tagged 1 for the gross rate fetch or 2 for the optimization request.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitLv2DayGrossRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitLv2SmallTargetPresenter implements ProfitLv2SmallTargetContract.Presenter {
    /**
     * Set once by the constructor and used as both the result receiver and the lifecycle source
     * for every subscription.
     */
    ProfitLv2SmallTargetContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv2SmallTargetPresenter(ProfitLv2SmallTargetContract.View view, SmartManagerService service) {
        this.mView = view;
        this.mService = service;
    }


    /**
     * start, stop and onDestroy do nothing; the DESTROY binding on each request is what ends
     * pending work.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getStoreDayGrossRate(long shopId) {
        // shopId goes to the service unchanged, and each call starts a new request with its own
        // subscription.
        mService.getStoreDayGrossRate(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((ProfitLv2DayGrossRateBean response) -> {
                    mView.getStoreDayGrossRateResponse(response);
                }, (Throwable e) -> {
                    // A GalroVioException keeps its own message, an IOException becomes the network
                    // error string, and anything else becomes the system error string. Code 1
                    // tells the view to retry the gross rate fetch.
                    if (e instanceof GalroVioException) {
                        mView.onError(1, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void optimizeDayGrossRate(long shopId, String startDate, String endDate, long targetGrossRate) {
        // The dates and target rate are passed as given; the presenter neither parses nor
        // validates them.
        mService.optimizeDayGrossRate(shopId, startDate,endDate, targetGrossRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitLv2OptimizeDayGrossRateBean>() {
                    @Override
                    public void call(ProfitLv2OptimizeDayGrossRateBean response) {
                        mView.optimizeDayGrossRateResponse(response);
                    }
                }, (Throwable e) -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(2, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
