/*
 * Contract for the turnover screen: the presenter fetches by date, group, store and area, and the
 * view receives a success flag, the turnover bean and optional error messages. The view is bound
 * to activity lifecycle events.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueTurnoverBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface RevenueContract {
    interface View extends BaseView<Presenter, ActivityEvent>{
        void setRevenueTurnoverData(boolean success, RevenueTurnoverBean turnoverBean, String... error);
    }
    interface Presenter extends BasePresenter{
        void getRevenueTurnoverData(String date, String group, String storeId, String areaId);
    }
}
