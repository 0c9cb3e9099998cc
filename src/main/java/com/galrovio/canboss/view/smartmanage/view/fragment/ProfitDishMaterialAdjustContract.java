/*
 * Contract for the dish material adjustment list. The presenter requests the list for a store and
 * optimization id, and the view receives either the list or an error message.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.bean.smart.ProfitDishMaterialAdjustBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface ProfitDishMaterialAdjustContract {
    interface Presenter extends BasePresenter {
        void getStoreDishMaterialAdjustList(long storeId, long optimizationId);
    }

    interface View extends BaseView<Presenter, FragmentEvent> {

        void onError(String error);

        void getStoreDishMaterialAdjustList(List<ProfitDishMaterialAdjustBean> response);

    }
}
