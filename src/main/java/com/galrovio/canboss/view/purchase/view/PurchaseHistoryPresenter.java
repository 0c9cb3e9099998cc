/*
 * Runs the history request on behalf of the view. getPurchaseHistoryDetail forwards the filters
 * and page to PurchaseService together with a fixed page size and the current store id. The call
 * runs on an I/O thread, results are delivered on the main thread, and delivery stops once the
 * activity is destroyed. The lifecycle methods hold no logic; the subscription binding covers
 * teardown.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseHistoryDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 历史申购实现类, 处理历史申购的请求逻辑
 */
public class PurchaseHistoryPresenter implements PurchaseHistoryContract.Presenter{

    PurchaseHistoryContract.View mView;
    PurchaseService service;

    @Inject
    public PurchaseHistoryPresenter(PurchaseHistoryContract.View view, PurchaseService service) {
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
    public void getPurchaseHistoryDetail(int status, int time, String departmentIds, String departmentIds1, int currentPage) {
        // Page size is fixed at 20 and the store id is read from PermissionsHolder at call time.
        // bindUntilEvent(DESTROY) unsubscribes on destroy, so no callback reaches a finished
        // activity.
        service.getPurchaseHistoryDetail(status, time, departmentIds, departmentIds1, currentPage, 20, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseHistoryBean -> mView.onPurchaseHistoryDetailResult(purchaseHistoryBean),
                        e -> {
                            // Every failure reaches showError: the server message for
                            // GalroVioException, the network string for IOException, and the system
                            // string otherwise.
                            if (e instanceof GalroVioException) {
                                mView.showError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }
}
