/*
 * Pairs two presenter requests with the view callbacks that receive their results: a store's daily
 * gross rate, and an optimization request for a date range and target rate. Failures go to a
 * single onError callback, and its code tells the view which request to run again.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv2DayGrossRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv2SmallTargetContract {
    interface Presenter extends BasePresenter {
        void getStoreDayGrossRate(long storeId);

        /**
         * startDate and endDate pass through as plain strings, and targetGrossRate is a whole
         * number.
         */
        void optimizeDayGrossRate(long shopId,String startDate,String endDate, long targetGrossRate);
    }

    /**
     * afterRetry
     * 1:重试获取店铺毛利率数据
     * 2:重试创建优化提醒
     */
    interface View extends BaseView<Presenter, ActivityEvent> {
        void getStoreDayGrossRateResponse(ProfitLv2DayGrossRateBean bean);

        void onError(int afterRetry, String message);

        void optimizeDayGrossRateResponse(ProfitLv2OptimizeDayGrossRateBean bean);
    }
}
