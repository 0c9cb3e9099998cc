/*
 * Loads one inventory count's detail for the view. The request runs on the IO scheduler and its
 * result comes back on the main thread. The subscription is cut at the activity's DESTROY event,
 * so neither callback runs after that. Every failure is turned into one message string before it
 * reaches the error callback.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.InventoryService
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.trello.rxlifecycle.ActivityEvent

import java.io.IOException

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InventoryHistoryDetailPresenter @Inject constructor(val service: InventoryService,
                                                          private val view: InventoryHistoryDetailContrat.View) : InventoryHistoryDetailContrat.Presenter {
    override fun getDetail(countId: Long, success: (InventoryMonitorNoDetailBean) -> Unit, error: (msg: String) -> Unit) {
        // The store id is read from PermissionsHolder on each call, so it follows whichever store
        // is current at that moment.
        service.getNoInventoryMonitorDetail(countId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({
                    success(it)
                }, {
                    // Only GalroVioException carries its own message. IO failures map to the
                    // network error text, and anything else maps to the generic system error.
                    when (it) {
                        is GalroVioException -> error(it.error)
                        is IOException -> error(CanBossAppContext.getInstance().getString(R.string.network_error))
                        else -> error(CanBossAppContext.getInstance().getString(R.string.system_error))
                    }
                })
    }

    /**
     * No setup or teardown is needed here, because getDetail already binds the request's lifetime
     * to the activity.
     */
    override fun start() {
    }

    override fun onDestroy() {
    }

    override fun stop() {
    }
}
