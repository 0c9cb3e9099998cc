/*
 * Runs each request of the order detail screen as an RxJava 1 stream. The service call runs on the
 * IO scheduler, and its result is delivered on the Android main thread. Each stream is bound to
 * the view's lifecycle, so it ends at the activity's DESTROY event and no callback reaches a
 * destroyed screen. Successes go to the matching View callback, and failures go to showError. Each
 * request sends PermissionsHolder.piStoreId as read at call time, so the store id must be set
 * before any method runs. The presenter keeps no state beyond the view and the service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.purchase.SuccessPurchase;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PurchaseReviewPurDetailPresenter implements PurchaseReviewPurDetailContract.Presenter {
    /**
     * PurchaseReviewPurDetailPresenter_Factory calls this constructor, passing the view and
     * service it got from its providers.
     */
    @Inject
    public PurchaseReviewPurDetailPresenter(PurchaseReviewPurDetailContract.View view, PurchaseService service) {
        mView = view;
        this.service = service;
    }

    /**
     * Target of every result and error callback. It must not be null, because each method calls
     * bindUntilEvent on it before subscribing.
     */
    PurchaseReviewPurDetailContract.View mView;
    PurchaseService service;

    @Override
    public void getPurchaseOrderDetail(long orderId, int type) {
        // Sends the order id and the current store id. Nothing is requested until subscribe runs
        // at the end of the chain.
        service.getPurchaseOrderDetail(orderId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((PurchaseGetOrderDetailBean orderDetail) -> {
                    // A null detail produces no callback, so the view gets neither a result nor an
                    // error for it.
                    if (orderDetail != null) {
                        mView.onPurchaseOrderDetailResult(orderDetail);
                    }
                }, throwable -> {
                    // The same error mapping is used in every method. GalroVioException keeps its
                    // code and message, IOException becomes code 0 with the network message, and
                    // anything else becomes code 2 with the system message.
                    if (throwable instanceof GalroVioException) {
                        mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable)
                                .getError());
                    } else if (throwable instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void purchaseModify(PurchaseModifyOrderOrPassReq modifyOrderOrPassReq) {
        // Sends the request bean as given, together with the store id. The server answers with an
        // order-detail bean.
        service.modifyPurchaseOrderOrPass(modifyOrderOrPassReq, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((PurchaseGetOrderDetailBean bean) -> {
                    // There is no null check here, unlike in getPurchaseOrderDetail, so a null
                    // reply reaches modifySendDate as null.
                    mView.modifySendDate(bean);
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable)
                                .getError());
                    } else if (throwable instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getPurchaseReviewMaterialPrice(long zgcSupplierId, long materialId, String currentDate) {
        // The service takes the store id first, then supplier, material and date. This differs
        // from the order of this method's own parameters.
        service.purchaseGetMaterialPrice(PermissionsHolder.piStoreId, zgcSupplierId, materialId, currentDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((PurchaseGetMaterialPriceBean bean) -> {
                    // The price bean is passed on unchecked, and a null reply is passed on as
                    // null.
                    mView.onPurchaseReviewMaterialPriceResult(bean);
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void modifyPurchaseOrderMaterial(List<PurchaseMaterialListBean.MaterialListBean> material, long orderId) {
        // Sends the whole material list for one order. Here the store id sits between the list and
        // the order id.
        service.modifyPurchaseOrderMaterial(material, PermissionsHolder.piStoreId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<SuccessPurchase>() {
                    @Override
                    public void call(SuccessPurchase bean) {
                        mView.modifyPurchaseOrderMaterial(bean);
                    }
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mView.showError(((GalroVioException) throwable).getCode(), ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * The BasePresenter lifecycle hooks do nothing here. Each stream already ends through its
     * DESTROY binding.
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

}
