/*
 * Turns a counted InventoryRawBean into an InventorySubmitBean, sends it through InventoryService
 * and reports the reply or failure back to the view. The request is built in full on the calling
 * thread first. The ids are copied, then each dish and material entry is mapped to its submit
 * form. Only then does the network call run on an IO thread, with results delivered on the main
 * thread. The lifecycle methods start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryRawMaterialPresenter implements InventoryRawMaterialContract.Presenter {


    InventoryRawMaterialContract.View mView;
    InventoryService mInventoryService;

    @Inject
    public InventoryRawMaterialPresenter(InventoryRawMaterialContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
    }

    @Override
    public void submitRawMaterialData(InventoryRawBean rawdata, long departmentId, int statusId) {


        InventorySubmitBean data = new InventorySubmitBean();
        data.setCountId(rawdata.getCountId());
        data.setDepartmentId(departmentId);
        data.setStatusId(statusId);
        // With no scheduler given, this mapping runs and calls setDishList before the next
        // statement, so both lists are in place when the request is sent; an empty dish list gives
        // an empty list, not null.
        Observable.from(rawdata.getDishList())
                .map(dishListBean -> {
                    // Only the dish id and quantity are copied across.
                    InventorySubmitBean.DishListBean dish = new InventorySubmitBean.DishListBean();
                    dish.setDishId(dishListBean.getDishId());
                    dish.setQuantity(dishListBean.getQuantity());
                    return dish;
                }).toList()
                .subscribe(data::setDishList);

        Observable.from(rawdata.getMaterialList())
                .map(materialListBean -> {
                    // Copies the net-weight flag, id and quantity of each material, keeping their
                    // order.
                    InventorySubmitBean.MaterialListBean material = new InventorySubmitBean.MaterialListBean();
                    material.setIsNetWeight(materialListBean.getIsNetWeight());
                    material.setMaterialId(materialListBean.getMaterialId());
                    material.setQuantity(materialListBean.getQuantity());
                    return material;
                }).toList()
                .subscribe(data::setMaterialList);

        // The store id comes from PermissionsHolder, not from the arguments. The binding to
        // FragmentEvent.DESTROY drops the reply if the fragment is destroyed before it arrives.
        mInventoryService.submitRawMaterialData(PermissionsHolder.piStoreId,
                data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<InventoryReturnSubmitBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(inventoryReturnSubmitBean -> {
                    // statusId is passed back with the reply so the view knows which status was
                    // submitted.
                    mView.returnSubmitInventoryResultData(inventoryReturnSubmitBean,statusId);
                }, throwable -> {
                    // Every failure reports code 1: the GalroVioException's own message, network
                    // text for IOException, otherwise generic system text.
                    if (throwable instanceof GalroVioException) {
                        mView.onError(1,((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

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
}
