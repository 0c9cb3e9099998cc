/*
 * Ties the history screen's view and presenter. getStoreActivateDate answers through
 * storeActivateDateResponse and getStoreHistoryGrossRateTrend answers through trendResponse.
 * Failures of either request arrive at the same onError as plain text, so the view cannot tell
 * which request failed.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitGrossRateTrendBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateMinMaxDateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitHistoryGrossRateContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void storeActivateDateResponse(ProfitStoreActivateMinMaxDateBean dateBean);

        void trendResponse(ProfitGrossRateTrendBean grossRateTrendBean);

        void onError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getStoreActivateDate(long storeId);

        void getStoreHistoryGrossRateTrend(String compareDate, long storeId);
    }

}
