/*
 * Contract between the profit-and-loss screen and its presenter. The presenter takes a store id,
 * report date, an int the activity fills with its group, and an area id, and the view receives
 * either the result bean or an error message.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.cost.CostMoreStoreProfitLossBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface CostAllStoreProfitAndLossContract {
    interface Presenter extends BasePresenter {
        void getMoreStoreLoss(String storeId, String reportDate, int year, long aorgId);
    }

    interface View extends BaseView<CostAllStoreProfitAndLossContract.Presenter, ActivityEvent> {
        void getMoreStoreLossResponse(CostMoreStoreProfitLossBean costMoreStoreProfitLossBeans);

        void onError(String error);
    }
}
