/*
 * Loads a store's profit-and-loss data from CostService for its view. getStoreLoss subscribes on
 * the IO scheduler, delivers on the Android main thread and stays bound to the view until
 * ActivityEvent.DESTROY, so no callback reaches a destroyed activity. Each error is reduced to one
 * message string before it reaches the view.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostGainOrLossStatementPresenter implements CostGainOrLossStatementContract.Presenter {


    CostGainOrLossStatementContract.View mView;
    CostService mService;


    @Inject
    public CostGainOrLossStatementPresenter(CostGainOrLossStatementContract.View view, CostService service) {
        this.mView = view;
        this.mService = service;
    }

    /**
     * The BasePresenter lifecycle hooks are empty; the subscription's lifetime is handled by
     * bindUntilEvent instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void stop() {

    }

    /**
     * 获取单个门店损益
     */
    @Override
    public void getStoreLoss(long storeId, String date, int group) {

        mService.getStoreLoss(storeId, date,group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(storeProfitLossBean -> {
                    mView.getStoreLossResponse(storeProfitLossBean);
                }, throwable -> {
                    // GalroVioException carries its own error text, IOException maps to the
                    // network error string, and any other throwable to the system error string.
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
