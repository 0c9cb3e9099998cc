/*
 * Pairs the presenter and view interfaces for the history screen: the view calls
 * getPurchaseHistoryDetail with its filters and page, and the presenter answers through
 * onPurchaseHistoryDetailResult on success or showError on failure.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseHistoryDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * 历史申购契约类, 指定历史申购页面的接口
 */
public interface PurchaseHistoryContract {
    interface Presenter extends BasePresenter {
        /**
         * 获取历史申购
         */
        void getPurchaseHistoryDetail(int status, int time, String departmentId, String allDepartmentIds, int currentPage);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        void onPurchaseHistoryDetailResult(PurchaseHistoryDetailBean purchaseHistoryBean);

        void showError(String error);
    }
}
