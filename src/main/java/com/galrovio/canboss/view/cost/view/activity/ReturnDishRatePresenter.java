/*
 * Fetches one page of returned-dish figures from CostService and passes the result to the view.
 * The request runs on the I/O scheduler, and the result is delivered on the Android main thread.
 * The subscription is bound to the activity's DESTROY event, so no callback reaches a destroyed
 * view. An error becomes a message: a GalroVioException's own error text, a network-error string
 * for IOException, or a system-error string for anything else.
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

public class ReturnDishRatePresenter implements ReturnDishRateContract.Presenter {

    @Inject
    CostService mCostService;
    ReturnDishRateContract.View mView;

    @Inject
    public ReturnDishRatePresenter(ReturnDishRateContract.View view) {
        mView = view;
    }

    @Override
    public void getShopOwnerReturnDishRateData(String dishRateDate, String dishRateDataType, String storeId,
                                               String area, int page, int pageSize) {
        mCostService.getShopOwnerReturnDishRateCostData(dishRateDate,
                dishRateDataType, storeId, area, page, pageSize).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(dishRateData -> {
                    mView.setShopOwnerReturnDishRateData(true, dishRateData);
        }, e -> {
            if (e instanceof GalroVioException) {
                mView.setShopOwnerReturnDishRateData(false, null, ((GalroVioException) e).getError());
            } else if (e instanceof IOException) {
                mView.setShopOwnerReturnDishRateData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.setShopOwnerReturnDishRateData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
            }
        });
    }

    /**
     * Lifecycle hooks required by BasePresenter; this presenter keeps no state to start, stop or
     * release.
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
}
