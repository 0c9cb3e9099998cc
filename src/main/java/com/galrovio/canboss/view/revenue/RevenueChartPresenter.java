/*
 * Fetches revenue detail and old-data results from RevenueService for a RevenueChartContract.View
 * and passes each outcome back through the matching view setter. Both fetch methods follow the
 * same pipeline: the request runs on the io scheduler, results arrive on the Android main thread,
 * and the subscription ends when the bound fragment reaches DESTROY. A failure becomes a message
 * string, and success carries an empty one. The service field is filled by field injection after
 * the constructor runs, so neither fetch method works until injection has finished.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.RevenueService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevenueChartPresenter implements RevenueChartContract.Presenter {
    /**
     * Set once in the constructor and used by every callback; the presenter never clears it.
     */
    RevenueChartContract.View mView;
    @Inject
    RevenueService service;

    @Inject
    public RevenueChartPresenter(RevenueChartContract.View view) {
        mView = view;
    }

    @Override
    public void getRevenueDetail(String date, String group, String storeId, String areaId) {
        // The view setters run on the main thread because of observeOn, so they may touch widgets;
        // bindUntilEvent drops the subscription at fragment DESTROY, so a late response never
        // reaches a destroyed view.
        service.getRevenueDetail(date,group,storeId,areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(revenueChartBean -> {
                    // On success the error argument is the empty string; on failure the bean
                    // argument is null.
                    mView.setRevenueDetail(true,revenueChartBean,"");
                },throwable -> {
                    // A GalroVioException supplies its own message, an IOException shows the
                    // network_error text, and anything else falls back to system_error.
                    if (throwable instanceof GalroVioException){
                        mView.setRevenueDetail(false,null,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        mView.setRevenueDetail(false,null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        mView.setRevenueDetail(false,null,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }

    /**
     * These lifecycle hooks required by the contract do nothing; cancellation relies on
     * bindUntilEvent in each request.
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
    public void getRevenueOldData(String date, String group, String storeId, String areaId) {
        // Uses the same threading, lifecycle binding and error-to-message mapping as
        // getRevenueDetail, but delivers to setRevenueOldData.
        service.getRevenueOldData(date,group,storeId,areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(revenueOldBeen -> {
                    mView.setRevenueOldData(true,revenueOldBeen,"");
                },throwable -> {
                    if (throwable instanceof GalroVioException){
                        mView.setRevenueOldData(false,null,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        mView.setRevenueOldData(false,null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        mView.setRevenueOldData(false,null,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
