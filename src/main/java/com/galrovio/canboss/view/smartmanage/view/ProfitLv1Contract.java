/*
 * Pairs the view and presenter roles for the store gross rate detail screen. A
 * getDayStoreGrossRateDetail request ends in either dayStoreGrossRateDetailResponse or onError on
 * the view. The view's ActivityEvent type lets the presenter bind its requests to the activity
 * lifecycle.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv1Contract {

    interface View extends BaseView<Presenter, ActivityEvent> {

        void dayStoreGrossRateDetailResponse(ProfitDayStoreGrossRateDetailBean dayStoreGrossRateDetail);

        void onError(String msg);
    }

    interface Presenter extends BasePresenter {

        void getDayStoreGrossRateDetail(int dateId, long storeId);
    }
}
