/*
 * Pairs the notice screen's view and presenter. The presenter's getNoticeDetail starts a request,
 * and the view receives the result through its own getNoticeDetail or a ready-made message through
 * onError.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitNoticeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitGrossRateOptimizeNoticeContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getNoticeDetail(ProfitNoticeBean bean);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {

        void getNoticeDetail(long storeId, long optimizationId);
    }

}
