/*
 * Defines the two sides of the history detail screen: the presenter loads one optimization record
 * by its ID, and the view receives either the record bean or an error message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv2HistoryDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void getHistoryRecordDetailResponse(ProfitLv2HistoryRecordDetailBean data);

        void onError(String message);
    }

    interface Presenter extends BasePresenter {

        void getHistoryRecordDetail(long optimizationId);
    }
}
