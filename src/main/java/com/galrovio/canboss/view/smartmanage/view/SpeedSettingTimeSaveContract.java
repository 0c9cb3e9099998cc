/*
 * Pairs a presenter that saves or activates a store's speed settings and loads them with a view
 * that receives the save result, the loaded settings or an error message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface SpeedSettingTimeSaveContract {
    interface Presenter extends BasePresenter {

        /**
         * The presenter's implementation forwards isactivate unchanged and adds the current user
         * id before calling the service.
         */
        void speedSaveTimeOrActivate(SmartStoreSpeedBean data, long storeId,
                                     long isactivate);

        void getSmartStoreSpeedData(long storeId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        void onError(String error);

        void speedSaveTimeOrActivateResponse(CommonResult response);

        void speedStoreIsActivateResponse(SmartStoreSpeedBean response);

    }
}
