/*
 * Loads the detail rows for one waiting material and hands them to the view. The request runs on
 * the IO scheduler and its results arrive on the Android main thread. The subscription ends when
 * the activity is destroyed, so no callback reaches a destroyed view. Every failure becomes one
 * message string for the view.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.bean.DeliverWaitingMaterialDetail;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverWaitingMaterialDetailPresenter implements DeliverWaitingMaterialDetailContract.Presenter {

    DeliverWaitingMaterialDetailContract.View mView;
    DeliverService mDeliverService;

    @Inject
    public DeliverWaitingMaterialDetailPresenter(DeliverWaitingMaterialDetailContract.View view, DeliverService deliverService) {

        mView = view;
        mDeliverService = deliverService;
    }

    @Override
    public void findDelvierWaitingMaterialDetail(long materialId) {
        // The store id is read from PermissionsHolder at the moment of each call, not when the
        // presenter is built.
        mDeliverService.findDeliverWaitingMaterialDetail(materialId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<DeliverWaitingMaterialDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mView::showDelvierWaitingMaterialDetail, e -> {
                    // GalroVioException supplies its own error text, IOException becomes the
                    // network_error string, and anything else becomes the system_error string.
                    if (e instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) e;
                        mView.onError(galroVioException.getError());
                    }else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }

    /**
     * start, stop and onDestroy do nothing; the DESTROY binding above is what ends a pending
     * request.
     */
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
