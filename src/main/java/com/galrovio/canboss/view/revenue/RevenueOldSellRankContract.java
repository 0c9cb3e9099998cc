/*
 * Pairs the view and presenter interfaces for the sales ranking screen: the presenter takes five
 * query strings, and the view receives each outcome through a single callback.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueSellRankBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface RevenueOldSellRankContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * RevenueOldSellRankPresenter passes the rows with no err on success, and null rows with
         * one message on failure.
         */
        void setRevenueSellRankData(boolean isSuccess, List<RevenueSellRankBean> result,String ...err);
    }

    interface Presenter extends BasePresenter {
        void getRevenueSellRankData(String date, String group, String storeId,
                                    String areaId, String classId);
    }
}
