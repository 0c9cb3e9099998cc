/*
 * Loads one store's gross rate detail for a date id through SmartManagerService and hands it to
 * the view. The request runs on the io scheduler and results arrive on the Android main thread.
 * bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so callbacks stop
 * with it. start, stop and onDestroy are empty, so this request is all the presenter does.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitLv1Presenter implements ProfitLv1Contract.Presenter {
    SmartManagerService mService;
    ProfitLv1Contract.View mView;

    @Inject
    public ProfitLv1Presenter(ProfitLv1Contract.View mView, SmartManagerService service) {
        this.mView = mView;
        this.mService = service;
    }

    @Override
    public void getDayStoreGrossRateDetail(int dateId, long storeId) {
        // A successful result, null included, goes straight to dayStoreGrossRateDetailResponse,
        // which handles the null case itself.
        mService.getDayStoreGrossRateDetail(dateId, storeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitDayStoreGrossRateDetailBean>() {
                    @Override
                    public void call(ProfitDayStoreGrossRateDetailBean dayStoreGrossRateDetail) {
                        mView.dayStoreGrossRateDetailResponse(dayStoreGrossRateDetail);
                    }
                }, e -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.system_error));
                    }
                });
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
}
