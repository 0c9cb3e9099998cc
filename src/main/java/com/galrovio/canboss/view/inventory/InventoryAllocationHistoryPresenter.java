/*
 * Drives the allocation history list screen by fetching one page of allocation orders and the list
 * of receiving departments from InventoryService. Both requests run on the IO scheduler, deliver
 * on the main thread and stop at the activity's DESTROY event. Results go to
 * returnAllocationHistoryOrder or inDepartmentResponse. Failures become a message for onError: a
 * GalroVioException supplies its own text, an IOException gives a network message and anything
 * else a system message. start, stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryAllocationHistoryPresenter implements InventoryAllocationHistoryContract.Presenter {
    InventoryAllocationHistoryContract.View mView;

    private InventoryService mInventoryService;

    @Inject
    public InventoryAllocationHistoryPresenter(InventoryAllocationHistoryContract.View view, InventoryService inventoryService) {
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
    public void getAllocationHistoryOrder(long departmentId, int pageSize, int pageNo, long lastId, int state, boolean isSort) {
        // The store id comes from PermissionsHolder.piStoreId at call time and lastId is cast to
        // int before sending. isSort is sent as a number, e.g. true sends 2 and false sends 1.
        mInventoryService.getAllocationHistory(departmentId, PermissionsHolder.piStoreId, pageSize, pageNo, (int) lastId, state, isSort ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            // The page bean is handed to the view as received.
                            mView.returnAllocationHistoryOrder(bean);
                        }, e -> {
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError("网络错误");
                            } else {
                                mView.onError("系统出错了");
                            }
                        });
    }

    @Override
    public void getInDepartment() {
        // Each department bean is mapped to a TitleItem of its name and toProductLineId and
        // collected back into one list. The first argument is always 1. Because subscribeOn covers
        // the whole chain, the mapping also runs on the IO scheduler. An empty response still
        // completes with an empty list for inDepartmentResponse.
        mInventoryService.getInventoryAllocationStallsListData(1, PermissionsHolder.piStoreId)
                .flatMap(Observable::from)
                .map(bean -> {
                    return new BaseTitleActivity.TitleItem(bean.getName(), bean.getToProductLineId());
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(list -> {
                    mView.inDepartmentResponse(list);
                }, e -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
