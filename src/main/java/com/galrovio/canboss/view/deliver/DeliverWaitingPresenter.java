/*
 * Fetches the waiting delivery data for the current store and caches it, so the stall list and the
 * material list are both read from the same response. A successful fetch replaces the cache and
 * then signals the view with onDeliverWaitingDataReturn(true). The two getters read only that
 * cache, so they return fresh data only after that signal. Until the first success, both getters
 * return null rather than an empty list.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.model.bean.DeliverWaitingData;
import com.galrovio.canboss.model.bean.DeliverWaitingStall;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverWaitingPresenter implements DeliverWaitingContract.Presenter {

    DeliverService mDeliverService;
    DeliverWaitingContract.View mView;

    /**
     * Holds the last successful response; it is null until the first fetch succeeds and is left
     * unchanged when a later fetch fails.
     */
    DeliverWaitingData cache;

    @Inject
    public DeliverWaitingPresenter(DeliverService deliverService, DeliverWaitingContract.View waitingView) {

        mDeliverService = deliverService;
        mView = waitingView;
    }

    @Override
    public void findDeliverWaitingData() {
        mDeliverService.findDeliverWaitingData(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DeliverWaitingData>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(cache -> {
                    this.cache = cache;
                    mView.onDeliverWaitingDataReturn(true);
                }, e -> {
                    if (e instanceof GalroVioException) {
                        GalroVioException meal = (GalroVioException) e;
                        // Only error code 5080014 is reported with true. Every other
                        // GalroVioException, an IOException (network_error) and any other failure
                        // (system_error) all pass false.
                        if (meal.getCode() ==  5080014) {
                            mView.onError(true, meal.getError());
                        } else {
                            mView.onError(false, meal.getError());
                        }
                    } else if (e instanceof IOException) {
                        mView.onError(false, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(false, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }

    @Override
    public List<DeliverWaitingStall> getDeliverWaitingStalls() {
        if (cache == null) {
            return null;
        }
        return cache.getTransferDataList();

    }

    @Override
    public List<DeliverMaterial> getDeliverWaitingMaterials() {
        if (cache == null) {
            return null;
        }
        return cache.getMaterialList();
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
}
