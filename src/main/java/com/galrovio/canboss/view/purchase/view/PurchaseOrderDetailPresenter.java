/*
 * Loads one purchase order's detail for the view. The request runs on the io scheduler, the result
 * arrives on the main thread, and delivery stops once the activity emits DESTROY. The view and the
 * service both come through the constructor, so the presenter is usable as soon as it is built.
 * The lifecycle hooks are empty.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseOrderDetailPresenter implements PurchaseOrderDetailContract.Presenter {
    PurchaseOrderDetailContract.View mView;
    PurchaseService service;

    @Inject
    public PurchaseOrderDetailPresenter(PurchaseOrderDetailContract.View view, PurchaseService service) {
        this.mView = view;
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
    public void getPurchaseHaveOrderDetail(long supplierId) {
        // The id passed in is sent together with the static PermissionsHolder.piStoreId value,
        // which is read each time this method runs.
        service.getPurchaseHaveOrderDetails(supplierId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (PurchaseOrderDetailBean bean) -> mView.onPurchaseHaveOrderDetailResult(bean),
                        (e) -> {
                            if (e instanceof GalroVioException) {
                                // The exception's own code is not passed on; only its message
                                // reaches the view.
                                mView.showError(1, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }
}
