/*
 * Pairs the view and presenter roles for the transfer confirmation screen. The presenter submits
 * an order, and the view receives either the new order id through returnSubmitResult or a message
 * to display through onError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;

public interface InventoryAllocationConfirmContract {

    interface View extends BaseView<Presenter, ActivityEvent> {


        void returnSubmitResult(long id);

        void onError(String message);
    }

    interface Presenter extends BasePresenter {

        void submitAllocationOrder(long mOutDartmentId, long mInDartmentId, int preFromAllocationType, ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList);
    }


}
