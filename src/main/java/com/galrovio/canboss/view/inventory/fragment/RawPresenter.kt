/*
 * Loads and submits raw-material inventory counts, mirroring FixedPresenter but against the
 * raw-material endpoints of InventoryService. Every call uses the store id in PermissionsHolder.
 * Each request subscribes on the IO scheduler, is observed on the main thread and is bound to the
 * view until its DESTROY event, so callbacks run on the UI thread and only while the fragment
 * lives. The submit body carries both dishes and materials copied from an InventoryRawBean, and
 * failures reach the view's onError as display text.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean
import com.galrovio.canboss.model.bean.inventory.InventorySearchRequestBean
import com.galrovio.canboss.model.bean.inventory.InventorySubmitBean
import com.galrovio.canboss.utils.res2String
import com.trello.rxlifecycle.FragmentEvent

import java.io.IOException

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RawPresenter @Inject constructor(val service: InventoryService,
                                       val view: RawContract.View) : RawContract.Presenter {

    override fun start() {

    }

    override fun stop() {

    }

    override fun onDestroy() {

    }

    override fun findAllRawMaterialList(success: (List<InventoryRawBean.MaterialListBean>) -> Unit) {
        // The search filter is open apart from categoryId, which is 1 here and 3 in
        // FixedPresenter.
        val params = InventorySearchRequestBean()
                .apply {
                    classId = null
                    notInMaterialIds = ArrayList()
                    words = ""
                    categoryId = 1
                }

        // piStoreId is read at call time, so the store in effect when this method runs is the one
        // queried.
        service.findAllMaterialList(PermissionsHolder.piStoreId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // The material list is delivered unchanged on the main thread.
                    success(it)
                }, {
                    // A GalroVioException shows its own error, an IOException the network message,
                    // and anything else the system message.
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }

    override fun getStallsRawMaterialInventoryData(departmentId: Long,
                                                   countId: Long?,
                                                   success: (InventoryRawBean) -> Unit) {
        // countId may be null and is forwarded as is. The returned bean is what
        // submitRawMaterialData expects as input.
        service.getStallsRawMaterialInventoryData(PermissionsHolder.piStoreId, departmentId, countId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    // Failures map to text the same way as in findAllRawMaterialList.
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }

    override fun submitRawMaterialData(inventoryRawBean: InventoryRawBean,
                                       departmentId: Long,
                                       statusId: Int,
                                       success: (InventoryReturnSubmitBean, Int) -> Unit) {
        // Inside apply, the parameters departmentId and statusId shadow the bean's properties of
        // the same name. The this. prefix makes each left side the bean's property, while each
        // right side still reads the parameter.
        val params = InventorySubmitBean()
                .apply {
                    // The countId comes from the loaded bean, so the submission refers to the same
                    // count that was fetched.
                    this.countId = inventoryRawBean.countId
                    this.departmentId = departmentId
                    this.statusId = statusId
                    // Each dish is reduced to dishId and quantity. Because apply binds this rather
                    // than it, it inside the inner block still means the source dish from map.
                    this.dishList = inventoryRawBean.dishList.map {
                        InventorySubmitBean.DishListBean()
                                .apply {
                                    this.dishId = it.dishId
                                    this.quantity = it.quantity
                                }
                    }
                    // Materials are copied just as in FixedPresenter: isNetWeight, quantity and
                    // materialId. The list keeps the input order and size, and is empty when the
                    // input is empty.
                    this.materialList = inventoryRawBean.materialList.map {
                        InventorySubmitBean.MaterialListBean()
                                .apply {
                                    this.isNetWeight = it.isNetWeight
                                    this.quantity = it.quantity
                                    this.materialId = it.materialId
                                }
                    }
                }
        service.submitRawMaterialData(PermissionsHolder.piStoreId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // The caller's statusId is echoed back with the reply, so one callback can
                    // serve several submit calls that use different statuses.
                    success(it, statusId)
                }, {
                    // The error mapping matches the other two requests.
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }
}
