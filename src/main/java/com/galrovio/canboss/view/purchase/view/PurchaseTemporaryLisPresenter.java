/*
 * Fetches one page of self-purchase history through PurchaseService and passes the outcome to the
 * view. The request runs on the IO scheduler and its result is delivered on the Android main
 * thread. It stops delivering once the activity reaches DESTROY, so no callback runs after the
 * screen is gone. Failures are turned into a single message string for showError. The view comes
 * from the constructor and the service is injected into a field afterwards.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseTemporaryHistoryBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: presenter层
 */

public class PurchaseTemporaryLisPresenter implements PurchaseTemporaryLisContract.Presenter {
    @Inject
    PurchaseService purchaseService;
    PurchaseTemporaryLisContract.View mView;

    @Inject
    public PurchaseTemporaryLisPresenter(PurchaseTemporaryLisContract.View view){
        // The view is the activity itself, supplied by the presenter module.
        mView = view;
    }

    @Override
    public void getTemporaryHistoryLis(String departmentId, int timeId,  int currentPage, String departmentIds) {
        // The page size is fixed at 20 and the store id comes from PermissionsHolder, not from the
        // caller.
        purchaseService.getPurchaseTemporaryHistoryLis(departmentId,timeId, currentPage, 20, PermissionsHolder.piStoreId, departmentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseTemporaryHistoryBean -> {
                            mView.onTemporaryHistoryDetail(purchaseTemporaryHistoryBean);
                        }, throwable -> {
                            // GalroVioException shows its own error, IOException the network error text and any other failure the system error text.
                            if (throwable instanceof GalroVioException) {
                                mView.showError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    /**
     * The lifecycle hooks do nothing; the request is only tied to the activity through
     * bindUntilEvent.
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
}
