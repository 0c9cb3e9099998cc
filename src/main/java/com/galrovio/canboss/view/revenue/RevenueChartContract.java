/*
 * Pairs a revenue chart view with its presenter. The presenter's two getters take a date, group,
 * store id and area id. Each result comes back through the matching View setter as a success flag,
 * a bean and a message.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueDetailBean;
import com.galrovio.canboss.model.bean.RevenueOldDataBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface RevenueChartContract {
    interface View extends BaseView<Presenter, FragmentEvent> {
        void setRevenueDetail(boolean isSuccess, RevenueDetailBean bean, String message);
        void setRevenueOldData(boolean isSuccess, RevenueOldDataBean bean,String message);
    }
    interface Presenter extends BasePresenter{
        void getRevenueDetail(String date, String group,String storeId, String areaId);
        void getRevenueOldData(String date, String group,String storeId, String areaId);
    }
}
