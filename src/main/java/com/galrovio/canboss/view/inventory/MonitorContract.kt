/*
 * Declares the supervision screen's presenter. Every request takes a success and an error lambda,
 * so the View interface needs no callback methods of its own.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.CommonResult
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

/**
 * 监盘：查看待监盘的盘点单，修改单个物料的数量，确认整张盘点单。
 */
interface MonitorContract {
    interface View : BaseView<Presenter, ActivityEvent>

    interface Presenter : BasePresenter {
        /**
         * Success receives the whole sheet, and error receives a message for the user.
         */
        fun getDetail(countId: Long, success: (InventoryMonitorNoDetailBean) -> Unit, error: (String) -> Unit)

        /**
         * Success receives the single material's figures, which the activity shows in its edit
         * dialog.
         */
        fun getMonitorMaterial(countId: Long, materialId: Long, success: (InventoryMonitorNoDetailBean.MaterialListBean) -> Unit, error: (String) -> Unit)

        /**
         * Sends one material's corrected quantity for the given sheet.
         */
        fun submitMonitorMaterial(countId: Long, materialId: Long, newQuantity: Double, success: (CommonResult) -> Unit, error: (String) -> Unit)

        /**
         * error type 3: the sheet was already confirmed (empty message); type 2: any other failure.
         */
        fun confirm(list: List<InventoryMonitorNoDetailBean.MaterialListBean>, countId: Long, success: (InventoryMonitorConfirmOkBean) -> Unit, error: (Int, String) -> Unit)
    }
}
