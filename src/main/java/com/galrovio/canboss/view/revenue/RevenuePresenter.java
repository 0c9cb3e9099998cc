/*
 * Loads turnover data for the revenue screen. getRevenueTurnoverData passes the date, group, store
 * and area filters to the service, runs the request on the io scheduler, and reports on the main
 * thread through setRevenueTurnoverData. It maps errors the same three ways as the order detail
 * presenter. Each request's subscription joins one CompositeSubscription, so onDestroy cancels all
 * of them at once.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.RevenueService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RevenuePresenter implements RevenueContract.Presenter {


    RevenueService revenueService;
    RevenueContract.View revenueView;

    /**
     * Once unsubscribed, a CompositeSubscription unsubscribes any subscription added to it later
     * right away.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    public RevenuePresenter(RevenueService revenueService, RevenueContract.View revenueView) {
        this.revenueService = revenueService;
        this.revenueView = revenueView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getRevenueTurnoverData(String date, String group, String storeId, String areaId) {
        Subscription subscription = revenueService.getRevenueTurnoverData(date, group, storeId,areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(revenueOpenTableDetailBean -> revenueView.setRevenueTurnoverData(true,revenueOpenTableDetailBean), error -> {
                    // This error type carries its own message; IOException maps to the
                    // network_error string, and any other error maps to system_error.
                    if (error instanceof GalroVioException){
                        revenueView.setRevenueTurnoverData(false,null,((GalroVioException) error).getError());
                    }else if (error instanceof IOException){
                        revenueView.setRevenueTurnoverData(false,null,CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        revenueView.setRevenueTurnoverData(false,null,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

        // The local variable shadows the field, so "this." is needed to reach the composite.
        this.subscription.add(subscription);
    }


    @Override
    public void onDestroy() {
        subscription.unsubscribe();
    }
}
