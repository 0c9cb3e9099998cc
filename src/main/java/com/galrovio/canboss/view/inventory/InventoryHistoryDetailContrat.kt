/*
 * Pairs the detail screen's view with a presenter whose only call loads a count by id. It reports
 * either the bean or a message string through callbacks.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface InventoryHistoryDetailContrat {
    interface Presenter : BasePresenter {
        fun getDetail(countId: Long, success: (InventoryMonitorNoDetailBean) -> Unit, error: (msg: String) -> Unit)
    }

    interface View : BaseView<Presenter, ActivityEvent>
}
