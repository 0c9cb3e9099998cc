package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitDishAdjustPriceNoticeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * Pairs a view and a presenter: the presenter takes a store id and an adjustment id, and the view
 * receives the notice bean or an error message.
 */
public interface ProfitDishAdjustNoticeContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getDishAdjustPriceNoticeDetail(ProfitDishAdjustPriceNoticeBean bean);

        void onError(String errorMessage);
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity passes its optimizationId as adjustId.
         */
        void getDishAdjustPriceNoticeDetail(long storeId, long adjustId);

    }
}
