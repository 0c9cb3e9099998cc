/*
 * Pairs the history detail screen's presenter and view. The view requests one allocation order by
 * order id and department id. The presenter answers through returnAllocationHistoryDetailData on
 * success or onError with display text.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface InventoryAllocationHistoryDetailContract {
    interface Presenter extends BasePresenter {

        void getInventoryAllocationHistoryDetail(long orderId, long departmentId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        void returnAllocationHistoryDetailData(InventoryAllocationOrderDetailBean bean);

        void onError(String errorMsg);

    }
}
