/*
 * Loads one dish price adjustment notice for a store id and an adjustment id, then hands the bean
 * or an error message to the view. Only the view and SmartManagerService are injected. Unlike the
 * activate detail presenter, no user id is added, because both ids come from the caller. The
 * lifecycle hooks are empty, so getDishAdjustPriceNoticeDetail is the only method that does work.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 菜品调价通知 presenter
 */

public class ProfitDishAdjustNoticePresenter implements ProfitDishAdjustNoticeContract.Presenter {
    ProfitDishAdjustNoticeContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitDishAdjustNoticePresenter(ProfitDishAdjustNoticeContract.View mView,
                                           SmartManagerService mService) {
        this.mView = mView;
        this.mService = mService;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getDishAdjustPriceNoticeDetail(long storeId, long adjustId) {
        // The call runs on the io scheduler with results observed on the main thread.
        // bindUntilEvent(DESTROY) ends the stream once the view is destroyed, so a late response
        // never updates a destroyed activity.
        mService.getDishAdjustPriceNoticeDetail(storeId, adjustId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mView.getDishAdjustPriceNoticeDetail(bean),
                        e -> {
                            // Maps the throwable to one message: a GalroVioException gives its own
                            // error text, an IOException gives network_error, and anything else
                            // gives system_error.
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string
                                        .network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string
                                        .system_error));
                            }
                        });
    }
}
