/*
 * Pairs the history screen's view and presenter: the view asks for departments and pages of
 * orders, and the presenter answers through returnAllocationHistoryOrder, inDepartmentResponse or
 * onError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationHistoryDetailItemBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventoryAllocationHistoryContract {
    interface View extends BaseView<Presenter,ActivityEvent> {
        void returnAllocationHistoryOrder(InventoryAllocationHistoryDetailItemBean detailBeen);
        void inDepartmentResponse(List<BaseTitleActivity.TitleItem> list);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity passes the number of pages already loaded as pageNum, and 0 as deptId or
         * state for no restriction.
         */
        void getAllocationHistoryOrder(long deptId, int pageNum, int pageSize, long state, int time,boolean isOutStore);

        void getInDepartment();
    }
}
