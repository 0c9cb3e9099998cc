/*
 * Defines the view and presenter of the raw-material count sheet. The view calls
 * submitRawMaterialData with the sheet, the department id and the status. The answer goes back
 * through returnSubmitInventoryResultData, or through onError with a numeric code and a message.
 * FragmentEvent is the lifecycle type, which ties the view to a fragment's lifecycle.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

/**
 * 原材料盘点（旧版）：暂存(statusId 1) / 提交(statusId 2)盘点单。
 */
public interface InventoryRawMaterialContract {

    interface View extends BaseView<Presenter, FragmentEvent> {
        /**
         * statusId is the one that was submitted (1 暂存, 2 提交).
         */
        void returnSubmitInventoryResultData(InventoryReturnSubmitBean returnSubmitBean, int statusId);

        void onError(int code, String error);
    }

    interface Presenter extends BasePresenter {
        void submitRawMaterialData(InventoryRawBean inventoryRawBean, long departmentId, int statusId);
    }
}
