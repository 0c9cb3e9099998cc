/*
 * Defines the view–presenter pair for the waiting-inventory screen. The view is bound to
 * ActivityEvent lifecycle events, and the presenter exposes one asynchronous query whose outcome
 * comes back through a success or error callback instead of a return value.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface WaitingInventoryContract {
    interface View : BaseView<Presenter, ActivityEvent>

    /**
     * Callers get results only through the lambdas: success gets the fetched list, and error gets
     * a message ready to show.
     */
    interface Presenter : BasePresenter {

        /*  获取必须盘点列表 */
        fun getMustInventoryType(departmentId: Long,categoryId:Int,excludeMaterialIds:String,
                                 success: (list: List<InventoryMaterialTypeBean>) -> Unit,
                                 error: (msg: String) -> Unit)

    }
}
