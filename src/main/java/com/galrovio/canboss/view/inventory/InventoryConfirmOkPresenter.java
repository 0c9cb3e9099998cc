/*
 * Drives the inventory confirm screen: it loads the detail of one inventory count and submits a
 * finished count, reporting results and errors back to the view. Every service call runs on the io
 * scheduler, delivers on the Android main thread, and is bound to the view until its DESTROY
 * event, so the subscription ends when the activity is destroyed. Detail loading reports errors
 * with code 1 and every submission uses code 2, which lets the view tell which request failed.
 * submitInventoryMaterial converts the raw bean into a submit bean and picks one of three service
 * endpoints by type.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class InventoryConfirmOkPresenter implements InventoryConfirmOkContract.Presenter {
    private InventoryConfirmOkContract.View mView;
    private InventoryService mInventoryService;

    @Inject
    InventoryConfirmOkPresenter(InventoryConfirmOkContract.View view, InventoryService inventoryService) {
        this.mView = view;
        this.mInventoryService = inventoryService;
    }

    @Override
    public void getInventoryConfirmOkDetailData(long countId) {
        mInventoryService.getInventoryConfirmOkDetailData(countId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        responseBean -> mView.returnInventoryConfirmOkDetailData(responseBean),
                        throwable -> {
                            // A GalroVioException shows its own message, an IOException shows the
                            // network-error string, and anything else shows the system-error
                            // string.
                            if (throwable instanceof GalroVioException) {
                                GalroVioException galroVioException = (GalroVioException) throwable;
                                mView.onError(galroVioException.getError(), 1);
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error), 1);
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error), 1);
                            }
                        });
    }

    @Override
    public void submitInventoryMaterial(InventoryRawBean bean, long departmentId, int type) {
        InventorySubmitBean submitBean = new InventorySubmitBean();
        submitBean.setCountId(bean.getCountId());
        submitBean.setDepartmentId(departmentId);
        submitBean.setStatusId(2);
        // Dishes are only submitted for raw material inventories (type 1)
        if (type == 1) {
            // Each dish entry copies only the dish id and quantity from the raw bean.
            Observable.from(bean.getDishList())
                    .map(dishListBean -> {
                        InventorySubmitBean.DishListBean dish = new InventorySubmitBean.DishListBean();
                        dish.setDishId(dishListBean.getDishId());
                        dish.setQuantity(dishListBean.getQuantity());
                        return dish;
                    })
                    .toList()
                    .subscribe(submitBean::setDishList);
        }
        // Each material keeps its id, quantity and net-weight flag. An empty material list still
        // becomes an empty list on the submit bean, because toList emits once even with no items.
        Observable.from(bean.getMaterialList())
                .map(materialListBean -> {
                    InventorySubmitBean.MaterialListBean material = new InventorySubmitBean.MaterialListBean();
                    material.setIsNetWeight(materialListBean.getIsNetWeight());
                    material.setMaterialId(materialListBean.getMaterialId());
                    material.setQuantity(materialListBean.getQuantity());
                    return material;
                })
                .toList()
                .subscribe(submitBean::setMaterialList);
        // Types other than 1, 2 and 3 fall to default, so the bean is built but nothing is sent
        // and the view gets no callback.
        switch (type) {
            case 1:
                submitRawMaterialData(submitBean);
                break;
            case 2:
                submitEasyConsumptionData(submitBean);
                break;
            case 3:
                submitFixedAssetsData(submitBean);
                break;
            default:
                break;
        }
    }

    /**
     * Posts under the store id read from PermissionsHolder when this runs. Errors are mapped to
     * messages as in the detail load but reported with code 2.
     */
    private void submitRawMaterialData(InventorySubmitBean bean) {
        mInventoryService.submitRawMaterialData(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(booleanResponseBean -> mView.returnSubmitInventoryResultData(booleanResponseBean),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                GalroVioException galroVioException = (GalroVioException) throwable;
                                mView.onError(galroVioException.getError(), 2);
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error), 2);
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error), 2);
                            }
                        });
    }

    /**
     * Follows the same flow as submitRawMaterialData against the easy-consumption endpoint.
     * Success and failure reach the same view callbacks for all three submit types.
     */
    private void submitEasyConsumptionData(InventorySubmitBean bean) {
        mInventoryService.submitEasyConsumptionlData(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(booleanResponseBean -> mView.returnSubmitInventoryResultData(booleanResponseBean),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                GalroVioException galroVioException = (GalroVioException) throwable;
                                mView.onError(galroVioException.getError(), 2);
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error), 2);
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error), 2);
                            }
                        });
    }

    /**
     * Follows the same flow for fixed assets, again reporting errors with code 2.
     */
    private void submitFixedAssetsData(InventorySubmitBean bean) {
        mInventoryService.submitFixedAssetsData(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(booleanResponseBean -> mView.returnSubmitInventoryResultData(booleanResponseBean),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                GalroVioException galroVioException = (GalroVioException) throwable;
                                mView.onError(galroVioException.getError(), 2);
                            } else if (throwable instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error), 2);
                            } else {
                                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error), 2);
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
