/*
 * Fetches the level-three detail for a store and passes it to the view. The service call
 * subscribes on the IO scheduler and delivers on the Android main thread. It is bound to the
 * activity's DESTROY event, so no callback reaches a destroyed view. Errors become one message:
 * the server's own text for a GalroVioException, the network error string for an IOException, or
 * the system error string for anything else.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitLv3DetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitLv3Presenter implements ProfitLv3Contract.Presenter {

    ProfitLv3Contract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitLv3Presenter(ProfitLv3Contract.View view, SmartManagerService service) {
        this.mView = view;
        this.mService = service;
    }

    @Override
    public void getProfitLv3Detail(long shopId) {
        mService.getProfitLv3Detail(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((ProfitLv3DetailBean response) -> {
                    mView.getProfitLv3DetailResponse(response);
                }, (Throwable e) -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * onDestroy, start and stop do nothing; the DESTROY binding alone ends a pending request.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
