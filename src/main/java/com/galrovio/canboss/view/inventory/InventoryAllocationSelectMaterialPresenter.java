/*
 * Fetches material type data and full material detail lists from InventoryService on the io
 * scheduler and hands them to the view on the main thread, unsubscribing when the activity is
 * destroyed. Before getAllMaterial runs, setAddMaterial must supply the materials already picked,
 * whose quantities are copied onto matching fetched entries. Both requests send
 * PermissionsHolder.piStoreId along with the caller's ids and report failures through the view's
 * onError with code 1.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialTypeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationSelectMaterialPresenter implements InventoryAllocationSelectMaterialContract.Presenter {


    InventoryAllocationSelectMaterialContract.View mView;
    private InventoryService mInventoryService;

    /**
     * Materials already picked, read in getAllMaterial to carry their num onto the freshly fetched
     * entries; held by reference as passed in.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList;

    @Inject
    public InventoryAllocationSelectMaterialPresenter(InventoryAllocationSelectMaterialContract.View mView, InventoryService mInventoryService) {
        this.mView = mView;
        this.mInventoryService = mInventoryService;
    }

    /**
     * Must be called before getAllMaterial, because that method's map step iterates this list.
     */
    public void setAddMaterial(ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList){
        this.addMaterialList = addMaterialList;
    }

    @Override
    public void getAllocationMaterialTypeData(long dateId, long supplyStoreId, String typeName) {

        mInventoryService.getAllocationMaterialTypeData(dateId, supplyStoreId, PermissionsHolder.piStoreId, typeName)
                        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<InventoryAllocationMaterialTypeBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((List<InventoryAllocationMaterialTypeBean> list) -> {
                    mView.returnAllocationMaterialTypeData(list);
                }, e -> {
                    // GalroVioException carries its own error text. IOException maps to the network
                    // message. Anything else maps to the system message.
                    if (e instanceof GalroVioException) {
                        mView.onError(1, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getAllMaterial(long tempInventoryDateId, long supplyStoreId) {
                // Passes null and two empty strings for the remaining filter arguments, then
                // flattens the returned list into single beans so each one can be merged before
                // toList gathers them back.
                mInventoryService.getAllocationMaterialTypeDetailData(tempInventoryDateId,supplyStoreId,PermissionsHolder.piStoreId,null,"","")
                .flatMap(Observable::from)
                .map(inventoryAllocationMaterialDetailBean -> {
                    // Linear scan for each bean: every fetched material searches the whole picked
                    // list, and when two picked entries share an id the later one's num wins.
                    // Example: fetched id 7 against picked (7, num 2) and (7, num 5) ends with num
                    // 5, while a bean with no match keeps the num it arrived with.
                    for (InventoryAllocationMaterialDetailBean selectBean : addMaterialList) {
                        if (inventoryAllocationMaterialDetailBean.getMaterialId() == selectBean.getMaterialId()) {

                            inventoryAllocationMaterialDetailBean.setNum(selectBean
                                    .getNum());
                        }
                    }

                    return inventoryAllocationMaterialDetailBean;
                })
                .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.<List<InventoryAllocationMaterialDetailBean>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe((List<InventoryAllocationMaterialDetailBean> list) -> {
                            mView.getAllMaterialResponse(list);
                        }, e -> {
                            // Same three-way error mapping as in the type data request.
                            if (e instanceof GalroVioException) {
                                mView.onError(1, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    /**
     * The lifecycle hooks do nothing; requests start from the two get methods instead.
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
