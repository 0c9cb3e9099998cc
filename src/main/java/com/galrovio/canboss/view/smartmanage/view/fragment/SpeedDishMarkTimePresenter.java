/*
 * Fetches a store's per-dish making times for a date and hands the list or an error message to the
 * view it was constructed with. getStoreDishMakeTime runs the service call on the IO scheduler,
 * delivers on the Android main thread, and stops delivering once the fragment is destroyed.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpeedDishMarkTimePresenter implements SpeedDishMarkTimeContract.Presenter {
    SpeedDishMarkTimeContract.View mView;
    SmartManagerService mService;

    @Inject
    public SpeedDishMarkTimePresenter(SpeedDishMarkTimeContract.View view, SmartManagerService service) {
        mView = view;
        mService = service;
    }
    @Override
    public void getStoreDishMakeTime(long storeId, String date) {
        // The date string is passed to the service unchanged; its format is not checked here.
        mService.getStoreDishMakeTime(storeId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((List<StoreDishMakeBean> list)->{
                    mView.response(list);
                }, e -> {
                    // A GalroVioException supplies its own message; an IOException maps to the
                    // network error string; anything else maps to the system error string.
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
