/*
 * Fetches the allocations waiting for review for the store in PermissionsHolder.piStoreId and
 * passes them to the caller's callbacks. The request runs on the IO scheduler and its results
 * arrive on the main thread, so callers can touch the UI directly. The subscription is bound to
 * the view's lifecycle.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.AllocationWaiterToExamineBean
import com.trello.rxlifecycle.ActivityEvent

import java.io.IOException

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AllocationWaitingToExaminePresenter @Inject constructor(val service: InventoryService, private val view: AllocationWaitingToExamineContract.View) : AllocationWaitingToExamineContract.Presenter {

    override fun getWaitingData(success: (List<AllocationWaiterToExamineBean>) -> Unit, error: (String) -> Unit) {
      // Because bindUntilEvent ends the subscription at DESTROY, neither callback runs after the
      // activity is destroyed.
      service.getAllocationWaiting(PermissionsHolder.piStoreId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe({ list ->
                  success(list)
              }, { e ->
                when (e) {
                    is GalroVioException -> {
                        // A GalroVioException passes its own error text through. An IOException
                        // maps to the network error string, and any other throwable maps to the
                        // system error string.
                        error(e.error)
                    }
                    is IOException -> {
                        error(CanBossAppContext.getInstance().getString(R.string.network_error))
                    }
                    else -> {
                        error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                }

            })
    }

    override fun onDestroy() {
    }

    override fun stop() {

    }

    override fun start() {
    }
}
