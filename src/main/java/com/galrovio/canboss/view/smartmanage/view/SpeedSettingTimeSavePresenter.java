/*
 * Runs the two speed-settings requests for its view. Each call asks SmartManagerService for an
 * observable, performs the request on the io scheduler, delivers on the Android main thread, and
 * sends the value or a mapped error string back to the view. The view, service and StoreHolder
 * arrive through the constructor and are kept in fields for the presenter's lifetime.
 * Subscriptions stop once the view's activity reaches DESTROY, so no callback reaches a destroyed
 * screen.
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

public class SpeedSettingTimeSavePresenter implements SpeedSettingTimeSaveContract.Presenter {

    SpeedSettingTimeSaveContract.View mView;

    SmartManagerService mService;

    /**
     * Source of the user id sent with each save. It is read when the request is built, not at
     * construction.
     */
    StoreHolder mStoreHolder;

    @Inject
    public SpeedSettingTimeSavePresenter(SpeedSettingTimeSaveContract.View view, SmartManagerService smartManagerService, StoreHolder storeHolder) {
        super();
        mView = view;
        mService = smartManagerService;
        mStoreHolder = storeHolder;
    }

    @Override
    public void speedSaveTimeOrActivate(SmartStoreSpeedBean data, long storeId, long isactivate) {
        // The user id is taken from mStoreHolder at this point, and storeId and isactivate are
        // passed through unchanged. The request runs on an io thread and its result is handled on
        // the main thread, where view updates are allowed.
        mService.speedSaveTimeOrActivate(data, storeId, mStoreHolder.getUserId(), isactivate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<CommonResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<CommonResult>() {
                    @Override
                    public void call(CommonResult result) {
                        mView.speedSaveTimeOrActivateResponse(result);
                    }
                }, e -> {
                    // Every error maps to one message. A GalroVioException carries its own text, an
                    // IOException shows the network error string, and anything else shows the
                    // system error string.
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getSmartStoreSpeedData(long storeId) {
        // Loads the stored speed settings for storeId. Unlike the save, no user id is added.
        mService.getSmartStoreSpeedData(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<SmartStoreSpeedBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<SmartStoreSpeedBean>() {
                    @Override
                    public void call(SmartStoreSpeedBean result) {
                        mView.speedStoreIsActivateResponse(result);
                    }
                }, e -> {
                    // This error mapping matches the save request, so both requests show the same
                    // message for the same kind of failure.
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * Left empty because request lifetime is tied to the activity through bindUntilEvent rather
     * than to these callbacks.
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
