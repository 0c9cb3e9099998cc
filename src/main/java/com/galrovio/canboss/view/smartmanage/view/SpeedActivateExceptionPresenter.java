/*
 * Requests the exception-dish check for a store and turns the outcome into one of two view calls.
 * A successful reply always means not yet activated, so its list goes to the view with false.
 * Activation is reported only through the error path. The stream runs on the IO scheduler,
 * delivers on the main thread and stops at the view's DESTROY event.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SpeedActivateExceptionPresenter implements SpeedActivateExceptionContract.Presenter {
    SpeedActivateExceptionContract.View mView;
    SmartManagerService                 mService;
    StoreHolder mStoreHolder;

    @Inject public SpeedActivateExceptionPresenter(SpeedActivateExceptionContract.View view, SmartManagerService service,
        StoreHolder storeHolder) {
        this.mView = view;
        this.mService = service;
        this.mStoreHolder = storeHolder;
    }

    @Override public void start() {

    }

    @Override public void onDestroy() {

    }

    @Override public void stop() {

    }

    @Override public void speedActivateExceptionDish(long storeId) {
        mService.speedActivateExceptionDish(storeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Action1<List<SpeedActivateExceptionDishBean>>() {
                @Override public void call(List<SpeedActivateExceptionDishBean> speedActivateExceptionDishBeen) {
                    // Any successful reply, even an empty list, is reported as not activated.
                    mView.speedActivateExceptionResponse(false, speedActivateExceptionDishBeen);
                }
            }, e -> {
                // An error whose text contains 7010001 is treated as successful activation. This
                // check runs before the type checks, so it also applies to GalroVioException and
                // IOException.
                if (e.toString().contains("7010001")) {
                    // The list is null here, so the view must not read it when activated is true.
                    mView.speedActivateExceptionResponse(true, null);
                } else if (e instanceof GalroVioException) {
                    mView.onError(((GalroVioException) e).getError());
                } else if (e instanceof IOException) {
                    mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                } else {
                    mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                }
            });
    }
}
