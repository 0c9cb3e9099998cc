/*
 * Loads a store's profit data for the smart index screen and hands either the result or a readable
 * error message to the view it was constructed with. getSmartStoreProfitData runs the service call
 * on the IO scheduler and delivers results on the Android main thread. The subscription is tied to
 * the fragment's lifecycle, and no further calls are needed to release it.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.SmartStoreProfitBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmartIndexPresenter implements SmartIndexContract.Presenter {
    SmartIndexContract.View mView;
    SmartManagerService mService;

    @Inject
    public SmartIndexPresenter(SmartIndexContract.View view, SmartManagerService service) {
        mView = view;
        mService = service;
    }
    @Override
    public void getSmartStoreProfitData(long storeId) {
        // Binding until FragmentEvent.DESTROY ends the stream when the fragment is destroyed, so a
        // late response no longer reaches the view.
        mService.getSmartStoreProfitData(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((SmartStoreProfitBean bean)->{
                    mView.getSmartStoreProfitResponse(bean);
                }, e -> {
                    // A GalroVioException supplies its own message; an IOException becomes the
                    // network error string; any other failure becomes the system error string.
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
