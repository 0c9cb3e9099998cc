/*
 * Fetches one page of receivables detail through MoreService and reports the result to the view.
 * The request runs on the IO scheduler and is delivered on the main thread. It is bound to the
 * view until the activity's DESTROY event, after which nothing is delivered. moreService is set
 * after construction, so it can be used only once injection has finished.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MoreService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreReceivablesDetailedPresenter implements MoreReceivablesDetailedContract.Presenter {
    @Inject
    MoreService moreService;
    MoreReceivablesDetailedContract.View mView;
    @Inject
    public MoreReceivablesDetailedPresenter(MoreReceivablesDetailedContract.View view){
        this.mView = view;
    }
    /**
     * start, stop and onDestroy do nothing; the DESTROY binding below ends the subscription.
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

    @Override
    public void getMoreReceivablesDetailedData(String storeId, String startDate, String endDate, int payMethod, int page, int pageSize) {
        // Success passes the data with no messages, and each kind of failure passes exactly one
        // message.
        moreService.getReceivablesDetailedData(storeId, startDate, endDate, payMethod,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(data -> mView.setMoreReceivablesDetailedData(true,data),
                        error -> {
                            // A GalroVioException shows its own error text, an IOException shows
                            // the network error string, and anything else shows the system error
                            // string.
                            if (error instanceof GalroVioException){
                                mView.setMoreReceivablesDetailedData(false,null,((GalroVioException)error).getError());
                            }else if (error instanceof IOException){
                                mView.setMoreReceivablesDetailedData(false,null, CanBossAppContext.getInstance().getString(R.string.network_error));
                            }else {
                                mView.setMoreReceivablesDetailedData(false,null,CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }
}
