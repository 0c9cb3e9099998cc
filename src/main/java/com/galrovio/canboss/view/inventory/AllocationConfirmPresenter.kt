/*
 * Makes the allocation confirm screen's two network calls through InventoryService, scoped to
 * PermissionsHolder's current store id. One loads an allocation order's detail and the other
 * submits a refuse or confirm decision. Both use the same pipeline. Work runs on the IO scheduler,
 * results arrive on the Android main thread, and the subscription is dropped when the activity is
 * destroyed. Failures become a message for the error callback.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.CommonResult
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmBean
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.trello.rxlifecycle.ActivityEvent
import java.io.IOException
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AllocationConfirmPresenter @Inject constructor(val service: InventoryService, private val view: AllocationConfirmContract.View) : AllocationConfirmContract.Presenter {
    override fun getAllocationDetail(allocationId: Long, inDeptId: Long, success: (InventoryAllocationOrderDetailBean) -> Unit, error: (String) -> Unit) {

        // Errors are mapped in order: a GalroVioException forwards its own error text, an
        // IOException becomes the network_error string, and anything else becomes the system_error
        // string.
        service.getAllocationOrderDetail(allocationId, com.galrovio.canboss.common.PermissionsHolder.piStoreId, inDeptId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ response ->
                    success(response)
                }, { e ->
                    when (e) {
                        is GalroVioException -> error(e.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    override fun submitRefuseOrConfirm(isConfirm: Boolean, transferId: Long, mMaterialList: List<InventoryAllocationOrderDetailBean.MaterialListBean>, success: (CommonResult) -> Unit, error: (String) -> Unit) {

        val bean = InventoryAllocationConfirmBean()
        // Only a confirm sends the material list; a refuse leaves it unset on the bean.
        if (isConfirm) {
            bean.materialList = mMaterialList
        }
        // isOper carries the decision: true confirms the transfer and false refuses it.
        bean.isOper = isConfirm
        bean.transferId = transferId
        service.submitRefuseOrConfirm(PermissionsHolder.piStoreId, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ response ->
                    success(response)
                }, { e ->
                    when (e) {
                        is GalroVioException -> error(e.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    /**
     * Nothing is released here, because both requests already unsubscribe through bindUntilEvent
     * on DESTROY.
     */
    override fun onDestroy() {

    }

    override fun start() {

    }

    override fun stop() {

    }
}
