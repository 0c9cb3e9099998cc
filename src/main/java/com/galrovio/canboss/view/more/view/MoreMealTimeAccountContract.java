/*
 * Pairs the meal-time account screen with its presenter. The view passes a store id to
 * getMoreMealTimeAccountData, and the presenter answers through setMoreMealTimeAccountData with a
 * success flag, the bean (null on failure) and optional message text, which the activity shows as
 * a toast.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.bean.MoreMealTimeAccountBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * MoreMealTimeAccountContract
 * <p/>
 * Function:餐时间帐户契约
 */

public interface MoreMealTimeAccountContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * 获取餐时间帐户数据
         * @param isSuccess
         * @param message
         */
        void setMoreMealTimeAccountData(boolean isSuccess, MoreMealTimeAccountBean bean, String... message);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取数据
         * @param mCurrentStoreId
         */
        void getMoreMealTimeAccountData(String mCurrentStoreId);
    }
}
