package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * Pairs the purchase history screen with its presenter.
 */
public interface PurchaseDetailHistoryContract {
    interface Presenter extends BasePresenter {

        void getPurchaseDetailHistory(int pageNo, Long beginDate, int purchaseClosedOrderStatus, int sortType);
    }

    interface View extends BaseView<Presenter, ActivityEvent>{

        void onPurchaseDetailHistoryResult(PurchaseHaveOrderDetailBean haveOrderDetailBean);

        /**
         * As the presenter uses it, errorCode is 0 for IO failures, 1 for a GalroVioException
         * message and 2 for anything else.
         */
        void showError(int errorCode, String error);
    }
}
