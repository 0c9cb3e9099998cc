/*
 * Fetches a store's gross-margin exceptions for a date, and dismisses one dish's hint, through
 * SmartManagerService, then reports back to the view. Both requests run on the io scheduler,
 * deliver on the Android main thread and stay bound to the view until its DESTROY event, so no
 * callback reaches a destroyed activity. Each error is turned into one message string before
 * onError is called. The view, service and store holder arrive through the injected constructor,
 * and the lifecycle methods do nothing.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.CommonResult;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfitDishGrossRateExceptionPresenter implements ProfitDishGrossRateExceptionContract.Presenter{


    ProfitDishGrossRateExceptionContract.View mView;
    SmartManagerService mService;
    StoreHolder mStoreHolder;

    @Inject
    public ProfitDishGrossRateExceptionPresenter(ProfitDishGrossRateExceptionContract.View view,SmartManagerService service,StoreHolder storeHolder) {
        mView = view;
        mService = service;
        mStoreHolder = storeHolder;
    }


    @Override
    public void getStoreDateGrossRateExceptionDetail(String date, long storeId) {
        // The subscription is not stored; ending it relies only on the DESTROY binding.
        mService.getStoreDateGrossRateExceptionDetail(date,storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(bean -> {
                    mView.exceptionDetailResponse(bean);
                },
                e -> {
                    // The server message is shown for GalroVioException, a network message for
                    // IOException, and a generic system error for anything else.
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
    public void ignoreDishExceptionHint(long dishId, long storeId) {
        // The user id is read from the store holder at call time; the view does not pass it.
        mService.ignoreDishExceptionHint(dishId, storeId, mStoreHolder.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Action1<CommonResult>() {
                @Override
                public void call(CommonResult result) {
                    mView.ignoreResponse(result);
                }
            },e->{
                // Same three-way error mapping as the detail request; keep the two in step when
                // changing either one.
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
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
