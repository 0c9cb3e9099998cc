/*
 * Loads one store's meal-time account data from MoreService and hands it to the contract View.
 * Each call to getMoreMealTimeAccountData starts a new request; success passes the bean, and
 * failure passes null with one message. The chain is bound to the view's DESTROY event, so no
 * subscription is kept, and start, stop and onDestroy are empty.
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

/**
 * MoreMealTimeAccountPresenter
 * <p>
 * Function: 餐时间表
 */


public class MoreMealTimeAccountPresenter implements MoreMealTimeAccountContract.Presenter {


    @Inject
    MoreService moreService;

    MoreMealTimeAccountContract.View mView;

    @Inject
    public MoreMealTimeAccountPresenter(MoreMealTimeAccountContract.View view) {
        mView = view;

    }


    /**
     * bindUntilEvent is asked of the View itself. Through it the stream ends when the activity
     * reaches DESTROY, so a late response does not call back into a destroyed screen.
     */
    @Override
    public void getMoreMealTimeAccountData(String mCurrentStoreId) {
        // The request runs on the io scheduler, and results arrive on the main thread. On error, a
        // GalroVioException passes its own text, an IOException passes network_error, and anything
        // else passes system_error.
        moreService.getMealTimeAccountData(mCurrentStoreId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(moreMealTimeAccountBean -> mView.setMoreMealTimeAccountData(true, moreMealTimeAccountBean), throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.setMoreMealTimeAccountData(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.setMoreMealTimeAccountData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.setMoreMealTimeAccountData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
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
