/*
 * Loads the gross-margin-rate summary for a shop owner's store or all stores from CostService and
 * reports it to the view. The view comes in through the constructor and the service by field
 * injection, so the service is null until injection ends. start, stop and onDestroy do nothing;
 * the request is tied to the view's DESTROY event instead.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.bean.CostGrossMarginRateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GrossMarginRatePresenter implements GrossMarginRateContract.Presenter {

    /**
     * Held for the presenter's whole life; results and errors are always delivered through it.
     */
    GrossMarginRateContract.View mView;

    @Inject
    CostService mCostService;


    @Inject
    public GrossMarginRatePresenter(GrossMarginRateContract.View view) {
        this.mView = view;
    }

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
    public void getShopOwnerStoreOrAllStoreGMRData(String netDate, String group, String shopId, String areaId) {
        // The network call runs on the io scheduler and its result is observed on the main thread;
        // bindUntilEvent unsubscribes when the activity is destroyed, so no result is delivered
        // afterwards.
        mCostService.getShopOwnerGrossMarginRateData(netDate, group, shopId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(costGrossMarginRateBean -> {
                            // Success passes the bean through as received, with no message
                            // strings.
                            mView.setGrossMarginRateIndexData(true, costGrossMarginRateBean);
                        }
                        , throwable -> {
                            // Failures map to a single message: a GalroVioException supplies its
                            // own error text, an IOException gets the network-error string,
                            // anything else the system-error string, always with a null bean.
                            if (throwable instanceof GalroVioException) {
                                mView.setGrossMarginRateIndexData(false, null, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.setGrossMarginRateIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setGrossMarginRateIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }
}
