/*
 * Pairs the view and presenter interfaces of the waiting-receipt screen. The presenter starts
 * either a list load or a merge request, and it answers through the view callbacks.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface WaitReceiptContract {
    interface View extends BaseView<Presenter, FragmentEvent> {

        /**
         * Each result callback carries a success flag, the payload (null on failure) and a message
         * text.
         */
        void onWaitReceiptSupplier(boolean success, List<WaitReceiptSupplierBean> waitReceiptSupplierBean, String info);

        void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean receiptMergeBean, String info);

        /**
         * The presenter calls this instead of onReceiptPurchasesMerge for server errors after
         * which the list should be reloaded, and it passes only the message.
         */
        void onReceiptPurchasesMergeRefresh(String info);
    }


    interface Presenter extends BasePresenter {

        void getWaitReceiptList();

        void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean receiptPurchasesMergeBean);

    }
}
