/*
 * Fetches one return record for the current store on an IO thread and delivers it, or a mapped
 * error message, to the view on the main thread. The lifecycle methods do nothing; the request is
 * tied to the view's DESTROY event instead.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReturnService;
import com.galrovio.canboss.model.bean.ReturnHistory;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReturnDetailPresenter implements ReturnDetailContract.Presenter {

    private ReturnService service;

    private ReturnDetailContract.View mView;

    @Inject
    public ReturnDetailPresenter(ReturnService service, ReturnDetailContract.View view) {
        this.service = service;
        this.mView = view;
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
    public void findReturnDetail(long id) {
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so neither callback
        // reaches a finished screen.
        service.findReturnDetail(PermissionsHolder.piStoreId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(returnDetail -> {

                    // The record is passed on as it is; the view treats null as an empty result.
                    mView.showDetail(returnDetail);

                }, error -> {

                    // Server errors keep their own text, IOException becomes the network message
                    // and anything else the system message.
                    if (error instanceof GalroVioException) {
                        mView.showError(((GalroVioException) error).getError());
                    } else if (error instanceof IOException) {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }

                });
    }

}
