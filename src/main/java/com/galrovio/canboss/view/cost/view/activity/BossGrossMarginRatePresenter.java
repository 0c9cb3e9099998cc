/*
 * Runs the two cost queries on the IO scheduler and delivers results or errors to the view on the
 * Android main thread. A success forwards the bean with isSuccess true. A failure forwards
 * isSuccess false, a null bean and a message chosen by the type of the throwable. The view is
 * given at construction and CostService is set afterwards by injection, so neither request works
 * until injection is done.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BossGrossMarginRatePresenter implements BossGrossMarginRateContract.Presenter {
    /**
     * The activity, received through the module when the presenter is constructed.
     */
    BossGrossMarginRateContract.View mView;
    /**
     * Set after the constructor returns, by BossGrossMarginRatePresenter_Factory.get through the
     * members injector.
     */
    @Inject
    CostService mCostService;

    @Inject
    public BossGrossMarginRatePresenter(BossGrossMarginRateContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getBossGrossMarginRateData(String netDate, String group, String storeId, String areaId) {
        // subscribeOn runs the request on the IO pool, and observeOn moves the callbacks back to
        // the main thread so the view can update its widgets.
        mCostService.getBossGrossMarginRateData(netDate, group, storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(costBossGrossMarginRateBean -> {
                    mView.setBossGMRData(true, costBossGrossMarginRateBean);
                }, throwable -> {
                    // GalroVioException passes its own message through. IOException maps to
                    // network_error, and everything else maps to system_error.
                    if (throwable instanceof GalroVioException) {
                        mView.setBossGMRData(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.setBossGMRData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.setBossGMRData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getBossReturnDishRateData(String netDate, String group, String storeId, String areaId) {
        // Uses the same threading and error mapping as getBossGrossMarginRateData, with results
        // going to setReturnDishRate.
        mCostService.getBossReturnDishRateCostData(netDate, group, storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(costBossReturnDishRateBean -> {
                    mView.setReturnDishRate(true, costBossReturnDishRateBean);
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.setReturnDishRate(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.setReturnDishRate(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.setReturnDishRate(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
