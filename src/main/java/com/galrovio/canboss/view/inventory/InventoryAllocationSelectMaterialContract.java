/*
 * Declares the view and presenter pair for picking materials for an allocation: the presenter
 * takes date and store ids, and the view gets back material type data, the full material list, or
 * an error code with a message.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialTypeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventoryAllocationSelectMaterialContract {


    interface View extends BaseView<Presenter,ActivityEvent> {

        void returnAllocationMaterialTypeData(List<InventoryAllocationMaterialTypeBean> data);

        void getAllMaterialResponse(List<InventoryAllocationMaterialDetailBean> list);

        /**
         * The presenter shown always passes 1 as case1, so the message is what tells one failure
         * from another.
         */
        void onError(int case1, String errorMessage);
    }

    interface Presenter extends BasePresenter {

        void getAllocationMaterialTypeData(long dateId, long supplyStoreId, String typeName);

        void getAllMaterial(long tempInventoryDateId, long supplyStoreId);
    }
}
