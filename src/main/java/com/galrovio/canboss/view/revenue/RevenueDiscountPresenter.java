/*
 * Loads the discount summary for a date, group, store and area and passes it to the summary view.
 * The view arrives through the constructor, but the service is set only by field injection
 * afterwards, so getRevenueDiscountData throws a NullPointerException if called before injection.
 * The request runs on the io scheduler, delivers on the main thread and stops at the activity's
 * DESTROY event. Each outcome reaches the view callback as true with data, or false with null and
 * one message.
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

public class RevenueDiscountPresenter implements RevenueDiscountContract.Presenter {
    @Inject
    RevenueService service;

    RevenueDiscountContract.View mView;

    @Inject
    public RevenueDiscountPresenter(RevenueDiscountContract.View view) {
        this.mView = view;
    }

    @Override
    public void getRevenueDiscountData(String date, String group, String storeId, String areaId) {
        service.getRevenueDiscountDetail(date, group, storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(data -> mView.setRevenueDiscountData(true, data)
                        , throwable -> {
                            // Failures map by type: a GalroVioException passes its own message, an
                            // IOException gets the network string, and anything else gets the
                            // system string.
                            if (throwable instanceof GalroVioException) {
                                String error = ((GalroVioException) throwable).getError();
                                mView.setRevenueDiscountData(false, null, error);
                            } else if (throwable instanceof IOException) {
                                mView.setRevenueDiscountData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setRevenueDiscountData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.system_error));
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
