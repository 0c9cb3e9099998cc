/*
 * Runs the screen's two requests through SmartManagerService. Each request runs on an IO thread,
 * delivers on the main thread, and is unsubscribed when the activity is destroyed. A success goes
 * to the matching view callback. Any failure becomes one message string passed to mView.onError,
 * and the view routes it by its own record of which request is pending. The view and the service
 * arrive through the injected constructor, and start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateDishLowestBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitGrossRateDishLowestTop10Presenter implements ProfitGrossRateDishLowestTop10Contract.Presenter {

    /**
     * The activity itself, provided through the presenter module.
     */
    ProfitGrossRateDishLowestTop10Contract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitGrossRateDishLowestTop10Presenter(ProfitGrossRateDishLowestTop10Contract.View view, SmartManagerService smartManagerService) {
        mView = view;
        mService = smartManagerService;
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

    @Override public void getLv3ActivationDate(long storeId) {
        // Binding until DESTROY ends the subscription when the activity is destroyed, so no
        // callback reaches a finished screen.
        mService.getProfitLv3ActivationDate(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<ProfitLv3ActivationDateBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.getLv3ActivationDateResponse(bean), throwable -> {
                    // GalroVioException carries its own message; IOException becomes the network
                    // error text; anything else becomes the system error text.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override public void getGrossRateDishLowest(long storeId, String startDate) {
        // Same threading, lifecycle binding and error mapping as getLv3ActivationDate; only the
        // service call and the success callback differ.
        mService.getProfitGrossRateDishLowestTop10(storeId, startDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<ProfitGrossRateDishLowestBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataList -> mView.getGrossRateDishLowestResponse(dataList), throwable -> {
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
