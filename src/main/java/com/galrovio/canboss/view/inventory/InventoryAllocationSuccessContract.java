/*
 * Pairs the success screen's view callbacks with its one presenter request. View extends BaseView
 * with ActivityEvent, which gives the presenter bindUntilEvent to tie requests to the activity
 * lifecycle.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface InventoryAllocationSuccessContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void returnAllocationOrderDetail(InventoryAllocationOrderDetailBean inventoryOrderDetailBean);
        void onError(String message);
    }
    interface Presenter extends BasePresenter {
        void getAllocationOrderDetail(long transferId, long inDepartmentId);
    }
}
