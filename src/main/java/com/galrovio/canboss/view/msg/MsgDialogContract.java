/*
 * Pairs the message dialog with its presenter. The presenter exposes two requests, and the view
 * has one callback for each that takes a success flag, the result and an error text.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface MsgDialogContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void returnInventoryMonitorNoDetailData(boolean isSuc, InventoryMonitorNoDetailBean data, String msg);
        void onGetMessageNumber(boolean isSuc, int data, String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Despite the parameter name, the dialog passes the message's source object id here, not
         * its message id.
         */
        void getInventoryMonitorNoDetailData(long msgId);

        void onGetMessageNumber();
    }
}
