/*
 * Builds and submits a stock transfer order for the confirmation screen. submitAllocationOrder
 * copies the two product line ids, the type and the materials into an
 * InventoryAllocationConfirmSubmitBean. It sends the bean through InventoryService on the io
 * scheduler and reports back to the view on the main thread. The request is bound to the view's
 * lifecycle and is dropped when the activity reaches DESTROY. start, stop and onDestroy do
 * nothing.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationConfirmPresenter implements InventoryAllocationConfirmContract.Presenter {

    /**
     * The contract view, supplied by the screen's module; every result and error is reported
     * through it.
     */
    InventoryAllocationConfirmContract.View mView;
    InventoryService mInventoryService;


    @Inject
    public InventoryAllocationConfirmPresenter(InventoryAllocationConfirmContract.View mView, InventoryService mInventoryService) {
        this.mView = mView;
        this.mInventoryService = mInventoryService;
    }

    @Override
    public void start() {

    }

    @Override
    public void submitAllocationOrder(long mOutDartmentIdd, long mInDartmentId, int preFromAllocationType, ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList) {


        InventoryAllocationConfirmSubmitBean inventoryAllocationConfirmSubmitBean = new InventoryAllocationConfirmSubmitBean();

        // The first id argument becomes the order's from product line and the second becomes its
        // to product line. The type becomes the operation type.
        inventoryAllocationConfirmSubmitBean.setFromProductLineId(mOutDartmentIdd);
        inventoryAllocationConfirmSubmitBean.setToProductLineId(mInDartmentId);
        inventoryAllocationConfirmSubmitBean.setOperType(preFromAllocationType);

        // Maps each selected detail to a new entry holding only its material id and count, keeping
        // the input order. For example, two details yield a two-entry material list.
        Observable.from(addMaterialList).map(inventoryAllocationMaterialDetailBean -> {
            InventoryAllocationConfirmSubmitBean.MaterialListBean materialListBean = new InventoryAllocationConfirmSubmitBean.MaterialListBean();
            materialListBean.setMaterialId(inventoryAllocationMaterialDetailBean.getMaterialId());
            materialListBean.setNum(inventoryAllocationMaterialDetailBean.getNum());
            return materialListBean;
        }).toList().subscribe(materialListBeen -> {
            inventoryAllocationConfirmSubmitBean.setMaterialList(materialListBeen);
        });

        // The network call runs on the io scheduler and its callbacks are delivered on the main
        // thread, because the view methods touch widgets.
        mInventoryService.submitAllocationOrder(PermissionsHolder.piStoreId, PermissionsHolder.piStoreId, inventoryAllocationConfirmSubmitBean).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(inventoryAllocationBaseConfirmSubmitBean -> {

                    // The transfer id from the response is what the view passes on as the new
                    // allocation order id.
                    mView.returnSubmitResult(inventoryAllocationBaseConfirmSubmitBean.getTransferId());

                }, t -> {
                    // GalroVioException shows its own message, IOException shows the network error
                    // string, and anything else shows the generic system error.
                    if (t instanceof GalroVioException) {
                        mView.onError(((GalroVioException) t).getError());
                    } else if (t instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });


    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

}
