/*
 * Sends the order-page and supplier requests through PurchaseService, always putting
 * PermissionsHolder.piStoreId first. Each request runs on the IO scheduler, delivers on the
 * Android main thread and stops at the fragment's DESTROY event. Failures are mapped onto the
 * three showError types, and the start, stop and onDestroy hooks do nothing.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseOrderPresenter implements PurchaseOrderContract.Presenter {
    PurchaseOrderContract.View mView;
    PurchaseService service;
    @Inject
    public PurchaseOrderPresenter(PurchaseOrderContract.View view, PurchaseService service){
        mView = view;
        this.service = service;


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
    public void getPurchaseHaveOrderDetail(int currentPage, int totalPage, Long storeId, int orderStatus, int orderTime) {
        // Arguments follow the store id unchanged, so the fragment's supplierId lands in the
        // storeId position and its literal 20 in the totalPage position.
        service.getPurchaseHaveOrderDetail(PermissionsHolder.piStoreId, currentPage, totalPage,storeId, orderStatus, orderTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(orderDetailBean -> mView.onPurchaseHaveOrderDetailResult(orderDetailBean),throwable -> {
                    // GalroVioException is checked first so its own error text is shown.
                    // IOException gets the network_error string and anything else gets
                    // system_error.
                    if (throwable instanceof GalroVioException){
                        mView.showError(1,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        mView.showError(0, CanBossAppContext.getInstance().getString((R.string.network_error)));
                    }else mView.showError(2,CanBossAppContext.getInstance().getString(R.string.system_error));

                });

    }

    @Override
    public void findSuppliers() {
        service.findSuppliers(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(returnSuppliers -> mView.findSuppliersResponse(returnSuppliers),throwable -> {
                    // Uses the same error mapping, so a failed supplier lookup ends in showError
                    // and never reaches findSuppliersResponse.
                    if (throwable instanceof GalroVioException){
                        mView.showError(1,((GalroVioException) throwable).getError());
                    }else if (throwable instanceof IOException){
                        mView.showError(0, CanBossAppContext.getInstance().getString((R.string.network_error)));
                    }else mView.showError(2,CanBossAppContext.getInstance().getString(R.string.system_error));
                });

    }
}
