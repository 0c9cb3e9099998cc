/*
 * Loads the dish-material adjustment list for a store and an optimization id and reports it to the
 * contract view. The view and SmartManagerService arrive through the @Inject constructor.
 * getStoreDishMaterialAdjustList runs the service call on an io thread and delivers the result on
 * the Android main thread, so the view can update widgets directly. A success forwards the list
 * unchanged, and an error becomes a message string for onError.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitDishMaterialAdjustPresenter
        implements ProfitDishMaterialAdjustContract.Presenter {

    SmartManagerService mService;

    ProfitDishMaterialAdjustContract.View  mView;

    @Inject public ProfitDishMaterialAdjustPresenter(ProfitDishMaterialAdjustContract.View view,
                                                     SmartManagerService service) {
        mView = view;
        mService = service;
    }

    @Override public void start() {
    }

    @Override public void stop() {
    }

    @Override public void onDestroy() {

    }

    @Override
    public void getStoreDishMaterialAdjustList(long storeId, long optimizationId) {
        // Every call opens a new subscription. If a refresh overlaps a load still in flight, both
        // results reach the view in whatever order they finish.
        mService.getStoreDishMaterialAdjustList(storeId, optimizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(list -> {
                    mView.getStoreDishMaterialAdjustList(list);
                }, throwable -> {
                    // A GalroVioException passes on its own error text. An IOException maps to the
                    // network_error string, and anything else maps to system_error.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.system_error));
                    }
                });
    }
}
