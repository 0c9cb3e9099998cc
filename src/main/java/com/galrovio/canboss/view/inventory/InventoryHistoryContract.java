/*
 * Links the history screen and its presenter. The view asks for a page through
 * getInventoryHistoryData, and the presenter answers with returnInventoryHistoryData on success or
 * onError, with a code and a message, on failure.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryHistoryResponseBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface InventoryHistoryContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void returnInventoryHistoryData(InventoryHistoryResponseBean bean);
        void onError(int code, String error);
    }

    interface Presenter extends BasePresenter {
        void getInventoryHistoryData(int pageNum, int pageSize, long departmentId, long state, int dateId);
    }
}
