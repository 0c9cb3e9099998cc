/*
 * Runs the four network requests behind the speed-up activation screen and hands each result to
 * its own callback on SpeedActivateContract.View. Every request uses the same pipeline: work on
 * the IO scheduler, delivery on the main thread, and unsubscription when the activity reaches
 * DESTROY. The methods share no state beyond the injected View, service and StoreHolder, so they
 * can be called in any order and may overlap. Only putActivateDataSave reads StoreHolder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateResponseBean;
import com.galrovio.canboss.model.bean.smart.SpeedTodayDishMarkTimeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SpeedActivatePresenter implements SpeedActivateContract.Presenter {

    /**
     * Receives every success and error callback. It also supplies bindUntilEvent, which ties each
     * request to the activity lifecycle.
     */
    SpeedActivateContract.View mView;
    SmartManagerService mService;
    StoreHolder mStoreHolder;
    @Inject
    public SpeedActivatePresenter(SpeedActivateContract.View view,SmartManagerService service, StoreHolder storeHolder) {
        this.mView = view;
        this.mService = service;
        this.mStoreHolder = storeHolder;
    }

    /**
     * start, stop and onDestroy are empty, so nothing is cancelled when the screen stops. A
     * request in flight still delivers its result until the activity is destroyed.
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
    public void profitStoreIsActivate(long storeId) {
        // Passes the store id straight to the service; the result goes unchanged to
        // profitStoreIsActivateResponse.
        mService.profitStoreIsActivate(storeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<ProfitActivateBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitActivateBean>() {
                    @Override
                    public void call(ProfitActivateBean profitActivateBean) {
                        mView.profitStoreIsActivateResponse(profitActivateBean);
                    }
                }, e -> {
                    // Error mapping is the same in all four calls, so change them together.
                    // GalroVioException gives the server's text, IOException gives network_error,
                    // and anything else gives system_error.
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
        // The pairing is not by name: this result goes to speedStoreIsActivateResponse. So
        // renaming either method means checking both sides.
        mService.getSmartStoreSpeedData(storeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<SmartStoreSpeedBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<SmartStoreSpeedBean>() {
                    @Override
                    public void call(SmartStoreSpeedBean smartStoreSpeedBean) {
                        mView.speedStoreIsActivateResponse(smartStoreSpeedBean);
                    }
                }, e -> {
                    // Uses the same three-way error mapping as profitStoreIsActivate; any change
                    // there has to be repeated here.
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
    public void getTodayDishMarkTimeDetail(long storeId, String storeTime) {
        // storeTime is forwarded to the service without any check or formatting. Whatever format
        // the service expects must already be in the string.
        mService.getTodayDishMarkTimeDetail(storeId, storeTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<SpeedTodayDishMarkTimeBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<SpeedTodayDishMarkTimeBean>() {
                    @Override
                    public void call(SpeedTodayDishMarkTimeBean speedTodayDishMarkTimeBean) {
                        // The detail bean is delivered as received; any filtering or sorting is
                        // left to the View.
                        mView.todayDishMarkTimeDetailResponse(speedTodayDishMarkTimeBean);
                    }
                }, e -> {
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
    public void putActivateDataSave(SmartStoreSpeedBean timeBean, long storeId) {
        // Unlike the three reads above, this call adds the user id from StoreHolder, read when the
        // call is made, alongside the bean and store id.
        mService.putActivateDataSave(timeBean, storeId, mStoreHolder.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<SpeedActivateResponseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<SpeedActivateResponseBean>() {
                    @Override
                    public void call(SpeedActivateResponseBean speedActivateResponseBean) {
                        // The response bean goes straight to putActivateDataResponse. Errors take
                        // the same three-way mapping as the other calls, via onError.
                        mView.putActivateDataResponse(speedActivateResponseBean);
                    }
                }, e -> {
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
