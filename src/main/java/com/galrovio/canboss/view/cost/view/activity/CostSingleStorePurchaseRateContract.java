/*
 * Defines the view–presenter contract for the single-store purchase-rate screen. The presenter
 * takes an id, a date and a type, and answers through one of two view callbacks: a result list or
 * an error message.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.cost.CostStorePurchaseRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface CostSingleStorePurchaseRateContract {

    interface View extends BaseView<Presenter,ActivityEvent> {

        void onError(String error);

        void getStorePurchaseRateResponse(List<CostStorePurchaseRateBean> response);
    }

    interface Presenter extends BasePresenter {

        /**
         * Returns nothing; the outcome reaches the view later through getStorePurchaseRateResponse
         * or onError.
         */
        void getStorePurchaseRate(long id, String date, int type);
    }
}
