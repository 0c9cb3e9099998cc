/*
 * Loads one bill's detail for the screen. getRevenueTypeDetailData subscribes to the service
 * request on the io scheduler and delivers the outcome to the view on the main thread. Success
 * passes the bill with no messages, and failure passes null data with a single message chosen by
 * error type. onDestroy cancels the stored subscription; start and stop do nothing.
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

public class RevenueOrderDetailPresenter implements  RevenueOrderDetailContract.Presenter{

    RevenueOrderDetailContract.View mView;
    /**
     * Each request replaces this field with its own subscription.
     */
    private Subscription mSubscription;
    @Inject
    RevenueService service;
    @Inject
    public RevenueOrderDetailPresenter(RevenueOrderDetailContract.View orderDetailView) {
        mView = orderDetailView;
    }

    @Override
    public void getRevenueTypeDetailData(long mealId) {
        mSubscription = service.getRevenueDiscountTypeDetailData(mealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> mView.setRevenueTypeDetailData(true,data),error -> {
                    // Each failure becomes one message: the exception's own for GalroVioException,
                    // network_error for IOException, system_error for anything else.
                    if (error instanceof GalroVioException) {
                        mView.setRevenueTypeDetailData(false,null, ((GalroVioException) error).getError());
                    }else if (error instanceof IOException){
                        mView.setRevenueTypeDetailData(false,null,CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        mView.setRevenueTypeDetailData(false,null,CanBossAppContext.getInstance().getString(R.string.system_error));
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
        // The field is null when no request was ever made.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
