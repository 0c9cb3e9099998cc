/*
 * Fetches sales ranking rows from RevenueService and reports them to the view. Each request is
 * subscribed on the IO scheduler and observed on the Android main thread. The subscription is
 * bound to the view's DESTROY event, so an activity that has been destroyed receives no callback.
 * The lifecycle methods start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.RevenueService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevenueOldSellRankPresenter implements RevenueOldSellRankContract.Presenter {

    /**
     * This field is set by field injection after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    RevenueService revenueService;
    RevenueOldSellRankContract.View mView;

    @Inject
    public RevenueOldSellRankPresenter(RevenueOldSellRankContract.View view) {
        this.mView = view;
    }

    @Override
    public void getRevenueSellRankData(String date, String group, String storeId, String areaId, String classId) {
        // Each call starts a separate request; earlier ones end only by finishing or at DESTROY.
        revenueService.getRevenueSellRankDetail(date, group, storeId, areaId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(revenueSellRankBeans -> {
                    // The varargs err is empty on this path.
                    mView.setRevenueSellRankData(true, revenueSellRankBeans);
                }, throwable -> {
                    // A GalroVioException supplies its own message, an IOException maps to the
                    // network error string, and anything else maps to the system error string. The
                    // result passed on failure is null.
                    if (throwable instanceof GalroVioException) {
                        mView.setRevenueSellRankData(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.setRevenueSellRankData(false, null, CanBossAppContext.getInstance().
                                getString(R.string.network_error));
                    } else {
                        mView.setRevenueSellRankData(false, null, CanBossAppContext.getInstance().
                                getString(R.string.system_error));
                    }
                });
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
}
