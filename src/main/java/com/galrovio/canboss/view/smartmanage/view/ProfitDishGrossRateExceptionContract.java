/*
 * Pairs the view and presenter roles for the gross-margin exception screen. The presenter loads
 * the per-date detail and dismisses a dish's hint, and the view receives either result or an error
 * message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.ProfitStoreDateGrossRateExceptionBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitDishGrossRateExceptionContract {

    interface View extends BaseView<Presenter, ActivityEvent> {

        void exceptionDetailResponse(ProfitStoreDateGrossRateExceptionBean dateGrossRateExceptionBean);

        void ignoreResponse(CommonResult commonResult);

        void onError(String error);

    }

    interface Presenter extends BasePresenter {

        void getStoreDateGrossRateExceptionDetail(String date, long storeId);

        /**
         * Takes the dish and store ids; the presenter adds the current user id itself.
         */
        void ignoreDishExceptionHint(long dishId, long storeId);

    }

}
