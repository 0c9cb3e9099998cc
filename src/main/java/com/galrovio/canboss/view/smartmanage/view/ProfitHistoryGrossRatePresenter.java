/*
 * Runs the two history requests for the view. Each service call is subscribed on the io scheduler,
 * observed on the main thread and bound to the view until DESTROY. A result goes unchanged to its
 * own view callback, and any failure is turned into one message string. The two methods share no
 * state and enforce no order, so they may run together and finish in either order.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateTrendBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateMinMaxDateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitHistoryGrossRatePresenter implements
        ProfitHistoryGrossRateContract.Presenter {

    ProfitHistoryGrossRateContract.View mView;
    SmartManagerService                 mService;

    @Inject
    public ProfitHistoryGrossRatePresenter(ProfitHistoryGrossRateContract.View view,
                                           SmartManagerService service) {
        mView = view;
        mService = service;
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

    /**
     * The returned bean is not checked; a null reaches storeActivateDateResponse as is.
     */
    @Override
    public void getStoreActivateDate(long storeId) {
        mService.getStoreActivateMinAndMaxDate(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitStoreActivateMinMaxDateBean>() {
                    @Override
                    public void call(ProfitStoreActivateMinMaxDateBean profitStoreActivateMinMaxDateBean) {
                        mView.storeActivateDateResponse(profitStoreActivateMinMaxDateBean);
                    }
                }, throwable -> {
                    // GalroVioException is checked first so its own message wins. IOException gets
                    // the network text, and anything else gets the system text.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException){
                        mView.onError(CanBossAppContext.getInstance().getString(R.string
                                .network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * compareDate is forwarded as given, with no format check here. Parameter order matches the
     * service call: date first, then store id.
     */
    @Override
    public void getStoreHistoryGrossRateTrend(String compareDate, long storeId) {
        mService.getStoreHistoryGrossRateTrend(compareDate, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitGrossRateTrendBean>() {
                    @Override
                    public void call(ProfitGrossRateTrendBean grossRateTrendBean) {
                        // The anonymous Action1 behaves the same as the lambda form used for
                        // errors.
                        mView.trendResponse(grossRateTrendBean);
                    }
                }, throwable -> {
                    // Same mapping as getStoreActivateDate. A GalroVioException supplies its
                    // getError() text, IOException becomes the network_error string, and
                    // everything else becomes the system_error string, all read from the
                    // application context.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException){
                        mView.onError(CanBossAppContext.getInstance().getString(R.string
                                .network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
