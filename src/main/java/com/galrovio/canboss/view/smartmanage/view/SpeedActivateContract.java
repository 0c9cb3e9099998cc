/*
 * Pairs a view and a presenter for speed activation. The presenter has four requests keyed by
 * store id, and the view has four response callbacks, one for each bean type, plus onError for
 * failures.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateResponseBean;
import com.galrovio.canboss.model.bean.smart.SpeedTodayDishMarkTimeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface SpeedActivateContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void onError(String message);

        void speedStoreIsActivateResponse(SmartStoreSpeedBean bean);

        void profitStoreIsActivateResponse(ProfitActivateBean bean);

        void todayDishMarkTimeDetailResponse(SpeedTodayDishMarkTimeBean bean);

        void putActivateDataResponse(SpeedActivateResponseBean bean);
    }

    interface Presenter extends BasePresenter {
        void getSmartStoreSpeedData(long storeId);

        void profitStoreIsActivate(long storeId);

        void getTodayDishMarkTimeDetail(long storeId, String date);

        /**
         * Unlike the other requests, which take only a store id or an id and a date string, this
         * one takes a whole speed bean along with the store id.
         */
        void putActivateDataSave(SmartStoreSpeedBean bean, long storeId);
    }
}
