/*
 * Runs the cost screen's network requests and routes their results back to the view. Each method
 * calls a CostService method, does the work on the IO scheduler, delivers on the Android main
 * thread, and turns any error into a display message. The four rate requests are bound to the
 * fragment's DESTROY event, while the combined query is kept in a CompositeSubscription that
 * stop() clears. start and onDestroy do nothing, so a rate request that outlives stop() still
 * reaches the view until the fragment is destroyed.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.model.bean.cost.CostIndexBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CostPresenter implements CostContract.Presenter {
    /**
     * Both fields are set once by the constructor through Dagger and are never reassigned in this
     * class.
     */
    CostService mCostService;
    CostContract.View mView;
    /**
     * Holds only the combined-query subscription; clear() unsubscribes its contents but leaves the
     * composite open for later requests.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    public CostPresenter(CostService costService, CostContract.View view) {
        this.mCostService = costService;
        mView = view;

    }

    @Override
    public void getCostIndexData(String shopId, String beginDate, String endDate, String queryType) {
        // Not bound to the fragment lifecycle; this request is cancelled only when stop()
        // clears the composite.
        Subscription subscribe = mCostService.getCostIndexData(shopId, beginDate, endDate, queryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(costBeanArrayList -> mView.setCostIndexData(true, costBeanArrayList), e -> {
                    // Error mapping shared by all requests: a GalroVioException passes its own
                    // message, an IOException shows the network error text, anything else the
                    // system error text.
                    if (e instanceof GalroVioException) {
                        // The message travels as the varargs entry, so the view reads it as
                        // errorMessages[0].
                        mView.setCostIndexData(false, null, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        // Resource text is resolved through the application singleton, and the
                        // view receives only the finished string.
                        mView.setCostIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.setCostIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
        // Registering here is what lets stop() cancel a request still in flight; without it, the
        // request would run to completion after the screen stops.
        subscription.add(subscribe);
    }

    @Override
    public void getCostIndexGrossRate(String shopId, String beginDate, int dateType, String endDate) {
        // compose comes after observeOn, so the lifecycle binding cuts off delivery on the main
        // thread once the fragment reaches DESTROY; nothing is added to the composite, so stop()
        // leaves this request running.
        mCostService.getCostIndexGrossRate(shopId, beginDate, dateType, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(costIndexBean -> mView.getCostIndexGrossRateResponse(costIndexBean),
                        e -> {
                            // Same mapping as the combined query, but the message goes to onError
                            // tagged 1, the gross-rate code, so the view knows which indicator
                            // failed.
                            if (e instanceof GalroVioException) {
                                mView.onError(1, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });


    }

    @Override
    public void getCostIndexReturnRate(String shopId, String beginDate, int dateType, String endDate) {
        // Same pipeline as the gross-rate request, with success delivered to
        // getCostIndexReturnRateResponse.
        mCostService.getCostIndexReturnRate(shopId, beginDate, dateType, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(costIndexBean -> mView.getCostIndexReturnRateResponse(costIndexBean),
                        e -> {
                            // Code 2 marks the return-rate indicator; the mapping is otherwise
                            // identical.
                            if (e instanceof GalroVioException) {
                                mView.onError(2, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });


    }

    @Override
    public void getCostIndexProfitLostRate(String shopId, String beginDate, int dateType, String endDate) {
        // Same pipeline again, delivering to the profit-and-loss callback.
        mCostService.getCostIndexProfitLostRate(shopId, beginDate, dateType, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(costIndexBean -> mView.getCostIndexProfitLostRateResponse(costIndexBean),
                        e -> {
                            // Code 3 marks the profit-and-loss indicator.
                            if (e instanceof GalroVioException) {
                                mView.onError(3, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(3, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(3, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });


    }

    @Override
    public void getCostIndexPurchaseRate(String shopId,String beginDate, int dateType, String endDate) {
        // Same pipeline, delivering to the purchase-rate callback.
        mCostService.getCostIndexPurchaseRate(shopId,beginDate, dateType, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(costIndexBean -> mView.getCostIndexPurchaseRateResponse(costIndexBean),
                        e -> {
                            // Code 4 marks the purchase-rate indicator.
                            if (e instanceof GalroVioException) {
                                mView.onError(4, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(4, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(4, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });

    }

    /**
     * Nothing to set up; requests begin only when the view calls one of the query methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancels only the combined query; the rate requests end only at DESTROY.
        subscription.clear();
    }

    /**
     * No cleanup here; the lifecycle binding already ends the rate requests at DESTROY.
     */
    @Override
    public void onDestroy() {

    }
}
