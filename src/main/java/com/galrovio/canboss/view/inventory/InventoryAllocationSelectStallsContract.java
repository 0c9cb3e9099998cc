/*
 * Contract between the selection screen and its presenter: the presenter receives picker and
 * submit requests, and answers through the view's callbacks.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public interface InventoryAllocationSelectStallsContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * Receives the departments for the picker that was last requested.
         */
        void returnStallsListData(List<InventoryAllocationStallsBean> list);

        void onError(String message);

        void submitResponse(long allocationId);

        /**
         * Receives the stores and departments offered for store-to-store mode.
         */
        void onOutStoreDepts(ArrayList<InventoryAllocationOutStore> sources);
    }

    interface Presenter extends BasePresenter {

        /**
         * isWarehouse is 1 when the outgoing side is a warehouse and 2 otherwise.
         */
        void submitAllocationOrder(long toProductLineId, long productLineId, long currentStoreId,
                                   int isWarehouse, ArrayList<InventoryAllocationMaterialDetailBean> outlist);

        /**
         * currentType takes one of the activity's SELECT_STALLS_TYPE values.
         */
        void getStallsListData(int currentType);
    }
}
