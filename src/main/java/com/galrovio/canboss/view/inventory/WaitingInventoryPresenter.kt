/*
 * Presenter that fetches the must-inventory material types for the current store and passes the
 * result to callbacks from the view. The request runs on the IO scheduler, and its result comes
 * back on the Android main thread. It is tied to the view's lifecycle, so it stops when the
 * activity is destroyed. Failures are turned into display strings before they reach the caller.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean
import com.trello.rxlifecycle.ActivityEvent
import java.io.IOException
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WaitingInventoryPresenter @Inject constructor(
        val service: InventoryService,
        private val view: WaitingInventoryContract.View
) : WaitingInventoryContract.Presenter {

    override fun start() {
    }

    override fun getMustInventoryType(departmentId: Long, categoryId: Int, excludeMaterialIds: String, success: (list: List<InventoryMaterialTypeBean>) -> Unit, error: (msg: String) -> Unit) {
        // The store id is always read from PermissionsHolder.piStoreId at call time. The caller
        // supplies only the department, the category and the excluded material ids.
        service.getMustInventoryType(PermissionsHolder.piStoreId, departmentId, categoryId, excludeMaterialIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent<List<InventoryMaterialTypeBean>>(ActivityEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    // GalroVioException passes its own error text through. IOException is reported
                    // with the network_error string. Any other throwable gets system_error.
                    when (it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    override fun onDestroy() {

    }

    override fun stop() {
    }

}
