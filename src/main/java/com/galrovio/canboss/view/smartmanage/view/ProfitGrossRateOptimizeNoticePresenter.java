/*
 * Loads a notice detail for the view. The service call runs on the io scheduler, results come back
 * on the Android main thread, and the subscription is tied to the view's lifecycle so it ends at
 * DESTROY. Success hands the bean to the view unchanged, and any failure becomes one message
 * string for onError. The lifecycle hooks hold no work.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitNoticeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitGrossRateOptimizeNoticePresenter implements
        ProfitGrossRateOptimizeNoticeContract.Presenter {

    ProfitGrossRateOptimizeNoticeContract.View mView;
    SmartManagerService                        mService;

    @Inject
    public ProfitGrossRateOptimizeNoticePresenter(ProfitGrossRateOptimizeNoticeContract.View view,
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
     * Loading is shown by the caller and hidden by either view callback. If the activity reaches
     * DESTROY first, neither callback runs.
     */
    @Override
    public void getNoticeDetail(long storeId, long optimizationId) {
        mService.getNoticeDetail(storeId, optimizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(profitNoticeBean -> {
                    mView.getNoticeDetail(profitNoticeBean);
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
}
