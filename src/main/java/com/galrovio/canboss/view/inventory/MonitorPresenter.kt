/*
 * Connects the monitor view to InventoryService: each request runs on an IO thread, delivers its
 * result on the Android main thread, and is cut off once the view's activity reaches DESTROY.
 * Results and failures go back through callbacks the caller supplies, not through the view. A
 * failure becomes a message: a GalroVioException gives its own error text, an IOException gives
 * the network-error string, and anything else gives the system-error string. Calls scoped to a
 * store read PermissionsHolder.piStoreId at the moment they run, so it has to be set beforehand.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.CommonResult
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmRequestBean
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.trello.rxlifecycle.ActivityEvent

import java.io.IOException

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MonitorPresenter @Inject constructor(val service: InventoryService, private val view: MonitorContract.View) : MonitorContract.Presenter {
    /**
     * Loads one material's monitor record for a count in the current store; success receives that
     * single MaterialListBean.
     */
    override fun getMonitorMaterial(countId: Long, materialId: Long, success: (InventoryMonitorNoDetailBean.MaterialListBean) -> Unit, error: (String) -> Unit) {
        service.getSingleMaterialMonitor(PermissionsHolder.piStoreId, countId, materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ success(it) }, {
                    when (it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    /**
     * Sends a material's new quantity; unlike the fetches, it passes no store id, only countId and
     * materialId.
     */
    override fun submitMonitorMaterial(countId: Long, materialId: Long, newQuantity: Double, success: (CommonResult) -> Unit, error: (String) -> Unit) {
        service.submitMonitorMaterial(countId, materialId, newQuantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ success(it) }, {
                    when (it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }


    /**
     * Fetches the whole monitor detail for a count; here the store id comes after countId, the
     * reverse of getMonitorMaterial.
     */
    override fun getDetail(countId: Long, success: (InventoryMonitorNoDetailBean) -> Unit, error: (String) -> Unit) {
        service.getNoInventoryMonitorDetail(countId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ success(it) }, {
                    when (it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    /**
     * Turns every material row into a confirm request and sends them all in one service call;
     * error receives a type code plus a message.
     */
    override fun confirm(list: List<InventoryMonitorNoDetailBean.MaterialListBean>, countId: Long, success: (InventoryMonitorConfirmOkBean) -> Unit, error: (Int, String) -> Unit) {
        // Observable.from and toList run synchronously on the caller's thread, so the request list
        // is built and the service call starts before confirm returns; an empty list still emits
        // one empty request list.
        Observable.from(list)
                .map {
                    // Only materialId, remarks (as note) and quantity carry over; every other
                    // field of the row is left out of the request.
                    InventoryMonitorConfirmRequestBean().apply {
                        materialId = it.materialId
                        note = it.remarks
                        quantity = it.quantity
                    }
                }.toList()
                .subscribe {
                    service.inventoryMonitorConfirm(countId, PermissionsHolder.piStoreId, it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe({ success(it) }, {
                                // Every other failure becomes type 2 with a readable message,
                                // while the special code carries an empty message.
                                when (it) {
                                    is GalroVioException -> {
                                        // code 505001 is reported to the caller as type 3
                                        if (it.code == 505001) error(3, "") else error(2, it.error)
                                    }
                                    is IOException -> error(2, CanBossAppContext.getInstance().getString(R.string.network_error))
                                    else -> error(2, CanBossAppContext.getInstance().getString(R.string.system_error))
                                }
                            })
                }
    }


    /**
     * These lifecycle hooks do nothing; each request's DESTROY binding handles ending its
     * subscription.
     */
    override fun start() {
    }

    override fun stop() {
    }

    override fun onDestroy() {
    }
}
