/*
 * Pairs the confirm screen's presenter and view: the presenter fetches one order detail by id, and
 * the view receives either that detail or an error code with its message.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface PurchaseConfirmContract {

    interface Presenter extends BasePresenter {
        void purchaseGetOrderDetail(long purchaseOrderId);
    }


    interface View extends BaseView<Presenter, ActivityEvent> {
         void onPurchaseOrderDetailResult(PurchaseGetOrderDetailBean purchaseGetOrderDetailBean);
         void showError(int error, String msg);
    }
}
