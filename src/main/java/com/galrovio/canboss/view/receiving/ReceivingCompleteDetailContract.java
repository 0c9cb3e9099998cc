/*
 * Contract between the completed-receipt screen and its presenter. Each of the presenter's three
 * request methods reports back through the matching View callback: result true with the data and
 * an empty error string, or false with null data and a message to show.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ReceivingCompleteDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void onReceivingCompleteDetail(boolean result, ReceiptCompleteDetailBean receiptCompleteDetailBean, String errorInfo);

        void onReceivedDetail(boolean result, ReceivedDetailBean receivedDetailBean, String errorInfo);

        void onReceivingCompleteDetailDelivery(boolean result, CommonResult commonResult, String errorInfo);
    }

    interface Presenter extends BasePresenter {

        /**
         * Its answer arrives through onReceivingCompleteDetail, which
         * ReceivingCompleteDetailActivity leaves empty.
         */
        void getReceivingCompleteDetail(long receiptId);

        void getReceivedDetail(long receiptId);

        /**
         * The request bean carries the receipt id and the new delivery name; the outcome arrives
         * through onReceivingCompleteDetailDelivery.
         */
        void postReceivingCompleteDetailDelivery(ReceiptDeliveryRequestBean receiptDeliveryRequestBean);
    }
}
