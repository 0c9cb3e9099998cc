/*
 * Fetches a store's gross-margin detail rows from CostService and hands each outcome to the view.
 * The view arrives through the constructor and the service through field injection afterwards, so
 * mCostService is null until injection completes. start, stop and onDestroy do nothing; the
 * request's lifetime comes from the view's DESTROY binding.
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

public class GrossMarginRateDetailPresenter implements GrossMarginRateDetailContract.Presenter {

    GrossMarginRateDetailContract.View mView;

    /**
     * Set after construction by the members injector, so it must not be used from the constructor.
     */
    @Inject
    CostService mCostService;

    @Inject
    public GrossMarginRateDetailPresenter(GrossMarginRateDetailContract.View view) {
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
    public void getGrossMarginRateDetailData(String netDate, String group, String shopId, String representative, String mGmrDetailDepId) {
        // The call runs on the io scheduler and results reach the view on the main thread;
        // bindUntilEvent ends the subscription when the activity is destroyed, so callbacks stop
        // after that.
        mCostService.getGrossMarginDatailDetailData(netDate, group, shopId, representative, mGmrDetailDepId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(costGrossMarginRateDetailBeen -> {
            mView.setGrossMarginRateDetailData(true, costGrossMarginRateDetailBeen);
        }, throwable -> {
            // Each error becomes one message: a GalroVioException's own error text, an IOException
            // the network-error string, anything else the system-error string; the list is null in
            // all three.
            if (throwable instanceof GalroVioException) {
                mView.setGrossMarginRateDetailData(false, null, ((GalroVioException) throwable).getError());
            } else if (throwable instanceof IOException) {
                mView.setGrossMarginRateDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.setGrossMarginRateDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
            }
        });
    }
}
