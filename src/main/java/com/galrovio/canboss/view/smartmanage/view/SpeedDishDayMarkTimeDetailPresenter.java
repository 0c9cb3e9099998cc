/*
 * Loads the dishes to optimise for a store and date from SmartManagerService and passes the
 * outcome to the view. The request runs on the IO scheduler, and results arrive on the Android
 * main thread. The subscription is dropped when the activity reaches DESTROY, so neither callback
 * reaches a destroyed view.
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

public class SpeedDishDayMarkTimeDetailPresenter implements SpeedDishDayMarkTimeDetailContract.Presenter {
    SpeedDishDayMarkTimeDetailContract.View mView;
    private SmartManagerService mService;

    @Inject
    public SpeedDishDayMarkTimeDetailPresenter(SpeedDishDayMarkTimeDetailContract.View view, SmartManagerService smartManagerService) {
        this.mView = view;
        this.mService = smartManagerService;
    }

    /**
     * Lifecycle hooks do nothing; all work starts from getStoreNeedOptimizationDish.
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
    public void getStoreNeedOptimizationDish(long storeId, String date) {
        mService.getStoreNeedOptimizationDish(storeId, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(getStoreNeedOptimizationDishApiResponse -> {
            mView.getStoreNeedOptimizationDishResponse(getStoreNeedOptimizationDishApiResponse);
        }, throwable -> {
            // Each error maps to one message: a GalroVioException supplies its own error text, an
            // IOException shows the network_error string, and anything else shows the system_error
            // string.
            if (throwable instanceof GalroVioException) {
                mView.onError(((GalroVioException) throwable).getError());
            } else if (throwable instanceof IOException) {
                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
            }
        });

    }
}
