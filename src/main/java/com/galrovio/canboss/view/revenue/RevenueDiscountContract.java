/*
 * Contract between the discount screen and its presenter: the presenter fetches by date, group,
 * store and area, and the view receives a success flag, the root bean and optional error messages.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueDiscountRootBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface RevenueDiscountContract {
    interface View extends BaseView<Presenter, ActivityEvent>{
        void setRevenueDiscountData(boolean success, RevenueDiscountRootBean discountRootBean, String... error);
    }
    interface Presenter extends BasePresenter{
        void getRevenueDiscountData(String date,String group,String storeId,String areaId);
    }
}
