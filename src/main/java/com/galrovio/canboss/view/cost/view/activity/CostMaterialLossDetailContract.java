/*
 * Pairs the presenter and view interfaces for the material loss detail screen. The view asks for
 * data through getStoreMaterialLoss, and the presenter answers through
 * getStoreMaterialLossResponse with the loaded bean, or through onError with a message.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.cost.CostStoreMaterialProfitLossBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface CostMaterialLossDetailContract {
    interface Presenter extends BasePresenter {
        void getStoreMaterialLoss(long storeId,
                                  String intervalStartDate,
                                  int materialCategoryId,
                                  long materialDetailId);
    }

    /**
     * Binding the view to ActivityEvent lets the presenter tie each request to the activity's
     * lifecycle.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {
        void getStoreMaterialLossResponse(CostStoreMaterialProfitLossBean costStoreMaterialProfitLossBean);

        void onError(String msg);
    }
}
