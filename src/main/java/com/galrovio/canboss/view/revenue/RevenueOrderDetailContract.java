/*
 * Pairs the two roles of the order detail screen. The presenter is asked to load a bill by id, and
 * the view receives the outcome in one callback carrying a success flag, the bill, and zero or
 * more messages.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.bean.RevenueDiscountDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface RevenueOrderDetailContract {
    interface View extends BaseView<Presenter,ActivityEvent> {
        void setRevenueTypeDetailData(boolean success,RevenueDiscountDetailBean data, String... error);
    }
    interface Presenter extends BasePresenter{
        void getRevenueTypeDetailData(long dishTypeId);
    }
}
