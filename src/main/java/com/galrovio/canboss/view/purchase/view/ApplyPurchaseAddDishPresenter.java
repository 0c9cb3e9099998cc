/*
 * Loads dish types and per-type dish lists from PurchaseService on an IO thread and delivers them
 * to the view on the main thread, dropping results once the activity is destroyed. Dish lists are
 * cached by group id. Their quantities are filled in from the selection list given through
 * setData, which must be set before getDishFormType makes a request. clearCache makes the next
 * dish request go to the service again.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddDishGetDishDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddDishTypeReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyPurchaseAddDishPresenter implements ApplyPurchaseAddDishContract.Presenter {
    ApplyPurchaseAddDishContract.View mView;
    private PurchaseService mService;
    /**
     * The activity's selection list itself; read here, never changed.
     */
    private ArrayList<PurchaseAddDishGetDishDetailBean> mData;
    /**
     * Group id to the last non-empty dish list; empty results are not stored, so they are
     * requested again next time.
     */
    private Map<Long, List<PurchaseAddDishGetDishDetailBean>> mCacheData = new HashMap<>();

    @Inject
    public ApplyPurchaseAddDishPresenter(ApplyPurchaseAddDishContract.View view, PurchaseService service) {
        mView = view;
        mService = service;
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
    public void getDishType(long departmentId, long[] materialIdList) {
        PurchaseAddDishTypeReq typeReq = new PurchaseAddDishTypeReq();
        typeReq.setDepartmentId(departmentId);
        typeReq.setDishIdList(materialIdList);
        // The store id comes from PermissionsHolder's static field, not from a parameter.
        mService.getPurchaseAddDishTypeLis(typeReq, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(getDishTypeResponses -> mView.getDishTypeResponse(getDishTypeResponses),
                        e -> {
                            // Service errors show their own message, IO failures the network text
                            // and anything else the system text, all with type 1.
                            if (e instanceof GalroVioException) {
                                mView.showError(1, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.showError(1, CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.network_error));
                            } else {
                                mView.showError(1, CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.system_error));
                            }
                        });
    }

    @Override public void getDishFormType(long departmentId, long currentType, long[] materialIdList) {
        // A cached group answers at once with the same list object, without a request.
        if (mCacheData.containsKey(currentType)) {
            mView.getDishFormTypeResponse(mCacheData.get(currentType));
        } else {
            PurchaseAddDishGetDishDetailReq detailReq = new PurchaseAddDishGetDishDetailReq();
            detailReq.setDepartmentId(departmentId);
            // The group id is sent as a string and the name filter is left empty.
            detailReq.setDishGroupId(currentType+"");
            detailReq.setDishNameOrPinYin("");
            detailReq.setDishIdList(materialIdList);
            mService.getPurchaseAddDishDetailLis(detailReq, PermissionsHolder.piStoreId)
                    .flatMap(getDishDetailResponse -> Observable.from(getDishDetailResponse))
                    .map(responseBean -> {
                        // Quantities are copied from the selection by dish id; for example, if
                        // dish 7 is selected with 3, the fetched dish 7 is shown with 3. mData
                        // must be non-null here.
                        for (PurchaseAddDishGetDishDetailBean detailBean : mData) {
                            if (detailBean.getDishId() == responseBean.getDishId()) {
                                responseBean.setDishNum(detailBean.getDishNum());
                            }
                        }
                        return responseBean;
                    })
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(getDishDetailResponses -> {
                                // The view gets the list before caching, and only a non-empty list
                                // is cached.
                                mView.getDishFormTypeResponse(getDishDetailResponses);
                                if (getDishDetailResponses != null && getDishDetailResponses.size() > 0) {
                                    mCacheData.put(currentType, getDishDetailResponses);
                                }
                            }
                            , e -> {
                                // Same mapping as for types but with type 2, which the activity
                                // shows in the dish area.
                                if (e instanceof GalroVioException) {
                                    mView.showError(2, ((GalroVioException) e).getError());
                                } else if (e instanceof IOException) {
                                    mView.showError(2, CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.network_error));
                                } else {
                                    mView.showError(2, CanBossAppContext.getInstance().getString(com.galrovio.canboss.R.string.system_error));
                                }
                            });
        }
    }

    /**
     * Keeps a reference, not a copy, so later changes to the activity's list are seen by the next
     * request.
     */
    public void setData(ArrayList<PurchaseAddDishGetDishDetailBean> mAfterAddDishList) {
        this.mData=mAfterAddDishList;
    }

    public void clearCache() {
        mCacheData.clear();
    }
}
