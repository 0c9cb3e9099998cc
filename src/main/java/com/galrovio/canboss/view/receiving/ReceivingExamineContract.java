/*
 * Declares the view and presenter roles of the receipt examine screen as two nested interfaces.
 * The View ties BaseView to this Presenter and to RxLifecycle's ActivityEvent. Each get or post
 * method's name pairs it with one View callback.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptExamineRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * Examination of a receipt opened from a message. Each presenter request answers through its
 * matching View callback: success flag, payload on success, message on failure.
 */
public interface ReceivingExamineContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        /**
         * The detail of the receipt under examination; receiptCompleteDetailBean is only
         * meaningful when result is true.
         */
        void onReceivingExamineDetail(boolean result, ReceiptCompleteDetailBean receiptCompleteDetailBean, String errorInfo);

        void onReceivedDetail(boolean result, ReceivedDetailBean receivedDetailBean, String errorInfo);

        void onReceivingConfirmExamine(boolean result, CommonResult commonResult, String errorInfo);

        void onReceivingExamineDetailDelivery(boolean result, CommonResult commonResult, String errorInfo);
    }

    /**
     * Both loads are keyed by the receipt id. The two posts answer with a CommonResult, not a
     * detail bean.
     */
    interface Presenter extends BasePresenter {

        void getReceivingExamineDetail(long receiptId);

        void getReceivedDetail(long receiptId);

        void postReceivingConfirmExamine(ReceiptExamineRequestBean requestBean);

        void postReceivingExamineDetailDelivery(ReceiptDeliveryRequestBean requestBean);
    }
}
