/*
 * Pairs the detail screen with its presenter. The presenter takes a receipt id and answers through
 * the view with either the detail bean or an error message. bindUntilEvent, which the presenter
 * uses, comes from BaseView.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseTemHistoryDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * 自购详情视图
 */

public interface PurchaseTemporaryOrderContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void onPurchaseHistoryDetail(PurchaseTemHistoryDetailBean purchaseTemHistoryDetailBean);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {
        void getPurchaseHistoryDetail(long receiptId);
    }
}
