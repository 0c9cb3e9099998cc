/*
 * Loads the cost summary through CostService on an IO thread and reports to the view on the main
 * thread through setCostIndexData. It keeps the Subscription and cancels it in onDestroy, so the
 * activity must call onDestroy to stop a pending request. CostService arrives by field injection
 * after the constructor runs, so it is still null inside the constructor.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostBeforeDataPresenter implements CostBeforeDataContract.Presenter {

    CostBeforeDataContract.View mView;
    /**
     * Set by field injection, so it must not be private.
     */
    @Inject
    CostService mCostService;

    private Subscription mSubscription;

    @Inject
    public CostBeforeDataPresenter(CostBeforeDataContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getCostIndexData(String time, String timeUnit, String storeId, String areaId) {
        // Each call replaces mSubscription, so onDestroy cancels only the latest request. The four
        // arguments pass to the service unchanged.
        mSubscription = mCostService.getCostIndexData(time, timeUnit, storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        indexBean -> {
                            // b true means success. The bean goes on as received, and the view
                            // ignores a null one.
                            mView.setCostIndexData(true, indexBean);
                        },
                        throwable -> {
                            // GalroVioException text is shown as it is. IOException and all other
                            // errors map to the network and system error strings.
                            if (throwable instanceof GalroVioException) {
                                mView.setCostIndexData(false, null, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.setCostIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setCostIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );

    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before any request. The isUnsubscribed check
        // makes a repeat call harmless.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
