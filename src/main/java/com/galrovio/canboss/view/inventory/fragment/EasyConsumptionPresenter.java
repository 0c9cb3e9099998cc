/*
 * Turns the fragment's inventory bean into a submit request, sends it through InventoryService on
 * an IO thread, and reports the result to the view on the main thread. The view is both the
 * callback target and the lifecycle source: the request is bound to the fragment's DESTROY event,
 * so no callback reaches the fragment after it is destroyed. Each error is turned into a message
 * and passed to onError with code 1.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EasyConsumptionPresenter implements EasyConsumptionContract.Presenter {


    /**
     * The fragment passed in at construction; it receives results and errors.
     */
    private EasyConsumptionContract.View mView;
    private InventoryService mInventoryService;

    @Inject
    public EasyConsumptionPresenter(EasyConsumptionContract.View submitSuccessView, InventoryService inventoryService) {
        mView = submitSuccessView;
        this.mInventoryService = inventoryService;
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

    @Override
    public void submitEasyConsumptionInventoryData(InventoryRawBean inventoryRawBean, long mDepartmentId, final int result) {
        final InventorySubmitBean inventorySubmitBean = new InventorySubmitBean();
        inventorySubmitBean.setCountId(inventoryRawBean.getCountId());
        inventorySubmitBean.setDepartmentId(mDepartmentId);
        inventorySubmitBean.setStatusId(result);
        // Observable.from with no scheduler runs synchronously here, so the material list is set
        // on the request before the network call below. Example: three materials become three
        // submit items that copy the net-weight flag, the id and the quantity, null quantities
        // included.
        Observable.from(inventoryRawBean.getMaterialList())
                .map(materialListBean -> {
                    InventorySubmitBean.MaterialListBean materialListBean1 = new InventorySubmitBean.MaterialListBean();
                    materialListBean1.setIsNetWeight(materialListBean.getIsNetWeight());
                    materialListBean1.setMaterialId(materialListBean.getMaterialId());
                    materialListBean1.setQuantity(materialListBean.getQuantity());
                    return materialListBean1;
                })
                .toList()
                .subscribe(materialListBeens -> inventorySubmitBean.setMaterialList(materialListBeens));
        // The store id comes from PermissionsHolder, not from the bean.
        mInventoryService.submitEasyConsumptionlData(PermissionsHolder.piStoreId, inventorySubmitBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        inventoryReturnSubmitBean -> mView.returnSubmitInventoryResultData(inventoryReturnSubmitBean, result),
                        throwable -> {
                            // A GalroVioException gives its own error text, an IOException a
                            // network-error message, and anything else a system-error message.
                            if (throwable instanceof GalroVioException) {
                                mView.onError(1, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }

                );
    }
}
