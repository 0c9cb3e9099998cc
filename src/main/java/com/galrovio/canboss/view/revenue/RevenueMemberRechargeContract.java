/*
 * Pairs the recharge screen with its presenter: the presenter fetches data for a time, group,
 * store and area, and the view receives a success flag, the result or null, and optional error
 * messages.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueMemberRechargeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface RevenueMemberRechargeContract {

    interface View extends BaseView<Presenter,ActivityEvent> {

        void setRevenueMemberRechargeData(boolean isSuccessful, RevenueMemberRechargeBean bean, String... message);
    }

    interface Presenter extends BasePresenter {

        void getRevenueMemberRechargeData(String time,String group,String storeId,String areaId);
    }
}
