/*
 * Fetches the material rows and their suppliers for the shared list of material rows, and reports
 * each result to the view on the main thread. The presenter holds one list, set through setData,
 * which both requests read. getAllMaterial copies quantities from that list into freshly fetched
 * rows. getMaterialSupplier sends the list to the server, then writes the selected supplier, price
 * and delivery date back into its entries. Both calls do their network work on the io scheduler,
 * deliver on the Android main thread, and stop delivering once the view's activity reaches
 * DESTROY.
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

public class ApplyPurchaseSearchMaterialPresenter implements ApplyPurchaseSearchMaterialContract.Presenter {

    ApplyPurchaseSearchMaterialContract.View mView;
    private PurchaseService mService;

    /**
     * Material rows shared by both requests. It must be set through setData before either request
     * runs, because getAllMaterial iterates it for every fetched row and getMaterialSupplier sends
     * it and updates its entries in place.
     */
    private ArrayList<PurchaseMaterialListBean.MaterialListBean> mData;

    @Inject
    public ApplyPurchaseSearchMaterialPresenter(ApplyPurchaseSearchMaterialContract.View view, PurchaseService service) {
        mView = view;
        mService = service;
    }

    /**
     * Fetches the detail rows for the given material ids and returns them to the view with the
     * quantities already in mData carried over. Each response row is matched by material id
     * against mData. For example, if mData holds id 7 with quantity 3 and the server returns id 7,
     * the returned row gets quantity 3. Rows with no match keep whatever quantity the server sent.
     */
    @Override
    public void getAllMaterial(long departmentId, long[] materialIds, String deliveryDate, int deliveryTimeSection) {
        PurchaseOrderGetTypeReq req = new PurchaseOrderGetTypeReq();
        req.setDepartmentId(departmentId);
        req.setMaterialIdList(materialIds);
        req.setMaterialNameOrPinYin("");
        req.setMaterialTypeId("");
        req.setDefaultDeliveryDate(deliveryDate);
        req.setDefaultDeliveryTimeSection(deliveryTimeSection);
        // Splitting the response list into single rows lets the map step patch each one. toList
        // then gathers them back into one list, emitted only after every row has passed through,
        // so an empty response still reaches the view as an empty list.
        mService.getPurchaseAddMaterialDetailLis(req, PermissionsHolder.piStoreId)
                .flatMap(Observable::from)
                .map(new Func1<PurchaseMaterialListBean.MaterialListBean, PurchaseMaterialListBean.MaterialListBean>() {
                    @Override
                    public PurchaseMaterialListBean.MaterialListBean call(PurchaseMaterialListBean.MaterialListBean bean) {
                        // The scan stops at the first id match, so if mData holds the same id
                        // twice, only the first entry's quantity is copied.
                        for (PurchaseMaterialListBean.MaterialListBean bean1 : mData) {
                            //物料相同
                            if (bean1.getMaterialId() == bean.getMaterialId()) {
                                bean.setMaterialNum(bean1.getMaterialNum());
                                break;
                            }
                        }
                        return bean;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(list -> {
                    // Runs on the main thread, once, with the whole merged list.
                    mView.getAllMaterialResponse(list);
                }, e -> {
                    // Server errors carried by GalroVioException show their own message, IO
                    // failures show the network-error text, and anything else shows the
                    // system-error text. Every branch passes 1 as the first argument, where
                    // getMaterialSupplier passes 3.
                    if (e instanceof GalroVioException) {
                        mView.showError(1, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.showError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * Asks the server for the suppliers of every row in mData, and copies the data of each row's
     * selected supplier back into that row before notifying the view. The view callback carries no
     * data, so the results are seen only through the list the caller passed to setData.
     */
    @Override
    public void getMaterialSupplier(String deliveryDate, int deliveryTimeSection) {
        ApplyPurchaseAddMaterialMergeSupplierBean bean = new ApplyPurchaseAddMaterialMergeSupplierBean();
        bean.setDefaultDeliveryDate(deliveryDate);
        bean.setDefaultDeliveryTimeSection(deliveryTimeSection);
        // The list is sent as it stands, including any quantities and supplier choices already set
        // on its rows.
        bean.setMaterials(mData);
        mService.getSupplierFromMaterial(bean, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<List<PurchaseMaterialListBean.MaterialListBean>>() {
                    @Override
                    public void call(List<PurchaseMaterialListBean.MaterialListBean> list) {
                        // A null or empty response leaves mData untouched but still triggers the
                        // view callback below.
                        if (list != null && !list.isEmpty()) {
                            // Each mData row is compared with every response row. A row whose id
                            // has no match keeps its previous supplier list, price, supplier id
                            // and delivery date.
                            for (PurchaseMaterialListBean.MaterialListBean bean : mData) {
                                for (PurchaseMaterialListBean.MaterialListBean bean1 : list) {
                                    if (bean.getMaterialId() == bean1.getMaterialId()) {
                                        List<PurchaseMaterialListBean.MaterialListBean.SupplierListBean> supplierList = bean1.getSupplierList();
                                        // The row takes the response's supplier list as a whole,
                                        // replacing the list it held.
                                        bean.setSupplierList(supplierList);
                                        // Only the first supplier flagged as selected is copied.
                                        // If none is flagged, the row keeps its earlier delivery
                                        // date, price and supplier id, even though its supplier
                                        // list was just replaced.
                                        for (PurchaseMaterialListBean.MaterialListBean.SupplierListBean bean2 : supplierList) {
                                            if (bean2.getIsSelected()) {
                                                bean.setDeliveryDate(bean2.getDeliveryDate());
                                                bean.setMaterialPrice(bean2.getMaterialPrice());
                                                bean.setSupplierId(bean2.getSupplierId());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        mView.getMaterialSupplierResponse();
                    }
                }, e -> {
                    // Same error mapping as getAllMaterial, with 3 as the first argument.
                    if (e instanceof GalroVioException) {
                        mView.showError(3, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.showError(3, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(3, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the updates made in
     * getMaterialSupplier appear in the caller's list.
     */
    public void setData(ArrayList<PurchaseMaterialListBean.MaterialListBean> mData) {
        this.mData = mData;
    }

    /**
     * The lifecycle hooks do no work; bindUntilEvent ends the subscriptions instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
