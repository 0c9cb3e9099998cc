/*
 * Pairs the detail screen's view and presenter: the presenter fetches rows for a date, group, shop
 * and department, and the view receives them with a success flag.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.CostGrossMarginRateDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface GrossMarginRateDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * On failure the list is null and args holds the message to show.
         */
        void setGrossMarginRateDetailData(boolean requestRet, List<CostGrossMarginRateDetailBean> mCostGrossMarginRateDetailBeanList, String... args);
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity always passes an empty string for representative.
         */
        void getGrossMarginRateDetailData(String netDate, String group, String shopId, String representative, String mGmrDetailDepId);
    }
}
