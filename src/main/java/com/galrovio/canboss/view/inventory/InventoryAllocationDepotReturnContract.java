/*
 * Pairs the depot-return screen and its presenter: the presenter takes an order id and the chosen
 * materials, and answers the view with either a result bean or an error text.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationReturnBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;

public interface InventoryAllocationDepotReturnContract {
    /**
     * Typing the view with ActivityEvent lets the presenter tie requests to the activity
     * lifecycle.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {
        void returnSubmitResult(InventoryAllocationReturnBean inventoryAllocationReturnBean);

        void onError(String errorString);
    }

    interface Presenter extends BasePresenter {
        void submitReturnData(long transferId, ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> submitReturnMaterialList);
    }

}
