/*
 * Defines the contract between the material search screen and its presenter. The view receives
 * either an error message or the full material list, and the presenter exposes one request keyed
 * by the two department ids and a keyword.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventoryAllocationSearchMaterialContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void showError(String message);

        void getAllMaterialResponse(List<InventoryAllocationMaterialDetailBean> data);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads materials for the given in and out departments filtered by keyword, and answers
         * through exactly one of the view's two callbacks.
         */
        void getAllMaterial(long mInDepartmentId, long mOutDepartmentId, String keyWord);
    }
}
