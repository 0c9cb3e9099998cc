/*
 * Connects a view to PurchaseService for four requests: loading a list, modifying or passing an
 * order, fetching inspector detail, and confirming a batch of orders with a checker id. Each
 * request runs its network work on the io scheduler, delivers results on the Android main thread,
 * and stops delivering once the view's activity emits DESTROY. A success goes to a matching view
 * callback, and every failure goes through the same error mapping to showError. The view arrives
 * through the constructor, but purchaseService is set by field injection afterwards, so no request
 * method may run before injection finishes.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmAllOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseMsgPendingCheckPresenter implements PurchaseMsgPendingCheckContract.Presenter {
    /**
     * Field-injected, so this is null between construction and the members-injection step. Every
     * request method dereferences it.
     */
    @Inject
    PurchaseService purchaseService;
    /**
     * Receives every result and error, and supplies the lifecycle binding used by each request.
     */
    PurchaseMsgPendingCheckContract.View mView;

    @Inject
    public PurchaseMsgPendingCheckPresenter(PurchaseMsgPendingCheckContract.View view) {
        mView = view;
    }

    /**
     * start, stop and onDestroy do nothing. Requests are not cancelled here, only by the DESTROY
     * binding applied to each request.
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

    /**
     * 获取采购单列表
     */
    @Override
    public void getPurchaseUnOrderList() {
        // PermissionsHolder.piStoreId is a static value read when the request is built, so a later
        // change to it affects only later calls.
        purchaseService.getPurchaseUnOrderLis(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> mView.onPurchaseUnOrderLis(bean),
                        (e) -> {
                            // Error mapping shared by every request here. A GalroVioException
                            // passes its own code and message, an IOException reports code 0 with
                            // the network error text, and anything else reports code 2 with the
                            // system error text.
                            if (e instanceof GalroVioException) {
                                // The exception's own code is forwarded here, unlike
                                // PurchaseOrderDetailPresenter, which always reports 1 for this
                                // exception type.
                                mView.showError(((GalroVioException) e).getCode(), ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    /**
     * 处理采购单
     *
     * @param req
     */
    @Override
    public void purchaseModifyOrderOrPass(PurchaseModifyOrderOrPassReq req) {
        // The request object is sent as given; the presenter only adds the static store value.
        purchaseService.modifyPurchaseOrderOrPass(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> mView.onPurchaseModifyOrderOrPass(bean),
                        (e) -> {
                            if (e instanceof GalroVioException) {
                                mView.showError(((GalroVioException) e).getCode(), ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    /**
     * 采购督察
     */
    @Override
    public void purchaseGetInspectorDetail() {
        // Uses the same pipeline as the list request, but success goes to
        // onPurchaseInspectorDetail.
        purchaseService.getPurchaseInspectorDetail(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> mView.onPurchaseInspectorDetail(bean),
                        (e) -> {
                            if (e instanceof GalroVioException) {
                                mView.showError(((GalroVioException) e).getCode(), ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    /**
     * 确认全并审核
     *
     * @param applyPurchaseIds
     * @param checkerId
     */
    @Override
    public void purchaseConfirmAllOrder(long[] applyPurchaseIds, long checkerId) {
        // The request body is built from the arguments with no checks, so an empty id array is
        // sent as it is.
        PurchaseConfirmAllOrderReq purchaseConfirmAllOrderReq = new PurchaseConfirmAllOrderReq();
        purchaseConfirmAllOrderReq.setApplyPurchaseIdList(applyPurchaseIds);
        purchaseConfirmAllOrderReq.setCheckerId(checkerId);
        // Each call starts an independent request, so two calls made before the first returns send
        // two confirmations.
        purchaseService.purchaseConfirmAllOrder(purchaseConfirmAllOrderReq, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> mView.onPurchaseConfirmAllOrder(bean),
                        (e) -> {
                            if (e instanceof GalroVioException) {
                                mView.showError(((GalroVioException) e).getCode(), ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }
}
