/*
 * Pairs the view and presenter interfaces for the store optimization history list.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv2HistoryRecordContract {

    /**
     * The presenter calls bindUntilEvent on this view. That method comes from BaseView, with
     * ActivityEvent as the lifecycle event type.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {

        void getStoreHistoryRecordResponse(ProfitLv2HistoryRecordBean bean);

        void onError(String message);
    }

    interface Presenter extends BasePresenter {

        /**
         * The activity passes page as a zero-based index.
         */
        void getStoreHistoryRecord(long storeId, int page);
    }
}
