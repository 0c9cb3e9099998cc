/*
 * Loads one store's material profit and loss data for the detail screen and passes it to the view.
 * getStoreMaterialLoss forwards its four arguments unchanged to CostService, runs the request on
 * the io scheduler and delivers the result on the Android main thread. The start, stop and
 * onDestroy hooks do nothing, so the lifecycle binding to the view is what ends a pending request.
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

public class CostMaterialLossDetailPresenter implements CostMaterialLossDetailContract.Presenter {

    CostMaterialLossDetailContract.View mView;
    CostService mService;

    @Inject
    public CostMaterialLossDetailPresenter(CostMaterialLossDetailContract.View view, CostService service) {
        this.mView = view;
        mService = service;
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
    public void getStoreMaterialLoss(final long storeId, final String intervalStartDate, final int materialCategoryId, final long materialDetailId) {

        // No result is cached here, and each call starts a separate request.
        mService.getStoreMaterialLoss(storeId, intervalStartDate, materialCategoryId, materialDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(costStoreMaterialProfitLossBean -> {
                    mView.getStoreMaterialLossResponse(costStoreMaterialProfitLossBean);
                }, error -> {
                    // Errors become text: a GalroVioException supplies its own message, an
                    // IOException becomes the network_error string, and anything else becomes the
                    // system_error string.
                    if (error instanceof GalroVioException) {
                        mView.onError(((GalroVioException) error).getError());
                    } else if (error instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
