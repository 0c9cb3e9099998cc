/*
 * Pairs the two sides of the screen: the presenter starts the date-range and list requests, and
 * the view gets each result or an error message string.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitGrossRateDishLowestBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ProfitGrossRateDishLowestTop10Contract {

    interface Presenter extends BasePresenter {
        void getLv3ActivationDate(long storeId);
        /**
         * startDate carries the selected date as the yyyy-MM-dd text the activity holds.
         */
        void getGrossRateDishLowest(long storeId, String startDate);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean data);
        void getGrossRateDishLowestResponse(List<ProfitGrossRateDishLowestBean> dataList);
        void onError(String error);
    }
}
