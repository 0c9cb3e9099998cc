/*
 * Defines how the transfer order screen and its presenter talk. The view asks for details or
 * submits a confirm or refuse decision. The presenter replies through returnAllocationOrderDetail,
 * returnSubmitResult or onError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventoryRefuseOrConfirmContract {

    interface View extends BaseView<Presenter,ActivityEvent> {

        /**
         * 获取调单详情
         *
         * @param bean
         */
        void returnAllocationOrderDetail(InventoryAllocationOrderDetailBean bean);

        /**
         * 确认拒绝操作返回
         *
         * @param bean
         * @param isConfirm 是否确定
         */
        void returnSubmitResult(CommonResult bean, boolean isConfirm);


        /**
         * The presenter sends type 1 when the detail load fails and type 2 when a submit fails;
         * msg is the text to show.
         */
        void onError(int type, String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取调单详情
         *
         * @param InWarehouseId
         */
        void getAllocationOrderDetail(long allocationOrderId, long InWarehouseId, int bizId);


        /**
         * true为确认(调入确认)
         * false为拒绝(调入确认)
         *
         * @param oper
         */
        void submitRefuseOrConfirm(boolean oper, long transferId, List<InventoryAllocationOrderDetailBean.MaterialListBean> materialList);


    }
}
