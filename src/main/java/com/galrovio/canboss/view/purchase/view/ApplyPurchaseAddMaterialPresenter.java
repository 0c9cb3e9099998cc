/*
 * Loads data for the screen that adds materials to a purchase application and passes each result
 * to the view. getType and getAllMaterial send a request built from the department, delivery date
 * and time section. getMaterialSupplier asks for suppliers only for kept materials that still have
 * none, then merges the answer into those same beans. setData must run before getMaterialSupplier
 * or getAllMaterial, since both walk mData. Each request runs on the IO scheduler, delivers on the
 * main thread and ends at the activity's DESTROY event; failures reach showError with 1, 2 or 3
 * naming the request that failed.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.purchase.ApplyPurchaseAddMaterialMergeSupplierBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseOrderGetTypeReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApplyPurchaseAddMaterialPresenter implements ApplyPurchaseAddMaterialContract.Presenter {


    /**
     * The view receives every result and also supplies bindUntilEvent, which ties each request's
     * lifetime to the activity.
     */
    ApplyPurchaseAddMaterialContract.View mView;
    private PurchaseService mService;
    /**
     * Kept by reference from setData, so the supplier, price and date fields that
     * getMaterialSupplier writes land in the caller's own beans.
     */
    private ArrayList<PurchaseMaterialListBean.MaterialListBean> mData;
    /**
     * Scratch list of materials that have no suppliers. A new list is made at the start of
     * every getMaterialSupplier call.
     */
    private ArrayList<PurchaseMaterialListBean.MaterialListBean> tempList = new ArrayList<>();

    @Inject
    public ApplyPurchaseAddMaterialPresenter(ApplyPurchaseAddMaterialContract.View view, PurchaseService service) {
        this.mView = view;
        this.mService = service;
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Fetches material types for the department, sending the ids already on the order together
     * with the default delivery date and time section; a success goes straight to getTypeResponse.
     */
    @Override
    public void getType(long departmentId, long[] alreadyExistsMaterialIds, String planDate, int planTimeStage) {
        PurchaseOrderGetTypeReq req = new PurchaseOrderGetTypeReq();
        req.setDepartmentId(departmentId);
        req.setMaterialIdList(alreadyExistsMaterialIds);
        req.setDefaultDeliveryDate(planDate);
        req.setDefaultDeliveryTimeSection(planTimeStage);

        mService.getPurchaseAddMaterialTypeLis(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(materialTypeListBeen -> mView.getTypeResponse(materialTypeListBeen),
                        throwable -> {
                            // A GalroVioException supplies its own message; an IOException is
                            // reported as a network error and anything else as a system error, all
                            // with code 1.
                            if (throwable instanceof GalroVioException) {
                                mView.showError(1, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.showError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }


    /**
     * Only materials without suppliers are sent. Example: with A (two suppliers), B (null list)
     * and C (empty list), the request carries B and C; if every material has suppliers, no request
     * is made and getMaterialSupplierResponse fires at once.
     */
    @Override
    public void getMaterialSupplier(String deliveryTime, int timeStage) {
        // A new list on each call, so materials gathered by an earlier call are not sent again.
        tempList = new ArrayList<>();
        for (PurchaseMaterialListBean.MaterialListBean bean : mData) {
            if (bean.getSupplierList() == null||bean.getSupplierList().isEmpty()) {
                tempList.add(bean);
            }
        }
        if (tempList.isEmpty()) {
            mView.getMaterialSupplierResponse();
        } else {
            ApplyPurchaseAddMaterialMergeSupplierBean bean = new ApplyPurchaseAddMaterialMergeSupplierBean();
            bean.setDefaultDeliveryDate(deliveryTime);
            bean.setDefaultDeliveryTimeSection(timeStage);
            bean.setMaterials(tempList);
            mService.getSupplierFromMaterial(bean, PermissionsHolder.piStoreId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<List<PurchaseMaterialListBean.MaterialListBean>>() {
                        @Override
                        public void call(List<PurchaseMaterialListBean.MaterialListBean> materialListBeen) {
                            //在获取到可选供应商不为空的情况下，合并数据，否则直接回调
                            if (materialListBeen != null && !materialListBeen.isEmpty()) {
                                // The merge walks all of mData, not only tempList, so any kept
                                // material whose id matches a returned entry takes that entry's
                                // supplier list.
                                for (PurchaseMaterialListBean.MaterialListBean bean : mData) {
                                    for (PurchaseMaterialListBean.MaterialListBean responseBean : materialListBeen) {
                                        if (bean.getMaterialId() == responseBean.getMaterialId()) {
                                            List<PurchaseMaterialListBean.MaterialListBean.SupplierListBean> listBeens = responseBean.getSupplierList();
                                            // The list is assigned before the null check, so a
                                            // returned null supplier list also replaces the old
                                            // one.
                                            bean.setSupplierList(listBeens);
                                            if (listBeens == null) continue;
                                            for (PurchaseMaterialListBean.MaterialListBean.SupplierListBean lBean : listBeens) {
                                                // The first supplier flagged as selected sets the
                                                // default delivery date, price and supplier id; the
                                                // break ignores later selected ones. If none is
                                                // selected, those fields keep their old values.
                                                if (lBean.getIsSelected()) {
                                                    bean.setDeliveryDate(lBean.getDeliveryDate());
                                                    bean.setMaterialPrice(lBean.getMaterialPrice());
                                                    bean.setSupplierId(lBean.getSupplierId());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs whether or not anything was merged, so the view always hears
                            // back after a successful response.
                            mView.getMaterialSupplierResponse();
                        }
                    }, throwable -> {
                        // Same error mapping as getType, with code 3 for this request.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(3, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(3, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(3, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    });
        }
    }


    @Override
    public void stop() {

    }

    /**
     * Loads every material for the department and carries over the quantities already entered. The
     * request sends an empty id array and empty name and type fields.
     */
    @Override
    public void getAllMaterial(long departmentId, String planDate, int planTimeStage) {
        PurchaseOrderGetTypeReq req = new PurchaseOrderGetTypeReq();
        req.setDepartmentId(departmentId);
        req.setMaterialIdList(new long[0]);
        req.setMaterialNameOrPinYin("");
        req.setMaterialTypeId("");
        req.setDefaultDeliveryDate(planDate);
        req.setDefaultDeliveryTimeSection(planTimeStage);

        mService.getPurchaseAddMaterialDetailLis(req, PermissionsHolder.piStoreId)
                .flatMap(new Func1<List<PurchaseMaterialListBean.MaterialListBean>, Observable<PurchaseMaterialListBean.MaterialListBean>>() {
                    @Override
                    public Observable<PurchaseMaterialListBean.MaterialListBean> call(List<PurchaseMaterialListBean.MaterialListBean> materialListBeen) {
                        // Splits the response list into single materials so each one can be
                        // matched against mData.
                        return Observable.from(materialListBeen);
                    }
                })
                .map(new Func1<PurchaseMaterialListBean.MaterialListBean, PurchaseMaterialListBean.MaterialListBean>() {
                    @Override
                    public PurchaseMaterialListBean.MaterialListBean call(PurchaseMaterialListBean.MaterialListBean bean) {
                        // Copies materialNum from the kept entry with the same id. If mData holds
                        // duplicates, the last match wins; materials not in mData keep the number
                        // the service sent.
                        for (PurchaseMaterialListBean.MaterialListBean mBean : mData) {
                            if (mBean.getMaterialId() == bean.getMaterialId()) {
                                bean.setMaterialNum(mBean.getMaterialNum());
                            }
                        }
                        return bean;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(materialListBeen -> mView.getMaterialFromTypeResponse(materialListBeen),
                        throwable -> {
                            // Same error mapping as getType, with code 2 for this request.
                            if (throwable instanceof GalroVioException) {
                                mView.showError(2, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    // 设置保存的物料集合
    public void setData(ArrayList<PurchaseMaterialListBean.MaterialListBean> mData) {
        // The list is stored without copying. getMaterialSupplier and getAllMaterial iterate it,
        // so both throw if it was never set or was set to null.
        this.mData = mData;
    }


}
