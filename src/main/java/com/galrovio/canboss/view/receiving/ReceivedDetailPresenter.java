/*
 * Serves ReceivedDetailActivity through the contract view passed to the constructor. Each of the
 * three requests runs on the io scheduler, delivers on the main thread and is bound to the
 * activity's DESTROY event. Each one reports its outcome through one matching view callback. The
 * start, stop and onDestroy hooks do nothing, so cancellation relies entirely on that lifecycle
 * binding.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.ReceivedBindingBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收货详情 presenter
 */

public class ReceivedDetailPresenter implements ReceivedDetailContract.Presenter {
    /**
     * These three fields come from the constructor. storeHolder is stored but not read by any
     * method in this class.
     */
    ReceivingService receivingService;
    ReceivedDetailContract.View mView;
    StoreHolder storeHolder;

    @Inject
    public ReceivedDetailPresenter(ReceivingService receivingService, ReceivedDetailContract.View mView, StoreHolder storeHolder) {
        this.receivingService = receivingService;
        this.mView = mView;
        this.storeHolder = storeHolder;
    }

    /**
     * Left empty because each subscription already ends at DESTROY through bindUntilEvent.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getReceivedDetail(long receiptId, long deptId) {

        // Runs on the io scheduler and delivers on the main thread. Nothing reaches the view after
        // DESTROY. Errors are mapped as follows: GalroVioException uses its own message,
        // IOException uses the network-error string, anything else uses the system-error string.
        receivingService.getReceivedDetail(receiptId, deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> mView.onReceivedDetail(true, bean, ""),
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onReceivedDetail(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onReceivedDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivedDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void querySupplierIsBindingMaterial(long supplierId, long materialId) {
        // The store id is read from the static PermissionsHolder.storePermission at call time, so
        // it must already be set.
        receivingService.querySupplierIsBindingMaterial(PermissionsHolder.storePermission.getStoreId(), supplierId, materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ReceivedBindingBean>() {
                    @Override
                    public void call(ReceivedBindingBean bean) {
                        // A null body is reported as a failure with a fixed message. Otherwise
                        // isExisted is passed on as the binding flag.
                        if (bean != null)
                            mView.queryBindingResponse(true, bean.getIsExisted(), "");
                        else mView.queryBindingResponse(false, false, "获取物料供应商关系出错了");
                    }
                }, e -> {
                    // Maps errors the same way as getReceivedDetail: the exception's own text,
                    // then the network string, then the system string.
                    if (e instanceof GalroVioException) {
                        mView.queryBindingResponse(false, false, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.queryBindingResponse(false, false, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.queryBindingResponse(false, false, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }

    @Override
    public void modifyDeliveryPeople(ReceiptDeliveryRequestBean requestBean) {

        // Any emitted result counts as success whatever its content, and any error counts as
        // failure. No message is passed on, so the view shows only a generic success or failure
        // toast.
        receivingService.postReceivingCompleteDetailDelivery(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        result -> mView.modifyDeliveryPeopleResponse(true)
                        , e -> mView.modifyDeliveryPeopleResponse(false));
    }
}
