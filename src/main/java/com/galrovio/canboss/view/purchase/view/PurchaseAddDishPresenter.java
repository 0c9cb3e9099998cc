/*
 * Fetches material categories and material details from PurchaseService for the add-dish purchase
 * screen and passes the results, or an error text, to its view. Each request runs on the io
 * scheduler and delivers on the Android main thread. It is bound to the view's lifecycle, so
 * nothing reaches the view after its DESTROY event. The service field is filled by field injection
 * after construction, so it must be set before either fetch method is called.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseAddDishPresenter implements PurchaseAddDishContract.Presenter{


    /**
     * Set once in the constructor; both fetch methods call back into it on the main thread.
     */
    PurchaseAddDishContract.View purchaseView;
    /**
     * Null until member injection runs; PurchaseAddDishPresenter_Factory sets it right after
     * calling the constructor.
     */
    @Inject
    PurchaseService purchaseService;

    @Inject
    public PurchaseAddDishPresenter(PurchaseAddDishContract.View purchaseView){
        this.purchaseView = purchaseView;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getMaterialCategory(PurchaseTempAddMaterialTypeReq req) {
        // PermissionsHolder.piStoreId is read when the call is made, so a later change to it
        // affects only later requests.
        purchaseService.getMaterialCategory(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(purchaseView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseMaterialCategoryBeen -> {
                    purchaseView.showMaterialCategory(purchaseMaterialCategoryBeen);
                }, throwable -> {
                    // GalroVioException shows its own message, IOException the network error and
                    // any other error the system error.
                    if (throwable instanceof GalroVioException) {
                        purchaseView.showError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        purchaseView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        purchaseView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }

    @Override
    public void getMaterialDetail(PurchaseTempAddMaterialDetailReq req) {
        purchaseService.getMaterialDetail(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(purchaseView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseMaterialDetailBeen -> {
                    // A null or empty list is dropped without any call to the view, so in that
                    // case the view gets neither data nor an error.
                    if(purchaseMaterialDetailBeen!=null && purchaseMaterialDetailBeen.size() > 0 )
                    {
                        purchaseView.onMaterialDetail(purchaseMaterialDetailBeen);
                    }
                }, throwable -> {
                    // Same three-way mapping as getMaterialCategory; network failures such as
                    // socket timeouts subclass IOException and so get the network error text.
                    if (throwable instanceof GalroVioException) {
                        purchaseView.showError(((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        purchaseView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        purchaseView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
