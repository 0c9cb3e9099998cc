/*
 * Sends the request that saves or activates a store's speed-up time and reports the outcome to the
 * contract View. The constructor receives the View, the API service and StoreHolder.
 * speedSaveTimeOrActivate is the only method with behaviour; the three lifecycle hooks are empty.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SpeedActivateLookExceptionDishPresenter implements SpeedActivateLookExceptionDishContract.Presenter {

    SpeedActivateLookExceptionDishContract.View mView;
    SmartManagerService mService;
    StoreHolder mStoreHolder;
    @Inject
    public SpeedActivateLookExceptionDishPresenter(SpeedActivateLookExceptionDishContract.View view, SmartManagerService service, StoreHolder storeHolder) {
        mView = view;
        mService = service;
        mStoreHolder = storeHolder;
    }
    /**
     * Empty, like stop and onDestroy, so a request is ended only by the DESTROY binding in
     * speedSaveTimeOrActivate and never by these hooks.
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
    public void speedSaveTimeOrActivate(SmartStoreSpeedBean timeBean, long storeId, long status) {
        // The user id is read from StoreHolder when the call is made and sent with the bean, store
        // id and status. Work runs on the IO scheduler and results return on the main thread
        // because the View updates widgets. bindUntilEvent(DESTROY) drops the subscription when
        // the activity is destroyed, so no callback reaches a finished screen.
        mService.speedSaveTimeOrActivate(timeBean, storeId, mStoreHolder.getUserId(), status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<CommonResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<CommonResult>() {
                    @Override
                    public void call(CommonResult commonResult) {
                        // Passes the CommonResult on as is; the activity does not read its
                        // contents.
                        mView.speedSaveTimeOrActivateResponse(commonResult);
                    }
                }, e -> {
                    // Every error maps to one message. GalroVioException gives the server's text,
                    // IOException gives the network message, and anything else gives the system
                    // error.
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
