/*
 * Fetches the list of delivery returns for the store and department held in PermissionsHolder and
 * passes it, or a classified error, to the view. The work runs on the IO scheduler and results
 * arrive on the main thread. The resulting subscription is kept so that onDestroy can cancel it.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverReturnPresenter implements DeliverReturnContract.Presenter {


    DeliverReturnContract.View mView;

    DeliverService mDeliverService;

    Subscription mSubscription;

    @Inject
    public DeliverReturnPresenter(DeliverReturnContract.View view, DeliverService deliverService) {
        mView = view;
        mDeliverService = deliverService;
    }

    @Override
    public void findDeliverReturnData() {
        mSubscription = mDeliverService.findDeliverReturnsData(PermissionsHolder.piStoreId, PermissionsHolder.departmentId)
                .subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(mView::showDeliverReturnData, e -> {
            if (e instanceof GalroVioException) {
                GalroVioException exception = (GalroVioException) e;
                // Error code 5080014 is the only case reported with isShowErrorLayout true, which
                // makes the fragment show the message in its error layout. Every other server
                // code, network failure or other exception is reported with false, which the
                // fragment shows as a toast.
                if (exception.getCode() == 5080014) {
                    mView.onError(true, exception.getError());
                } else {
                    mView.onError(false, exception.getError());
                }
            } else if (e instanceof IOException) {
                mView.onError(false, CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.onError(false, CanBossAppContext.getInstance().getString(R.string.system_error));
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
        // The null check covers onDestroy being called before any request was made.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
