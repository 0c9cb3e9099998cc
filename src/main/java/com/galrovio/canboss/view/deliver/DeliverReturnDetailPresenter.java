/*
 * Loads one return's materials from DeliverService for the current store and hands them, or an
 * error message, to the view. The request runs on the IO scheduler and its result arrives on the
 * Android main thread. The subscription is bound to the view's lifecycle, so it ends at the
 * DESTROY activity event; the empty lifecycle methods below are why nothing else cancels it.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.bean.DeliverReturnDetail;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverReturnDetailPresenter implements DeliverReturnDetailContract.Presenter {


    DeliverReturnDetailContract.View mView;

    DeliverService mDeliverService;

    @Inject
    public DeliverReturnDetailPresenter(DeliverReturnDetailContract.View view, DeliverService deliverService) {
        mView = view;
        mDeliverService = deliverService;
    }

    @Override
    public void findReturnDetail(long id) {
        // Only the response's materialList reaches the view. An error becomes one message: the
        // server's own error text for GalroVioException, a network-error string for IOException,
        // and a generic system-error string for anything else.
        mDeliverService.findDeliverReturnDetail(id, PermissionsHolder.piStoreId).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).compose(mView.<DeliverReturnDetail>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(deliverReturnDetail -> mView.showReturnDetail(deliverReturnDetail.materialList), e -> {

                    if (e instanceof GalroVioException) {
                        GalroVioException exception = (GalroVioException) e;

                        mView.onError(exception.getError());

                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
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
