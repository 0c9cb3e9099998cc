/*
 * An MVP contract pairing the detail view with a presenter whose single query reports either the
 * order bean or an error message through two callbacks.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface AllocationDetailContract {
    interface View : BaseView<Presenter, ActivityEvent>

    interface Presenter : BasePresenter {
        fun getAllocationDetail(allocationId: Long, inDeptId: Long, success: (InventoryAllocationOrderDetailBean) -> Unit, error: (String) -> Unit)
    }
}
