/*
 * Loads a store's last-month gross rate and its current-month target, and submits a target gross
 * rate for optimization, both through SmartManagerService. Both methods run the call on the IO
 * scheduler, deliver on the main thread, and unsubscribe when the view's activity is destroyed.
 * Errors from both requests go to the same view.onError, and a leading code tells them apart. The
 * lifecycle methods are empty.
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

public class ProfitLv2Presenter implements ProfitLv2Contract.Presenter {

    ProfitLv2Contract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv2Presenter(ProfitLv2Contract.View view, SmartManagerService service) {
        mView = view;
        mService = service;
    }

    @Override
    public void getData(long storeId) {
        // Errors from this load request are reported with code 1.
        mService.getStoreLastMonthGrossRateAndCurrentMonthGrossRateTarget(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            mView.getDataResponse(bean);
                        },
                        e -> {
                            // GalroVioException supplies its own text, IOException maps to the
                            // network_error string, and any other error maps to system_error.
                            if (e instanceof GalroVioException) {
                                mView.onError(1, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    @Override
    public void optimizeMonthGrossRate(long storeId, String bizMonth, long targetGrossRate) {
        // The arguments go to the service unchanged, and nothing here checks bizMonth or
        // targetGrossRate.
        mService.optimizeMonthGrossRate(storeId, bizMonth, targetGrossRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            mView.optimizeMonthGrossRateResponse(bean);
                        },
                        e -> {
                            // Code 2 marks errors from the optimize request, so the view receives
                            // them apart from the code 1 errors of getData.
                            if (e instanceof GalroVioException) {
                                mView.onError(2, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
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
