/*
 * Loads shipped-delivery data for the store id held in PermissionsHolder.piStoreId and hands the
 * result to its view. The request runs on the IO scheduler and delivers on the Android main
 * thread. It is bound to the view's lifecycle so that it ends at the fragment's DESTROY event.
 * Failures are sorted into the view's no-data path or its general-failure path.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverAlreadyPresenter  implements DeliverAlreadyContact.Presenter{

    DeliverService mDeliverService;
    DeliverAlreadyContact.View mView;

    @Inject
    public DeliverAlreadyPresenter(DeliverService deliverService, DeliverAlreadyContact.View view){
        mDeliverService = deliverService;
        mView = view;
    }

    @Override
    public void findDeliverSendedData() {
        mDeliverService
                .findDeliverSendedData(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(mView::showDeliverSendedData, t ->{
                    // Server errors pass their own message; an IOException maps to the
                    // network_error string and anything else to system_error, and all of these
                    // except the no-data code take the isNoData=false path.
                    if (t instanceof GalroVioException){
                        GalroVioException e = (GalroVioException) t;
                        // 5080014: no data for the store
                        if (e.getCode() == 5080014){
                            mView.onError(true,e.getError());
                        }else {
                            mView.onError(false,e.getError());
                        }
                    }else if (t instanceof IOException){
                        mView.onError(false, CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else{
                        mView.onError(false, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
    /**
     * start, stop and onDestroy do nothing, so loading happens only when the view calls
     * findDeliverSendedData.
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
