/*
 * Presenter that loads and submits purchase-request data for the current store and passes each
 * result to its view. Each of the four operations calls PurchaseService with the store id read
 * from PermissionsHolder at call time. It subscribes on the io scheduler, delivers on the Android
 * main thread, and binds to the view's lifecycle so nothing reaches the view after the fragment's
 * DESTROY event. A success goes to the matching view callback and a failure to showError. The view
 * and service come in through the constructor and are the only state, and the lifecycle hooks do
 * nothing.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmAllOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PurchasePendingReviewLisPresenter implements PurchasePendingReviewLisContract.Presenter{
    /**
     * Receives every result and error, and also supplies the lifecycle transformer that each call
     * composes in.
     */
    private PurchasePendingReviewLisContract.View mView;
    /**
     * Source of the four remote calls; each one takes the store id as its last argument.
     */
    private PurchaseService purchaseService;

    /**
     * Called by the generated factory with the view from the presenter module and a
     * PurchaseService from the graph.
     */
    @Inject
    public PurchasePendingReviewLisPresenter(PurchasePendingReviewLisContract.View view, PurchaseService purchaseService) {
        mView = view;
        this.purchaseService = purchaseService;
    }

    /**
     * Nothing is loaded here, so the view must call getPurchaseUnOrderList itself to fill its
     * list.
     */
    @Override
    public void start() {

    }

    /**
     * Loads the store's purchase requests that are still pending review. Each call starts a
     * separate request and makes its own delivery to the view.
     */
    @Override
    public void getPurchaseUnOrderList() {
        // piStoreId is read at the moment of the call, so a store change made before this line
        // changes which store is queried.
        purchaseService.getPurchaseUnOrderLis(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<PurchaseUnOrderLisBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<List<PurchaseUnOrderLisBean>>() {
                    @Override
                    public void call(List<PurchaseUnOrderLisBean> list) {
                        // The list is handed on untouched; the view decides what an empty list
                        // shows.
                        mView.onPurchaseUnOrderLis(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Error mapping shared by all four calls. A GalroVioException passes its
                        // own code and message. An IOException shows network_error with code 0.
                        // Anything else shows system_error with code 2. Keep the four copies in
                        // step.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Sends the caller's modify-or-pass request for this store. The reply is a single
     * PurchaseGetOrderDetailBean, passed to the view as is.
     */
    @Override
    public void purchaseModifyOrderOrPass(PurchaseModifyOrderOrPassReq purchaseModifyOrderOrPassReq) {
        purchaseService.modifyPurchaseOrderOrPass(purchaseModifyOrderOrPassReq, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseGetOrderDetailBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<PurchaseGetOrderDetailBean>() {
                    @Override
                    public void call(PurchaseGetOrderDetailBean s) {
                        mView.onPurchaseModifyOrderOrPass(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same three-way mapping as in getPurchaseUnOrderList.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Fetches the checker entries for the current store and passes the whole list to
     * onPurchaseInspectorDetail.
     */
    @Override
    public void purchaseGetInspectorDetail() {
        purchaseService.getPurchaseInspectorDetail(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<PurchaseSelectCheckerBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<List<PurchaseSelectCheckerBean>>() {
                    @Override
                    public void call(List<PurchaseSelectCheckerBean> list) {
                        mView.onPurchaseInspectorDetail(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same three-way mapping as in getPurchaseUnOrderList.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Builds a confirm request from the chosen request ids and one checker id, submits it for the
     * current store, and gives the view the returned list of result beans.
     */
    @Override
    public void purchaseConfirmAllOrder(long[] applyPurchaseIdList, long checkerId) {
        // The store id is not part of this request body; it travels as the separate second
        // argument of the service call below.
        PurchaseConfirmAllOrderReq purchaseConfirmAllOrderReq = new PurchaseConfirmAllOrderReq();
        purchaseConfirmAllOrderReq.setApplyPurchaseIdList(applyPurchaseIdList);
        purchaseConfirmAllOrderReq.setCheckerId(checkerId);
        purchaseService.purchaseConfirmAllOrder(purchaseConfirmAllOrderReq,PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<PurchaseConfirmAllOrderBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<List<PurchaseConfirmAllOrderBean>>() {
                    @Override
                    public void call(List<PurchaseConfirmAllOrderBean> s) {
                        mView.onPurchaseConfirmAllOrder(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same three-way mapping as in getPurchaseUnOrderList.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Nothing is paused here; a request already in flight keeps running and still reaches the view
     * until DESTROY.
     */
    @Override
    public void stop() {

    }

    /**
     * No unsubscribe is needed here, because each chain is already bound to the fragment's DESTROY
     * event.
     */
    @Override
    public void onDestroy() {

    }
}
