/*
 * Pairs a view and a presenter: the presenter takes the id of the record to request, and the view
 * receives either a ProfitStoreGrossDetailBean or an error message string.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * 毛利激活详情页
 */

public interface ProfitActivateDetailContract {

    interface View extends BaseView<Presenter, ActivityEvent> {

        void storeGrossDetailAndroidActivateResponse(ProfitStoreGrossDetailBean bean);


        void onError(String errorMessage);

    }

    interface Presenter extends BasePresenter {

        /**
         * The presenter sends this id together with the current user id from StoreHolder.
         */
        void storeGrossDetailAndroidActivate(long id);

    }

}
