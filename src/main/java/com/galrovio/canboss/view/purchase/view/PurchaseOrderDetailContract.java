package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface PurchaseOrderDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void onPurchaseHaveOrderDetailResult(PurchaseOrderDetailBean purchaseOrderDetailBean);
        /**
         * The presenter uses code 0 for an IOException, 1 for a GalroVioException and 2 for
         * anything else.
         */
        void showError(int code,String msg);
    }

    interface Presenter extends BasePresenter {
       /**
        * The argument is the id the activity reads from the "purchaseId" extra.
        */
       void getPurchaseHaveOrderDetail(long supplierId);
    }
}
