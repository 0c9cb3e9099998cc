/*
 * Requests a ProfitStoreGrossDetailBean for one id and the current user, then hands the bean or a
 * readable error message to the view. The view, service and store holder arrive through the
 * injected constructor. onDestroy, start and stop are empty, so all work happens in
 * storeGrossDetailAndroidActivate.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 毛利激活详情页 Presenter
 */

public class ProfitActivateDetailPresenter implements ProfitActivateDetailContract.Presenter {
    ProfitActivateDetailContract.View mView;
    SmartManagerService mService;
    StoreHolder mStoreHolder;

    @Inject
    public ProfitActivateDetailPresenter(ProfitActivateDetailContract.View mView,
                                         SmartManagerService mService,
                                         StoreHolder mStoreHolder) {
        this.mView = mView;
        this.mService = mService;
        this.mStoreHolder = mStoreHolder;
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

    @Override
    public void storeGrossDetailAndroidActivate(long id) {
        // The call runs on the io scheduler, and results are delivered on the main thread so the
        // view can touch its widgets. The stream is bound to the view's DESTROY event, so no
        // callback reaches the view after it is destroyed.
        mService.storeGrossDetailAndroidActivate(id, mStoreHolder.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.storeGrossDetailAndroidActivateResponse(bean),
                        e -> {
                            // Every failure becomes one message string: a GalroVioException
                            // supplies its own error text, an IOException becomes the
                            // network_error resource string, and any other throwable becomes
                            // system_error.
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string
                                        .network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string
                                        .system_error));
                            }
                        });
    }
}
