/*
 * Loads one transfer order's detail for the detail screen. The service query adds the store id
 * held by PermissionsHolder and a fixed final argument of 0. It runs on an IO thread and delivers
 * on the main thread. Binding to the view's DESTROY event ends the subscription when the activity
 * is destroyed, so neither callback runs after that. The three lifecycle hooks do nothing.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.trello.rxlifecycle.ActivityEvent
import java.io.IOException
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AllocationDetailPresenter @Inject constructor(private val view: AllocationDetailContract.View, val service: InventoryService) : AllocationDetailContract.Presenter {
    /**
     * The caller's two lambdas are the only outlets. Success gets the bean unchanged, and error
     * gets a display string chosen from the failure's type.
     */
    override fun getAllocationDetail(allocationId: Long, inDeptId: Long, success: (InventoryAllocationOrderDetailBean) -> Unit, error: (String) -> Unit) {
        service.getAllocationOrderDetail(allocationId, PermissionsHolder.piStoreId, inDeptId, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({ success(it) }, {
                    // A GalroVioException passes on its own message. An IOException maps to the
                    // network error string, and any other failure maps to the system error string.
                    when(it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    override fun onDestroy() {
    }

    override fun start() {
    }

    override fun stop() {
    }
}
