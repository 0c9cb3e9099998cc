/*
 * Loads and submits fixed-asset inventory counts through the injected InventoryService and reports
 * to a FixedContract.View, always for the store id held in PermissionsHolder. Each of the three
 * requests subscribes on the IO scheduler, is observed on the Android main thread and is composed
 * with the view's bindUntilEvent(DESTROY), so results stop arriving once the fragment is
 * destroyed. Results go to the caller's callback, and failures reach view.onError as display text.
 * The submit call takes an InventoryRawBean and copies its countId and materials into the request
 * body.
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

/**
 * Built by injection from the service and the view. It keeps no state of its own between calls.
 */
class FixedPresenter @Inject constructor(val service: InventoryService,
                                         val view: FixedContract.View) : FixedContract.Presenter {


    override fun start() {

    }

    override fun stop() {

    }

    override fun findAllFixedMaterialList(success: (List<InventoryRawBean.MaterialListBean>) -> Unit) {
        // The filter is left open except for categoryId: classId is null, no material ids are
        // excluded and the words are empty. RawPresenter builds the same request with categoryId
        // 1.
        val params = InventorySearchRequestBean()
        params.classId = null
        params.notInMaterialIds = ArrayList()
        params.words = ""
        params.categoryId = 3
        // piStoreId is read when the call is made, so a store change in PermissionsHolder applies
        // to the next request, not to one already running.
        service.findAllMaterialList(PermissionsHolder.piStoreId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // The list is passed on unchanged, on the main thread. It is never passed on
                    // after the view reaches DESTROY.
                    success(it)
                }, {
                    // Maps the failure to display text: a GalroVioException shows its own error, an
                    // IOException the network message, and anything else the generic system
                    // message.
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }

    override fun submitFixedAssetsInventoryData(inventoryRawBean: InventoryRawBean,
                                                departmentId: Long,
                                                statusId: Int,
                                                success: (InventoryReturnSubmitBean, Int) -> Unit) {
        // The body combines the loaded bean's countId with the department and status chosen by the
        // caller. Unlike RawPresenter, only materials are copied here and no dish list is set.
        val params = InventorySubmitBean()
        params.countId = inventoryRawBean.countId
        params.departmentId = departmentId
        params.statusId = statusId
        // Each material is reduced to isNetWeight, quantity and materialId, in the same order. An
        // empty material list gives an empty list in the request.
        params.materialList = inventoryRawBean.materialList.map {
            InventorySubmitBean.MaterialListBean().apply {
                isNetWeight = it.isNetWeight
                quantity = it.quantity
                materialId = it.materialId
            }
        }
        service.submitFixedAssetsData(PermissionsHolder.piStoreId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // The caller's statusId is passed back alongside the service reply, so the
                    // callback knows which status this submission used.
                    success(it, statusId)
                }, {
                    // Failures are reported the same way as in findAllFixedMaterialList.
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }

    override fun getStallsFixedAssetsInventoryData(departmentId: Long,
                                                   countId: Long?,
                                                   success: (InventoryRawBean) -> Unit) {
        // countId may be null and is handed to the service unchanged. The reply arrives as one
        // InventoryRawBean, which can later be passed to submitFixedAssetsInventoryData.
        service.getStallsFixedAssetsInventoryData(PermissionsHolder.piStoreId, departmentId, countId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    if (it is GalroVioException) {
                        view.onError(it.error)
                    } else if (it is IOException) {
                        view.onError(res2String(R.string.network_error))
                    } else {
                        view.onError(res2String(R.string.system_error))
                    }
                })
    }

    override fun onDestroy() {

    }
}
