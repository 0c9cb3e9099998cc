/*
 * Runs the two network requests of the waiting-receipt screen. Both read store and department
 * values from PermissionsHolder, run on the I/O scheduler, deliver on the main thread and stop at
 * the fragment's DESTROY event. getWaitReceiptList reports through onWaitReceiptSupplier.
 * postReceiptPurchasesMerge fills the department fields of the request body and reports through
 * onReceiptPurchasesMerge, except for two server error codes, which go to
 * onReceiptPurchasesMergeRefresh.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitReceiptPresenter implements WaitReceiptContract.Presenter {

    /**
     * This field is injected after the constructor runs, so it is still null inside the
     * constructor. WaitReceiptPresenter_Factory sets it before returning the instance.
     */
    @Inject
    ReceivingService receivingService;
    WaitReceiptContract.View mView;

    @Inject
    public WaitReceiptPresenter(WaitReceiptContract.View view) {
        mView = view;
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
    public void getWaitReceiptList() {
        // The store and department ids are read from PermissionsHolder at call time, so each load
        // uses whatever values are current there.
        receivingService.getWaitReceiptSupplierBean(PermissionsHolder.piStoreId, PermissionsHolder.departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(waitReceiptSupplierBean -> {
                    mView.onWaitReceiptSupplier(true, waitReceiptSupplierBean, "");
                }, throwable -> {

                    // A GalroVioException passes on its server text, an IOException maps to the
                    // msg_network_error resource, and any other throwable maps to
                    // msg_system_error.
                    if (throwable instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) throwable;
                        mView.onWaitReceiptSupplier(false, null, galroVioException.getError());

                    } else if (throwable instanceof IOException) {
                        mView.onWaitReceiptSupplier(false, null,
                                CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onWaitReceiptSupplier(false, null,
                                CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }

    @Override
    public void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean receiptPurchasesMergeBean) {
        // Changes the caller's bean in place, adding the department and top-department values from
        // PermissionsHolder before it is sent.
        receiptPurchasesMergeBean.setDepartmentId(PermissionsHolder.departmentId);
        receiptPurchasesMergeBean.setTopDepartmentId(PermissionsHolder.topDepartmentId);
        receiptPurchasesMergeBean.setTopDepartmentType(PermissionsHolder.topDepartmentType);

        receivingService.postReceiptPurchasesMerge(PermissionsHolder.piStoreId, receiptPurchasesMergeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(receiptMergeBean -> {
                    mView.onReceiptPurchasesMerge(true, receiptMergeBean, "");
                }, throwable -> {

                    if (throwable instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) throwable;
                        // For either of these two codes, only the message goes to
                        // onReceiptPurchasesMergeRefresh, which reloads the list. Any other code
                        // is reported as a plain failure with a null payload.
                        if (galroVioException.getCode() == 5010007 || galroVioException.getCode() == 5010003){
                            mView.onReceiptPurchasesMergeRefresh(galroVioException.getError());
                        }else {
                            mView.onReceiptPurchasesMerge(false, null, galroVioException.getError());
                        }

                    } else if (throwable instanceof IOException) {
                        // Network and other failures use the same string resources as the list
                        // load.
                        mView.onReceiptPurchasesMerge(false, null,
                                CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onReceiptPurchasesMerge(false, null,
                                CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }
}
