/*
 * Pairs the search-material view with its presenter. The presenter's searchMaterial runs a request
 * and reports back through either searchMaterialResponse or showError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventorySearchMaterialContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void searchMaterialResponse(List<InventoryRawBean.MaterialListBean> inventorySearchDataBeen);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {

        /**
         * The list holds material ids to exclude, words is the search text, and materialClassId is
         * sent as the request's category id.
         */
        void searchMaterial(List<Long> list, String words, int materialClassId);
    }
}
