package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * Each presenter request is answered through the matching View callback on the main thread.
 */
public interface ReceivedDetailContract {
    interface Presenter extends BasePresenter {
        /**
         * 获取收货详情
         *
         * @param receiptId 验货单id
         */
        void getReceivedDetail(long receiptId, long deptId);

        /**
         * The answer comes back through queryBindingResponse.
         */
        void querySupplierIsBindingMaterial(long supplierId, long materialId);

        void modifyDeliveryPeople(ReceiptDeliveryRequestBean requestBean);

    }

    /**
     * Through BaseView the view also supplies bindUntilEvent. The presenter uses it to stop
     * delivering results once the activity is destroyed.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {

        /**
         * 获取收货详情响应
         *
         * @param success 结果
         * @param mDate   数据
         * @param errMsg  错误
         */
        void onReceivedDetail(boolean success, ReceivedDetailBean mDate, String errMsg);

        /**
         * 物料与供应商关系响应
         *
         * @param success  结果
         * @param isExsist 是否存在
         * @param errMsg   错误
         */
        void queryBindingResponse(boolean success, boolean isExsist, String errMsg);

        /**
         * 修改送货人响应
         *
         * @param aBoolean 结果
         */
        void modifyDeliveryPeopleResponse(boolean aBoolean);
    }
}
