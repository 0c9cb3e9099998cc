/*
 * Declares the raw-material inventory screen's contract. The presenter loads the material list,
 * loads a department's count and submits it, reporting each result through a callback instead of a
 * return value. The view receives failures as text and uses FragmentEvent for lifecycle binding.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.FragmentEvent

interface RawContract {

    interface View : BaseView<Presenter, FragmentEvent> {

        fun onError(msg: String)
    }

    interface Presenter : BasePresenter {

        fun findAllRawMaterialList(success: (List<InventoryRawBean.MaterialListBean>) -> Unit)

        fun submitRawMaterialData(inventoryRawBean: InventoryRawBean, departmentId: Long, statusId: Int, success: (InventoryReturnSubmitBean, Int) -> Unit)

        /**
         * countId is nullable and passes through to the request as given.
         */
        fun getStallsRawMaterialInventoryData(departmentId: Long, countId: Long?, success: (InventoryRawBean) -> Unit)

    }
}
