/*
 * Turns a loaded raw inventory bean into an InventorySubmitBean and posts it through
 * InventoryService. The request runs on the io scheduler, and the result or error comes back to
 * the fragment view on the main thread. The stream is bound to the fragment's DESTROY event, so no
 * callback arrives after the fragment is destroyed. The start, stop and onDestroy hooks do
 * nothing.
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

public class FixedAssetsPresenter implements FixedAssetsContract.Presenter {
    private FixedAssetsContract.View mView;
    private InventoryService mInventoryService;

    @Inject
    FixedAssetsPresenter(FixedAssetsContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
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

    //提交或保存固定资产数据
    @Override
    public void submitFixedAssetsInventoryData(InventoryRawBean rawBean, long departmentId, int statusId) {
        InventorySubmitBean inventorySubmitBean = new InventorySubmitBean();
        inventorySubmitBean.setCountId(rawBean.getCountId());
        inventorySubmitBean.setDepartmentId(departmentId);
        inventorySubmitBean.setStatusId(statusId);
        //组装提交数据
        Observable.from(rawBean.getMaterialList()).map(rawMaterialBean -> {
            InventorySubmitBean.MaterialListBean submitBean = new InventorySubmitBean
                    .MaterialListBean();
            submitBean.setIsNetWeight(rawMaterialBean.getIsNetWeight());
            submitBean.setMaterialId(rawMaterialBean.getMaterialId());
            submitBean.setQuantity(rawMaterialBean.getQuantity());
            return submitBean;
        }).toList().subscribe(inventorySubmitBean::setMaterialList);

        mInventoryService.submitFixedAssetsData(PermissionsHolder.piStoreId, inventorySubmitBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<InventoryReturnSubmitBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(data -> mView.returnSubmitInventoryResultData(data, statusId), e -> {
                    // Every failure is reported with code 1. The message is the server's own error
                    // text, a network message for IOException, or a general system message
                    // otherwise.
                    if (e instanceof GalroVioException) {
                        mView.onError(1, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(1,
                                CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1,
                                CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }
}
