/*
 * Turns each materials-list request into a service call. The call runs on the io scheduler,
 * delivers on the Android main thread and is bound to the view's DESTROY event. The result is then
 * routed to the matching View callback. All four requests read the store id from
 * PermissionsHolder.piStoreId at call time, and all four send failures through the same three-way
 * split into showError codes. The lifecycle methods start, stop and onDestroy contain no logic, so
 * only the DESTROY binding on each chain ends work for a closed screen.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseMadeMaterialDocumentsReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseMaterialsLisPresenter implements PurchaseMaterialsLisContract.Presenter{

    /**
     * Set once in the constructor. It receives every result and also supplies bindUntilEvent, so
     * it must be non-null before any request is made.
     */
    PurchaseMaterialsLisContract.View mView;
    PurchaseService service;

    /**
     * Injection reaches this constructor through PurchaseMaterialsLisPresenter_Factory, which
     * passes the view supplied by PurchaseMaterialsLisPresenterModule.
     */
    @Inject
    public PurchaseMaterialsLisPresenter(PurchaseMaterialsLisContract.View view, PurchaseService service){
        mView = view;
        this.service = service;
    }

    /**
     * Nothing is cancelled here. Pending requests stop delivering only through the
     * bindUntilEvent(DESTROY) transformer on each chain.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {
   
    }

    @Override
    public void stop() {
    
    }

    /*
    * 获取印刷材料单
    * */
    @Override
    public void purchaseMadeMaterialDocuments(PurchaseMadeMaterialDocumentsReq detailReq) {
        // The operator order matters. subscribeOn moves the network call off the main thread.
        // observeOn hands results back to the main thread so the view can touch widgets. compose
        // drops emissions after the activity's DESTROY event, so a closed screen gets no
        // callbacks.
        service.purchaseMadeMaterialDocuments(detailReq,PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                detailBean->{
                    mView.onPurchaseMadeMaterialDocumentResult(detailBean);
                },
                throwable -> {
                    // GalroVioException is checked first because it carries the server's own
                    // message, which is shown as is with codeType 1.
                    if (throwable instanceof GalroVioException){
                        mView.showError(1,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        // An IOException is treated as a connectivity failure. The shown text
                        // comes from app resources, not from the throwable.
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        // Any other throwable, such as a parsing or runtime error, maps to the
                        // generic system error with code 2.
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /*
    * 确认下单
    * */
    @Override
    public void purchaseConfirmOrder(PurchaseConfirmOrderReq confirmReq) {
        // Same scheduler, lifecycle binding and error split as purchaseMadeMaterialDocuments; only
        // the service call and the success callback differ.
        service.purchaseConfirmOrder(confirmReq,PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        confirmOrderBean->{
                            mView.onPurchaseConfirmOrderResult(confirmOrderBean);
                        },
                        throwable -> {
                            if (throwable instanceof GalroVioException){
                                mView.showError(1,((GalroVioException) throwable).getError());
                            }else if (throwable instanceof IOException){
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            }else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    /*
    * 获取原材料参考价
    * */
    @Override
    public void getPurchaseMaterialPrice(long supplierId, long materialId,String date) {
        // Here the store id comes first in the service arguments. The other three calls pass it
        // after the request body.
        service.purchaseGetMaterialPrice(PermissionsHolder.piStoreId,supplierId,materialId,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                materialPriceBean->{
                    mView.onPurchaseMaterialPriceResult(materialPriceBean);
                },
                throwable -> {
                    if (throwable instanceof GalroVioException){
                        mView.showError(1,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    }else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }



    @Override
    public void purchaseRefreshMaterialDate(String defaultSendDate, int defaultSendTimeFrame, List<PurchaseMaterialListBean.MaterialListBean> mMaterialListData) {
        // Wraps the caller's default date, time section and material list in a
        // PurchaseMaterialListBean. The reply has that same type, so it reaches
        // onPurchaseRefreshSendDateResult in the shape the screen already uses.
        PurchaseMaterialListBean materialListBean = new PurchaseMaterialListBean();
        materialListBean.setDefaultDeliveryDate(defaultSendDate);
        materialListBean.setDefaultDeliveryTimeSection(defaultSendTimeFrame);
        materialListBean.setMaterialList(mMaterialListData);
        service.refreshDeliveryDate(materialListBean,PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        result->{
                            mView.onPurchaseRefreshSendDateResult(result);
                        },
                        throwable -> {
                            // Same split as the other requests: code 1 with the server message, 0
                            // for network failure, 2 for anything else.
                            if (throwable instanceof GalroVioException){
                                mView.showError(1,((GalroVioException) throwable).getError());
                            }else if (throwable instanceof IOException){
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            }else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }
}
