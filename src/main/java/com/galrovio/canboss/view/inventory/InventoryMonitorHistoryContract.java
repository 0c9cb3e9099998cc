/*
 * Pairs the view and presenter roles: the presenter's single fetch takes a status, a department, a
 * start offset and a page size, and the view gets back either the page or an error code and
 * message.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface InventoryMonitorHistoryContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * position carries the statusId that was passed to the fetch, not a pager index.
         */
        void returnInventoryMonitorHistoryData(InventoryMonitorWaitDisposeBean waitDisposeBean, int position);

        void onError(int code, String error);
    }

    interface Presenter extends BasePresenter {
        void getInventoryMonitorHistoryData(int statusId, long departId, int pagestart, int pageSize);
    }

}
