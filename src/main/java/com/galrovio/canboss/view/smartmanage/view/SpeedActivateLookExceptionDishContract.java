/*
 * Pairs the exception-dish activity with its presenter. The presenter sends one save-or-activate
 * request, and the View receives either the result or an error message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface SpeedActivateLookExceptionDishContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void speedSaveTimeOrActivateResponse(CommonResult commonResult);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {
        /**
         * status is passed through to the service unchanged; the activity sends 2.
         */
        void speedSaveTimeOrActivate(SmartStoreSpeedBean timeBean, long storeId, long status);
    }

}
