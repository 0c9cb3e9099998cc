/*
 * Implements the easy-consumption presenter by turning each request into an InventoryService call
 * keyed by PermissionsHolder.piStoreId. Each call runs on the io scheduler and delivers on the
 * Android main thread. Each call is bound through the view until the fragment's DESTROY event,
 * after which no callback fires. Results go to the caller's success lambda, and errors are mapped
 * to a message for view.onError.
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
 * Receives the service and the view by constructor injection; the view also supplies the lifecycle
 * binding that every request uses.
 */
class EasyPresenter @Inject constructor(val service: InventoryService, val view: EasyContract.View) : EasyContract.Presenter {

    override fun findAllEasyMaterialList(success: (List<InventoryRawBean.MaterialListBean>) -> Unit) {
        // Leaves the class unset, the exclusion list empty and the search words empty, while
        // categoryId is fixed to 2.
        val bean = InventorySearchRequestBean()
        bean.classId = null
        bean.notInMaterialIds = mutableListOf()
        bean.words = ""
        bean.categoryId = 2
        service.findAllMaterialList(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    // Success is never called on failure. GalroVioException shows the message it
                    // carries, IOException a network error, anything else a system error.
                    when (it) {
                        is GalroVioException -> {
                            view.onError(it.error)
                        }

                        is IOException -> {
                            view.onError(res2String(R.string.network_error))
                        }
                        else -> {
                            view.onError(res2String(R.string.system_error))
                        }
                    }
                })
    }

    /**
     * Builds the submit bean from the raw count and hands statusId back to success, so the caller
     * knows which status the result belongs to.
     */
    override fun submitEasyConsumptionInventoryData(inventoryRawBean: InventoryRawBean, departmentId: Long, statusId: Int, success: (returnSubmitBean: InventoryReturnSubmitBean, statusId: Int) -> Unit) {
        val bean = InventorySubmitBean()
        bean.countId = inventoryRawBean.countId
        bean.departmentId = departmentId
        bean.statusId = statusId
        // Each raw material becomes a submit entry carrying only the net-weight flag, the quantity
        // and the material id. Order and length are kept, so an empty list gives an empty
        // submission.
        bean.materialList = inventoryRawBean.materialList.map {
            val material = InventorySubmitBean.MaterialListBean()
            material.isNetWeight = it.isNetWeight
            material.quantity = it.quantity
            material.materialId = it.materialId
            material
        }

        service.submitEasyConsumptionlData(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // statusId is the captured argument, not a value read from the response.
                    success(it, statusId)
                }, {
                    // Uses the same error mapping as the material lookup, and success is not
                    // called.
                    when (it) {
                        is GalroVioException -> {
                            view.onError(it.error)
                        }

                        is IOException -> {
                            view.onError(res2String(R.string.network_error))
                        }
                        else -> {
                            view.onError(res2String(R.string.system_error))
                        }
                    }
                })
    }

    override fun getStallsEasyConsumptionInventoryData(departmentId: Long, countId: Long?, success: (inventoryRawBean: InventoryRawBean) -> Unit) {
        // countId is passed as is, null included, and the returned raw bean, whose type matches
        // the submit method's input, goes straight to success.
        service.getStallsEasyConsumptionInventoryData(PermissionsHolder.piStoreId, departmentId, countId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    when (it) {
                        is GalroVioException -> {

                            view.onError(it.error)
                        }

                        is IOException -> {

                            view.onError(res2String(R.string.network_error))
                        }
                        else -> {

                            view.onError(res2String(R.string.system_error))
                        }
                    }
                })
    }

    /**
     * These hooks do nothing: the presenter holds no subscription references, because each request
     * ends through bindUntilEvent.
     */
    override fun start() {
    }

    override fun stop() {
    }

    override fun onDestroy() {
    }
}
