/*
 * Pairs the requests the profit screen's presenter accepts with the callbacks its view receives.
 * In ProfitManagerFirstPresenter, each request ends either in its matching response callback or in
 * onError, so a view has to handle both outcomes for every call it makes.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStageBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitManagerFirstContract {
    interface Presenter extends BasePresenter {

        void profitStoreIsActivate(long storeId);

        void getStoreProfitStage(long storeId);

        /**
         * The service receives dateId unchanged and defines its meaning.
         */
        void getDayStoreGrossRateDetail(int dateId, long storeId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        void profitStoreIsActivateResponse(ProfitActivateBean profitActivateBean);

        void storeProfitStageResponse(ProfitStageBean list);

        void dayStoreGrossRateDetailResponse(ProfitDayStoreGrossRateDetailBean profitDayStoreGrossRateDetailBean);

        /**
         * Receives a message ready for display, not an exception, because the presenter has
         * already chosen the wording.
         */
        void onError(String error);
    }


}
