/*
 * Loads one transfer's detail through DeliverService and hands the result to the view. The request
 * runs on the IO scheduler, and its result is delivered on the Android main thread. The
 * subscription is tied to the view's lifecycle, so it ends at the activity's destroy event.
 * Failures are turned into a display string before they reach the view's onError.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverAlreadyDetailPresenter implements DeliverAlreadyDetailContract.Presenter{

    DeliverAlreadyDetailContract.View mView;
    DeliverService mDeliverService;

    @Inject
    public DeliverAlreadyDetailPresenter(DeliverAlreadyDetailContract.View view,
                                         DeliverService deliverService){
        mView = view;
        mDeliverService = deliverService;
    }

    @Override
    public void findAlreadyMaterialDetail(long transferId, long departmentId) {
        // The store id is read from the static PermissionsHolder when the call is made, not passed
        // in like the department id.
        mDeliverService.findDeliverTransferDetail(transferId,PermissionsHolder.piStoreId,
                departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mView::showAlreadyMaterialDetail, e -> {
                    // A GalroVioException's own message is shown as-is. IOException maps to the
                    // network-error text, and anything else to the system-error text.
                    if (e instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) e;
                        mView.onError(galroVioException.getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance()
                                .getString(R.string.system_error));
                    }
                });
    }

    /**
     * The lifecycle hooks do nothing; a request starts only through findAlreadyMaterialDetail.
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
