/*
 * Presenter for the inventory home screen that asks InventoryService for data about the store in
 * PermissionsHolder.piStoreId and passes results or error text to the injected view. Every request
 * runs the service call on the io scheduler, delivers on the Android main thread, and is bound to
 * the view until ActivityEvent.DESTROY, so no callback reaches the view after that event. The
 * stall list is flattened, each stall becomes a TitleItem, and the items are gathered back into
 * one list. The three per-stall inventory requests pass their InventoryRawBean through unchanged.
 * Failures are sorted three ways: a GalroVioException's own message, the network_error text for an
 * IOException, or the system_error text for anything else.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryStallsBean;
import com.galrovio.canboss.view.BaseTitleActivity.TitleItem;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Description:库存首页 Presenter
 */

public class InventoryIndexPresenter implements
        InventoryIndexContract.Presenter{
    /**
     * Service that issues the remote inventory requests; set once in the constructor and never
     * reassigned.
     */
    InventoryService         mInventoryService;
    /**
     * View that receives every success and failure callback and also supplies the lifecycle
     * binding each request uses.
     */
    InventoryIndexContract.InventoryIndexView mInventoryIndexView;

    /**
     * Called by InventoryIndexPresenter_Factory with one service and one view taken from its
     * providers.
     */
    @Inject
    public InventoryIndexPresenter(InventoryService inventoryServiceProvider,
                                   InventoryIndexContract.InventoryIndexView mInventoryIndexView) {
        this.mInventoryService = inventoryServiceProvider;
        this.mInventoryIndexView = mInventoryIndexView;
    }

    @Override
    public void getUserStallsList() {
        // The store id is read from the static PermissionsHolder at call time, so it must be set
        // before this runs.
        mInventoryService.getUserStallsList(PermissionsHolder.piStoreId)
                .flatMap(new Func1<List<InventoryStallsBean>, Observable<InventoryStallsBean>>() {
                    @Override
                    public Observable<InventoryStallsBean> call(List<InventoryStallsBean> inventoryStallsBeen) {
                        // Emits each stall separately so the map below sees one bean at a time; an
                        // empty list emits nothing, and toList then still yields an empty list, so
                        // the view gets an empty list rather than no callback.
                        return Observable.from(inventoryStallsBeen);
                    }
                })
                .map(new Func1<InventoryStallsBean, TitleItem>() {
                    @Override
                    public TitleItem call(InventoryStallsBean inventoryStallsBean) {

                        // Arguments follow TitleItem's constructor order: name, id, today,
                        // isWarehouse, isSelected; swapping two values of the same type would
                        // compile but mislabel the title bar.
                        return new TitleItem(inventoryStallsBean.getDepartmentName(), inventoryStallsBean
                                .getDepartmentId(), inventoryStallsBean.getToday(), inventoryStallsBean
                                .getIsWarehouse(),inventoryStallsBean.getIsSelected());
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mInventoryIndexView.<List<TitleItem>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<List<TitleItem>>() {
                    @Override
                    public void call(List<TitleItem> titleItems) {
                        // Runs on the main thread because of observeOn, so the view may touch
                        // widgets directly.
                        mInventoryIndexView.returnUserStallsList(titleItems);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // GalroVioException is checked first so its own message is shown; if it
                        // were also an IOException, the network branch would otherwise take it.
                        // I/O failures map to the network_error text and anything else to
                        // system_error.
                        if (throwable instanceof GalroVioException){
                            mInventoryIndexView.getUserStallsFail(((GalroVioException)throwable).getError());
                        }else if (throwable instanceof IOException){
                            mInventoryIndexView.getUserStallsFail(CanBossAppContext.getInstance().getString(R.string.network_error));
                        }else {
                            mInventoryIndexView.getUserStallsFail(CanBossAppContext.getInstance().getString(R.string.system_error));
                        }

                    }
                });
    }

    @Override
    public void getStallsRawMaterialInventoryData(long stallId, Long mSortByIndex) {
        // stallId and the boxed mSortByIndex are forwarded as given; a null sort index reaches the
        // service unchanged.
        mInventoryService.getStallsRawMaterialInventoryData(PermissionsHolder.piStoreId,stallId,mSortByIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mInventoryIndexView.<InventoryRawBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<InventoryRawBean>() {
                    @Override
                    public void call(InventoryRawBean inventoryRawBean) {
                        // Delivered on the main thread with the bean exactly as the service
                        // returned it.
                        mInventoryIndexView.returnRawMaterialInventoryData(inventoryRawBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException){
                            // The first onError argument is 1 here, 2 in the easy-consumption
                            // request and 3 in the fixed-assets request; the second is 2 in all
                            // three.
                            mInventoryIndexView.onError(1,2,((GalroVioException)throwable).getError());
                        }else if (throwable instanceof IOException){
                            mInventoryIndexView.onError(1,2, CanBossAppContext.getInstance().getString(R.string.network_error));
                        }else {
                            mInventoryIndexView.onError(1,2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    @Override
    public void getStallsEasyConsumptionInventoryData(long stallId, Long mSortByIndex) {
        // Same pipeline as the raw-material request, but success goes to
        // returnEasyConsumptionInventoryData.
        mInventoryService.getStallsEasyConsumptionInventoryData(PermissionsHolder.piStoreId,stallId,mSortByIndex)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mInventoryIndexView.<InventoryRawBean>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new Action1<InventoryRawBean>() {
            @Override
            public void call(InventoryRawBean inventoryRawBean) {
                mInventoryIndexView.returnEasyConsumptionInventoryData(inventoryRawBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable instanceof GalroVioException){
                    // The same three-way error sorting as above, reported with first argument 2.
                    mInventoryIndexView.onError(2,2,((GalroVioException)throwable).getError());
                }else if (throwable instanceof IOException){
                    mInventoryIndexView.onError(2,2, CanBossAppContext.getInstance().getString(R.string.network_error));
                }else {
                    mInventoryIndexView.onError(2,2, CanBossAppContext.getInstance().getString(R.string.system_error));
                }
            }
        });
    }

    @Override
    public void getStallsFixedAssetsInventoryData(long stallId, Long mSortByIndex) {
        // Same pipeline again, but success goes to returnFixedAssetsInventoryData.
        mInventoryService.getStallsFixedAssetsInventoryData(PermissionsHolder.piStoreId,stallId,mSortByIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mInventoryIndexView.<InventoryRawBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<InventoryRawBean>() {
                    @Override
                    public void call(InventoryRawBean inventoryRawBean) {
                        mInventoryIndexView.returnFixedAssetsInventoryData(inventoryRawBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException){
                            // Reported with first argument 3; the message choice matches the other
                            // requests.
                            mInventoryIndexView.onError(3,2,((GalroVioException)throwable).getError());
                        }else if (throwable instanceof IOException){
                            mInventoryIndexView.onError(3,2, CanBossAppContext.getInstance().getString(R.string.network_error));
                        }else {
                            mInventoryIndexView.onError(3,2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Left empty; requests start only when the view calls one of the get methods.
     */
    @Override
    public void start() {

    }

    /**
     * Empty; running requests are not cancelled here but stay active until the view's DESTROY
     * event.
     */
    @Override
    public void stop() {

    }

    /**
     * Nothing to release: subscriptions end through bindUntilEvent, and the presenter holds no
     * other resources.
     */
    @Override
    public void onDestroy() {

    }


}
