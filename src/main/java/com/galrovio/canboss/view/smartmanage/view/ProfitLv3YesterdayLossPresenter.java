/*
 * Runs the loss screen's two requests against SmartManagerService: the store's activation date
 * range, then the material loss for a store and a day. Both share one pipeline: work runs on the
 * IO scheduler, results arrive on the main thread, the subscription is cut at the activity's
 * DESTROY event, and errors become one message for onError. The view decides from its own state
 * which request failed.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3StoreMaterialLossBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitLv3YesterdayLossPresenter implements ProfitLv3YesterdayLossContract.Presenter {

    ProfitLv3YesterdayLossContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv3YesterdayLossPresenter(ProfitLv3YesterdayLossContract.View view, SmartManagerService smartManagerService) {

        mView = view;
        mService = smartManagerService;
    }

    @Override
    public void getLv3ActivationDate(long storeId) {

        // The bean goes to the view unchanged, and the view itself checks it for null and for
        // empty dates.
        mService.getProfitLv3ActivationDate(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.getLv3ActivationDateResponse(bean),
                        throwable -> {
                            // A GalroVioException carries its own error text. An IOException, such
                            // as a lost connection, maps to the network error string, and any
                            // other throwable maps to the system error string.
                            if (throwable instanceof GalroVioException) {
                                mView.onError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }

                        });
    }

    @Override
    public void getStoreMaterialLossDetail(long storeId, String date) {
        // date is the yyyy-MM-dd string the view holds as its selected day, and it is passed
        // through unchanged.
        mService.getStoreMaterialLossDetail(storeId,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.getStoreMaterialLossDetailResponse(bean),
                        throwable -> {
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
     * start, stop and onDestroy are empty. Cleanup relies on the DESTROY binding in each request.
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
}
