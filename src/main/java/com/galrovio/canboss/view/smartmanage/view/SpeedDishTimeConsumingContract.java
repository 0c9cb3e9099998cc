/*
 * Pairs a view and a presenter for a dish make-time trend: the view asks for a store's dish trend
 * by date, and the presenter answers through trendResponse on success or onError on failure.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.StoreDishMakeTimeTrendBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface SpeedDishTimeConsumingContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * 历史趋势响应数据
         * @param bean bean
         */
        void trendResponse(StoreDishMakeTimeTrendBean bean) ;

        /**
         * Receives a message text ready to show, not an exception.
         */
        void onError(String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取菜品制作时长趋势
         * @param storeId 门店ID
         * @param dishId 菜品ID
         * @param date  历史趋势
         */
        void getStoreDishMakeTimeTrend(long storeId, long dishId, String date) ;
    }

}
