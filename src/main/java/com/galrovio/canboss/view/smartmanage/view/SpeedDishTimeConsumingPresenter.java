/*
 * Fetches a dish's make-time trend through SmartManagerService and hands the result to the
 * injected view. The request runs on the IO scheduler, and results arrive on the Android main
 * thread. The subscription ends when the view's activity reaches DESTROY. Failures are turned into
 * one message string per error kind before they reach the view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeTimeTrendBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SpeedDishTimeConsumingPresenter implements SpeedDishTimeConsumingContract.Presenter {

    SmartManagerService mService;
    SpeedDishTimeConsumingContract.View mView;

    @Inject
    public SpeedDishTimeConsumingPresenter(SpeedDishTimeConsumingContract.View view
            , SmartManagerService service) {
            mView=view;
            mService =service;
    }

    /**
     * Lifecycle hooks do nothing; the request subscription is tied to the view's lifecycle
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
    public void getStoreDishMakeTimeTrend(long storeId, long dishId, String date) {

        mService.getStoreDishMakeTimeTrend(storeId,dishId,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<StoreDishMakeTimeTrendBean>() {
                               @Override
                               public void call(StoreDishMakeTimeTrendBean rr) {
                                        mView.trendResponse(rr);
                               }
                }, e -> {
                                   // GalroVioException carries its own text, IOException maps to
                                   // the network error string, and any other throwable falls back
                                   // to the generic system error string from app resources.
                                   if (e instanceof GalroVioException) {
                                       mView.onError(((GalroVioException) e).getError());
                                   } else if (e instanceof IOException) {
                                       mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                                   } else {
                                       mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                                   }
                })
        ;
    }

}
