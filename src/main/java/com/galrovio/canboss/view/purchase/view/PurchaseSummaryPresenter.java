/*
 * Loads the purchase summary rows for the view. getDetail adds the store id from PermissionsHolder
 * to the caller's filters and runs the PurchaseService request on an I/O thread. It delivers the
 * rows or a readable message on the main thread. bindUntilEvent ties the subscription to the
 * activity, so no callback reaches the view after DESTROY. The lifecycle methods are empty, so
 * getDetail is the only work done here.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseSummaryPresenter implements PurchaseSummaryContract.Presenter {
    PurchaseSummaryContract.View mView;
    private PurchaseService mService;

    @Inject
    public PurchaseSummaryPresenter(PurchaseSummaryContract.View mView, PurchaseService mService) {
        this.mView = mView;
        this.mService = mService;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }


    /**
     * 请求详细数据
     *
     * @param startDate
     * @param endDate
     * @param dateSum
     * @param selectedUserId
     * @param selectedId
     */
    @Override
    public void getDetail(String startDate, String endDate, int dateSum, String selectedUserId, String selectedId) {
        // The store id is read from the static holder each time this runs, not kept in the
        // presenter.
        mService.getPurchaseTempSummaryDetail(startDate, endDate, dateSum, PermissionsHolder.piStoreId, selectedUserId, selectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((response) -> {
                    mView.getDetailResponse(response);
                }, (t) -> {
                    // Server errors pass on their own message. I/O failures map to the network
                    // string resource, and any other failure maps to the system string.
                    if (t instanceof GalroVioException) {
                        mView.showError(((GalroVioException) t).getError());
                    } else if (t instanceof IOException) {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
