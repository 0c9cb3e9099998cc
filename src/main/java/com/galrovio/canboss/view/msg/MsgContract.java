/*
 * Pairs the message list fragment's view with its presenter. The presenter accepts page and id
 * requests, and the view receives each result through a callback carrying a success flag, the data
 * and a message text.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface MsgContract {

    interface View extends BaseView<MsgPresenter, FragmentEvent> {
        void onMsgHandlerList(boolean isSuc, MsgPageResponseBean data,String msg);

        void onMsgRemindList(boolean isSuc, MsgPageResponseBean data,String msg);

        void returnInventoryMonitorNoDetailData(boolean isSuc, InventoryMonitorNoDetailBean data, String msg);
    }

    /**
     * updateMsgReaded has no matching view callback, so the view learns nothing of its outcome
     * through this contract.
     */
    interface MsgPresenter extends BasePresenter {

        void getMsgHandlerList(int pageNum, int pageSIze);

        void getMsgRemindList(int pageNum, int pageSIze);

        void getInventoryMonitorNoDetailData(long msgId);

        void updateMsgReaded(long mid);
    }
}
