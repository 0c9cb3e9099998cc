/*
 * Pairs the summary screen with its presenter: the view calls getStoreLoss with a store, date and
 * group, and is answered through getStoreLossResponse on success or onError with a display
 * message.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.cost.CostStoreProfitLossBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface CostGainOrLossStatementContract {
    interface Presenter extends BasePresenter {

        void getStoreLoss(long storeId, String date, int group);

    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        void getStoreLossResponse(CostStoreProfitLossBean storeProfitLossBean);

        void onError(String e);

    }
}
