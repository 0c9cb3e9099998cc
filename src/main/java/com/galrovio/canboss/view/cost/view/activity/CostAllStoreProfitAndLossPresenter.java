/*
 * Fetches the multi-store profit-and-loss result from CostService and hands it to the view. Each
 * getMoreStoreLoss call starts an independent request on the IO scheduler and delivers on the
 * Android main thread. It reports either a result bean through getMoreStoreLossResponse or one
 * error string through onError. The start, stop and onDestroy hooks do nothing; delivery instead
 * ends through the view's DESTROY binding.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.bean.cost.CostMoreStoreProfitLossBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostAllStoreProfitAndLossPresenter implements CostAllStoreProfitAndLossContract.Presenter {
    CostService mService;
    CostAllStoreProfitAndLossContract.View mView;

    @Inject
    public CostAllStoreProfitAndLossPresenter(CostAllStoreProfitAndLossContract.View view, CostService costService) {
        mView = view;
        mService = costService;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getMoreStoreLoss(String storeId, String reportDate, int year, long aorgId) {
        mService.getMoreStoreLoss(storeId, reportDate, year, aorgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(costMoreStoreProfitLossBean -> mView.getMoreStoreLossResponse(costMoreStoreProfitLossBean), throwable -> {
                    // Every failure becomes one message. A GalroVioException keeps its own text, an
                    // IOException maps to the network message, and anything else maps to the
                    // system message.
                    if (throwable instanceof GalroVioException) {
                        GalroVioException exception = (GalroVioException) throwable;
                        mView.onError(exception.getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
