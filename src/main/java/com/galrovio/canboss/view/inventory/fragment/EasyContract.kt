/*
 * Defines the view and presenter contract for the easy-consumption inventory screen. The presenter
 * loads materials, loads stall inventory and submits counts, and hands each result to a success
 * callback. The view receives failures as a message through onError.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.FragmentEvent

interface EasyContract {
    interface View : BaseView<Presenter, FragmentEvent> {
        fun onError(msg: String)
    }

    interface Presenter : BasePresenter {

        fun findAllEasyMaterialList(success: (List<InventoryRawBean.MaterialListBean>) -> Unit)

        fun submitEasyConsumptionInventoryData(inventoryRawBean: InventoryRawBean , departmentId: Long , statusId: Int ,success: ( returnSubmitBean:InventoryReturnSubmitBean, statusId:Int) -> Unit)

        /**
         * countId may be null; EasyPresenter forwards it unchanged to the service call.
         */
        fun getStallsEasyConsumptionInventoryData(departmentId: Long , countId: Long?, success: (inventoryRawBean:InventoryRawBean) -> Unit)
    }
}
