/*
 * Pairs the view and presenter roles of the profit level-two screen. The presenter loads data by
 * store ID, or runs a monthly gross-rate optimization from a store ID, a business date and a
 * profit target. It answers through the view's matching callbacks, or through onError with a
 * request code.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv2IndexBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv2Contract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void getDataResponse(ProfitLv2IndexBean data);

        void optimizeMonthGrossRateResponse(ProfitLv2OptimizeDayGrossRateBean data);

        void onError(int requestCode, String message);
    }

    interface Presenter extends BasePresenter {
        void getData(long storeID);

        void optimizeMonthGrossRate(long storeID, String businessDate, long profitTarget);
    }
}
