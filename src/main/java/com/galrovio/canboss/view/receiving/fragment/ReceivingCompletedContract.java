package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.model.bean.receiving.ReceiptSupplierListResponse;
import com.galrovio.canboss.model.bean.receiving.ReceivedSupplierBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface ReceivingCompletedContract {

    /**
     * Each callback reports success in result. The fragment reads error only when result is false,
     * and then shows it in an alert.
     */
    interface View extends BaseView<Presenter, FragmentEvent>{
        /**
         * 获取已收货供应商列表
         * @param result
         * @param supplierList
         */
        void onReceivedSupplier(boolean result, List<ReceivedSupplierBean> supplierList, String error);

        /**
         * 通过供应商列表查询已收货通知单
         * @param result
         * @param mData
         */
        void onReceivedSupplierList(boolean result, ReceiptSupplierListResponse mData, String error);
    }

    interface Presenter extends BasePresenter{
        /**
         * 获取已收货供应商列表
         *
         * @param deptId 门店id
         */
        void getReceivedSupplier(long deptId);

        /**
         * 通过供应商列表查询已收货通知单
         *
         * @param deptId   门店id
         * @param supplierId   供应商id
         * @param state 状态
         * @param date 时间
         * @param currentPage
         * @param pageSize
         */
        void getReceivedSupplierList(long deptId, long supplierId, int state, int date, int currentPage, int pageSize);
    }
}
