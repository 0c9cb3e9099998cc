/*
 * Fetches one page of discount records for a discount method and hands the result to the view. The
 * request runs on the io scheduler, results arrive on the Android main thread, and the stream ends
 * when the view's activity reaches DESTROY. Every outcome reaches the single view callback: true
 * with the data, or false with null and one message. start, stop and onDestroy do nothing.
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

public class RevenueDiscountDetailPresenter implements RevenueDiscountDetailContract.Presenter {
    RevenueDiscountDetailContract.View mView;

    @Inject
    RevenueService service;

    /**
     * The service is set here and again by field injection; the factory supplies both values from
     * the same provider.
     */
    @Inject
    public RevenueDiscountDetailPresenter(RevenueDiscountDetailContract.View view, RevenueService service) {
        this.mView = view;
        this.service = service;
    }

    @Override
    public void getRevenueDiscountTypeDetailData(String date, String group, String storeId, String areaId, int discountMethodId, int page, int size) {
        service.getRevenueDiscountDetaileData(date, group, storeId, areaId, discountMethodId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(data -> mView.setRevenueDiscountTypeDetaileData(true, data)
                        , throwable -> {
                            // A GalroVioException supplies its own text, an IOException gets the
                            // network error string, and any other failure gets the system error
                            // string.
                            if (throwable instanceof GalroVioException) {
                                String error = ((GalroVioException) throwable).getError();
                                mView.setRevenueDiscountTypeDetaileData(false, null, error);
                            } else if (throwable instanceof IOException) {
                                mView.setRevenueDiscountTypeDetaileData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setRevenueDiscountTypeDetaileData(false, null,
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
