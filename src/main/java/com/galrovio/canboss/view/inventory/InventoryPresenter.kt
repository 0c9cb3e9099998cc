/*
 * Presenter that runs InventoryService requests on the IO scheduler and delivers each outcome on
 * the main thread through success and error callbacks. Failures are turned into display strings
 * first. Each subscription is tied to the view's lifecycle until DESTROY. Both requests read the
 * store id from PermissionsHolder when they are called. start, stop and onDestroy do nothing, so
 * stopping the requests depends only on that lifecycle binding.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.view.BaseTitleActivity
import com.trello.rxlifecycle.ActivityEvent

import java.io.IOException

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InventoryPresenter @Inject constructor(val service: InventoryService, val view: InventoryContract.View) : InventoryContract.Presenter {
    override fun start() {

    }

    override fun stop() {

    }

    override fun getMustInventory(deptId: Long, typeId: Int, materialTypeId: String, str: String, success: (ArrayList<InventoryRawBean.MaterialListBean>) -> Unit, error: (String) -> Unit) {
        // PermissionsHolder.piStoreId is read at call time, so the request uses whatever store is
        // current when this is called.
        service.getMustInventory(deptId, PermissionsHolder.piStoreId, typeId, materialTypeId, str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent<List<InventoryRawBean.MaterialListBean>>(ActivityEvent.DESTROY))
                .subscribe({ materialListBeen ->
                    success(materialListBeen as ArrayList<InventoryRawBean.MaterialListBean>)
                }) { throwable ->
                    if (throwable is GalroVioException) {
                        // A GalroVioException passes its own message to error(). IOException maps
                        // to network_error, and anything else maps to system_error.
                        error(throwable.error)
                    } else if (throwable is IOException) {
                        error(CanBossAppContext.getInstance().getString(R.string.network_error))
                    } else {
                        error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }

                }
    }

    override fun getUserStallsList(success: (List<BaseTitleActivity.TitleItem>) -> Unit, error: (String) -> Unit) {
        // Each stall is emitted separately, mapped to a TitleItem, and then gathered by toList.
        // success therefore fires once with every item, or with an empty list when the service
        // returns none.
        service.getUserStallsList(PermissionsHolder.piStoreId)
                .flatMap { list -> Observable.from(list) }
                .map { userStallsBeen -> BaseTitleActivity.TitleItem(userStallsBeen.departmentName, userStallsBeen.departmentId, userStallsBeen.today, userStallsBeen.isWarehouse, userStallsBeen.isSelected) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent<List<BaseTitleActivity.TitleItem>>(ActivityEvent.DESTROY))
                .subscribe({ titleItems ->
                    success(titleItems)
                }) { throwable ->
                    if (throwable is GalroVioException) {
                        // Error messages are chosen the same way as in getMustInventory.
                        error(throwable.error)
                    } else if (throwable is IOException) {
                        error(CanBossAppContext.getInstance().getString(R.string.network_error))
                    } else {
                        error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                }
    }

    override fun onDestroy() {

    }
}
