/*
 * Fetches allocation materials from the inventory service and hands them to the search view,
 * keeping quantities the user already entered. The request's list is split into single beans, each
 * bean takes the quantity of a matching bean in the list given through setData, and the beans are
 * gathered back into one list. Work runs on the IO scheduler and the result is delivered on the
 * Android main thread. setData has to be called before getAllMaterial, because the quantity step
 * loops over that list for every bean.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InventoryAllocationSearchMaterialPresenter implements InventoryAllocationSearchMaterialContract.Presenter {
    /**
     * Set once through the constructor and used to deliver results, errors and the lifecycle
     * binding.
     */
    InventoryAllocationSearchMaterialContract.View mView;
    private InventoryService                       mService;
    /**
     * Beans already chosen on the calling screen; matched by material id to copy their quantities
     * onto fresh results.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mData;

    @Inject
    public InventoryAllocationSearchMaterialPresenter(InventoryAllocationSearchMaterialContract.View view,
            InventoryService service) {
        mView = view;
        mService = service;
    }

    @Override
    public void getAllMaterial(long mInDepartmentId, long mOutDepartmentId, String keyWord) {
        // The store id comes from the static PermissionsHolder field, and the fourth and fifth
        // arguments are passed as null and an empty string.
        mService.getAllocationMaterialTypeDetailData(mInDepartmentId,mOutDepartmentId,
                PermissionsHolder.piStoreId,null,"",keyWord).flatMap(new Func1<List<InventoryAllocationMaterialDetailBean>, Observable<InventoryAllocationMaterialDetailBean>>() {
            @Override
            public Observable<InventoryAllocationMaterialDetailBean> call(List<InventoryAllocationMaterialDetailBean> inventoryAllocationMaterialDetailBeans) {
                // Emits each bean of the response on its own so the next step can handle one
                // material at a time.
                return Observable.from(inventoryAllocationMaterialDetailBeans);
            }
        }).map(new Func1<InventoryAllocationMaterialDetailBean, InventoryAllocationMaterialDetailBean>() {
            @Override
            public InventoryAllocationMaterialDetailBean call(InventoryAllocationMaterialDetailBean inventoryAllocationMaterialDetailBean) {
                // Carry over the quantity already entered for the same material
                for (InventoryAllocationMaterialDetailBean bean : mData){
                    if (inventoryAllocationMaterialDetailBean.getMaterialId() == bean.getMaterialId()){
                        inventoryAllocationMaterialDetailBean.setNum(bean.getNum());
                    }
                }
                return inventoryAllocationMaterialDetailBean;
            }
        }).toList().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(inventoryAllocationMaterialDetailBeen -> {
                            mView.getAllMaterialResponse(inventoryAllocationMaterialDetailBeen);
                        },
                        throwable -> {
                            // GalroVioException carries its own message, an IOException is shown
                            // as the network error string, and anything else is shown as the
                            // system error string.
                            if (throwable instanceof GalroVioException) {
                                mView.showError(((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.showError(CanBossAppContext.getInstance()
                                        .getString(R.string.network_error));
                            } else {
                                mView.showError(CanBossAppContext.getInstance()
                                        .getString(R.string.system_error));
                            }
                        });
    }


    /**
     * Stores the list reference as given, with no copy, so later changes to the caller's list are
     * seen by the next request.
     */
    public void setData(ArrayList<InventoryAllocationMaterialDetailBean>mData){
        this.mData = mData;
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
