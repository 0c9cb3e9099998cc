/*
 * Requests a store's dish price adjustments from SmartManagerService and passes results or error
 * messages back to the view. Each network call runs on the io scheduler and delivers on the
 * Android main thread. It is bound to the view until the fragment's DESTROY event, so callbacks
 * stop once the fragment is destroyed. The two save methods first copy the dish id and adjusted
 * price of each list item into a request bean, then send it. Failures reach onError with a code
 * for the call: 1 for the list fetch, 2 for the temporary save, 3 for the final save. start, stop
 * and onDestroy do nothing.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitDishPriceAdjustBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OneKeyRequestBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitPriceAdjustPresenter implements ProfitPriceAdjustContract.Presenter {
    /**
     * Both fields are set once in the constructor and never reassigned, so every call in this
     * presenter talks to the same view and service.
     */
    ProfitPriceAdjustContract.View mView;
    SmartManagerService mService;

    @Inject
    public ProfitPriceAdjustPresenter(ProfitPriceAdjustContract.View view, SmartManagerService smartManagerService) {
        this.mView = view;
        this.mService = smartManagerService;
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

    @Override
    public void getStoreDishPriceAdjustList(long storeId, long optimizationId) {
        // The request is only built here and runs when subscribed below. subscribeOn moves it off
        // the main thread, and observeOn brings the result back so view methods can touch widgets.
        mService.getStoreDishPriceAdjustList(storeId, optimizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(getStoreDishPriceAdjustListResponseBean -> {
                    // The response bean is handed to the view as is, with no null or content
                    // checks here.
                    mView.getStoreDishPriceAdjustList(getStoreDishPriceAdjustListResponseBean);
                }, throwable -> {
                    // A GalroVioException carries its own message for the user. An IOException is
                    // shown as the network error string, and anything else as the system error
                    // string.
                    if (throwable instanceof GalroVioException) {
                        // The three branches are tried in order, so a GalroVioException that is
                        // also an IOException would still report its own message.
                        mView.onError(1, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void oneKeyTemporarySave(List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> data, long storeId, long optimizationId) {
        // Observable.from emits the items in list order, synchronously on the calling thread. For
        // an empty list, toList still emits one empty list, so a request with no prices is still
        // sent.
        Observable.from(data)
                .map(storeDishModifypriceDetailListResponseListBean -> {
                    ProfitLv2OneKeyRequestBean.AdjustedPricesBean adjustedPricesBean = new ProfitLv2OneKeyRequestBean.AdjustedPricesBean();
                    adjustedPricesBean.setAdjustedPrice(storeDishModifypriceDetailListResponseListBean.getAdjustedPrice());
                    adjustedPricesBean.setDishId(storeDishModifypriceDetailListResponseListBean.getDishId());
                    return adjustedPricesBean;
                })
                .toList()
                .subscribe(adjustedPricesBeans -> {
                    // Runs once with the whole mapped list on the caller's thread; only the inner
                    // service call switches to the io scheduler.
                    ProfitLv2OneKeyRequestBean request = new ProfitLv2OneKeyRequestBean();
                    request.setAdjustedPrices(adjustedPricesBeans);
                    mService.oneKeyTemporarySave(request, storeId, optimizationId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(oneKeyTemporarySaveResponse -> {
                                mView.oneKeyTemporarySaveResponse(oneKeyTemporarySaveResponse);
                            }, throwable -> {
                                // Same three-way error classification as the list fetch; only the
                                // code 2 differs, so the view can tell which call failed.
                                if (throwable instanceof GalroVioException) {
                                    mView.onError(2, ((GalroVioException) throwable).getError());
                                } else if (throwable instanceof IOException) {
                                    mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                                } else {
                                    mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                                }
                            });
                });
    }

    @Override
    public void oneKeySavePriceAdjust(List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> data, long storeId, long optimizationId, String userId) {
        // Same mapping as the temporary save. Here userId is passed through unchanged and
        // failures report code 3.
        Observable.from(data)
                .map(storeDishModifypriceDetailListResponseListBean -> {
                    // Only dish id and adjusted price are copied; any other field of the list
                    // items is not sent.
                    ProfitLv2OneKeyRequestBean.AdjustedPricesBean adjustedPricesBean = new ProfitLv2OneKeyRequestBean.AdjustedPricesBean();
                    adjustedPricesBean.setAdjustedPrice(storeDishModifypriceDetailListResponseListBean.getAdjustedPrice());
                    adjustedPricesBean.setDishId(storeDishModifypriceDetailListResponseListBean.getDishId());
                    return adjustedPricesBean;
                })
                .toList()
                .subscribe(adjustedPricesBeans -> {
                    ProfitLv2OneKeyRequestBean request = new ProfitLv2OneKeyRequestBean();
                    request.setAdjustedPrices(adjustedPricesBeans);
                    // userId is passed only to the service call and is not put into the request
                    // bean.
                    mService.oneKeySavePriceAdjust(request, storeId, optimizationId, userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(commonResult -> {
                                // The common result goes to the view unchanged; whether the save
                                // succeeded on the server side is judged there.
                                mView.oneKeySavePriceAdjustResponse(commonResult);
                            }, throwable -> {
                                if (throwable instanceof GalroVioException) {
                                    mView.onError(3, ((GalroVioException) throwable).getError());
                                } else if (throwable instanceof IOException) {
                                    mView.onError(3, CanBossAppContext.getInstance().getString(R.string.network_error));
                                } else {
                                    mView.onError(3, CanBossAppContext.getInstance().getString(R.string.system_error));
                                }
                            });
                });
    }
}
