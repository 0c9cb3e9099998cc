/*
 * Pairs the dish screen's two requests with the view callbacks that receive their results. The
 * activity calls getLv3ActivationDate first, and calls getOrderRateDishLowest only once a range
 * has set a date, passing that date as dash-separated text. A failure of either request comes back
 * through the single onError.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitOrderRateDishLowestBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ProfitOrderRateDishLowestTop10Contract {
    interface Presenter extends BasePresenter {
        void getLv3ActivationDate(long storeId);
        void getOrderRateDishLowest(long storeId, String date);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean profitLv3ActivationDateBean);

        void getOrderRateDishLowestResponse(List<ProfitOrderRateDishLowestBean> dishLowest);

        void onError(String error);
    }


}
