/*
 * Pairs the detail screen's presenter and view. The presenter takes the query with a zero-based
 * page and a page size. The view receives a success flag, the response or null, and error
 * messages.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueDiscountTypeDetaileBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface RevenueDiscountDetailContract {
    interface Presenter extends BasePresenter {
        void getRevenueDiscountTypeDetailData(String date, String group, String storeId, String areaId, int discountMethodId, int page, int size);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void setRevenueDiscountTypeDetaileData(boolean b, RevenueDiscountTypeDetaileBean data, String... error);
    }
}
