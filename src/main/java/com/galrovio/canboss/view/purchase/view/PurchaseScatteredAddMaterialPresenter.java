/*
 * Loads material categories, material details and keyword search results for the current store
 * (PermissionsHolder.piStoreId) through PurchaseService, and hands each result to the view. Each
 * request runs on the IO scheduler, is delivered on the Android main thread, and is bound to the
 * view's DESTROY event, so neither success nor error callbacks reach a destroyed view. Failures
 * become a message for the view's showError: a GalroVioException's own error text, the
 * network-error string for an IOException, or the system-error string for anything else.
 * getAddMaterial needs no request and passes the held list straight to the view.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseSearchMaterialReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseScatteredAddMaterialPresenter implements PurchaseScatteredAddMaterialContract.Presenter {
    /**
     * Filled by field injection only after the injected constructor returns, so it is still null
     * inside the constructor; every fetch method dereferences it.
     */
    @Inject
    PurchaseService mService;
    /**
     * Receives every result and error callback, and supplies the lifecycle binding used by each
     * request.
     */
    private PurchaseScatteredAddMaterialContract.View mView;

    private Map<Long, List<PurchaseMaterialDetailBean>> materialCache = new HashMap<>();
    /**
     * Passed to the view by reference in getAddMaterial, so the view gets this instance rather
     * than a copy.
     */
    private ArrayList<PurchaseMaterialDetailBean> add = new ArrayList<>();

    /**
     * Dagger calls this with the view supplied by PurchaseScatteredAddMaterialPresenterModule.
     */
    @Inject
    public PurchaseScatteredAddMaterialPresenter(PurchaseScatteredAddMaterialContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
    }

    public void get() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getMaterialType(PurchaseTempAddMaterialTypeReq req) {
        // Unlike the search call, this service call takes the request first and the store id
        // second.
        this.mService.getMaterialCategory(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(list -> this.mView.materialTypeResponse(list),
                        throwable -> {
                            // GalroVioException shows its own message, IOException the network
                            // error message and any other error type the system error message.
                            if (throwable instanceof GalroVioException) {
                                // The server-side error text is shown as is, without a localized
                                // string.
                                this.mView.showError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    @Override
    public void getMaterialList(PurchaseTempAddMaterialDetailReq req) {
        // Same threading, lifecycle binding and error mapping as getMaterialType, but for one
        // category's detail list.
        this.mService.getMaterialDetail(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(materialDetailBeans -> mView.materialListResponse(materialDetailBeans),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                this.mView.showError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    @Override
    public void getSearchMaterialResult(String materialClass, long[] materialIds, String keyword) {
        // Builds the search request here from plain arguments, whereas the other two calls receive
        // a ready-made request.
        PurchaseSearchMaterialReq req = new PurchaseSearchMaterialReq();
        req.setMaterialClass(materialClass);
        req.setMaterialId(materialIds);
        req.setMaterialName(keyword);
        // The store id comes first in this call, the reverse of the other two service calls.
        this.mService.purchaseSearchMaterialResult(PermissionsHolder.piStoreId, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(searchMaterialBeans -> this.mView.searchMaterialResponse(searchMaterialBeans),
                        throwable -> {
                            // Same error cases as the other calls, checked in a different order.
                            if (throwable instanceof IOException) {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else if (throwable instanceof GalroVioException) {
                                this.mView.showError(((GalroVioException) throwable).getError());
                            } else {
                                this.mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    @Override
    public void getAddMaterial() {
        // Re-creates the list if it is null, so the view never receives null.
        if (add == null) {
            add = new ArrayList<>();
        }
        this.mView.addMaterialResponse(add);
    }
}
