/*
 * Defines the view and presenter pair for the allocation confirm screen. The view is a BaseView
 * tied to activity lifecycle events. The presenter does not return results: it delivers them
 * through success callbacks, and it reports failures to error callbacks as display strings.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.CommonResult
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface AllocationConfirmContract {
    interface View : BaseView<Presenter, ActivityEvent>

    interface Presenter : BasePresenter {
        /**
         * 获取调拨详情
         */
        fun getAllocationDetail(allocationId: Long, inDeptId: Long, success: (InventoryAllocationOrderDetailBean) -> Unit, error: (String) -> Unit)

        /**
         * 提交拒绝或确认调拨单
         */
        fun submitRefuseOrConfirm(isConfirm: Boolean, transferId: Long, mMaterialList: List<InventoryAllocationOrderDetailBean.MaterialListBean>, success: (CommonResult) -> Unit, error: (String) -> Unit)
    }
}
