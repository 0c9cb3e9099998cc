/*
 * Links a single presenter request, the exception-dish check for a store id, to a view callback
 * that reports either activation or a dish list, plus an error callback.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface SpeedActivateExceptionContract {
    interface View extends BaseView<SpeedActivateExceptionContract.Presenter, ActivityEvent> {
        /**
         * The presenter in this package sends true with a null list, or false with the service's
         * list.
         */
        void speedActivateExceptionResponse(boolean activated, List<SpeedActivateExceptionDishBean> dataList);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {
        void speedActivateExceptionDish(long storeId);
    }
}
