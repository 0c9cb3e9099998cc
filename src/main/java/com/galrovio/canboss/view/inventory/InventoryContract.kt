/*
 * Declares the inventory screen's view and presenter. Presenter requests report back through
 * success and error callbacks rather than through view methods.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface InventoryContract {
    interface View : BaseView<InventoryContract.Presenter, ActivityEvent>

    interface Presenter : BasePresenter {
        /**
         * Takes the department, type, material type and key as request inputs and delivers an
         * ArrayList of material rows.
         */
        fun getMustInventory(deptId: Long, typeId: Int, materialTypeId: String, key: String, success: (ArrayList<InventoryRawBean.MaterialListBean>) -> Unit, error: (String) -> Unit)
        fun getUserStallsList(success: (List<BaseTitleActivity.TitleItem>) -> Unit, error: (String) -> Unit)
    }
}
