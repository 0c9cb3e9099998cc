package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.bean.smart.StoreRangeDateDishMakeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

/**
 * 智能管理----->速点------>上菜速度Contract
 */
public interface SpeedServingContract {
    interface View extends BaseView<Presenter, FragmentEvent> {
        /**
         * Receives a message ready for display, not the exception itself.
         */
        void onError(String error);
        void makeTimeResponse(List<StoreRangeDateDishMakeBean> list);
    }

    /**
     * The range is given as a date string and a range type string. Their format is decided by the
     * service and is not checked here.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取某时间段门店菜耗时
         * @param storeId   门店Id
         * @param date      日期
         * @param rangeType 统计时间范围
         */
        void getStoreRangeDateDishMakeTime(long storeId, String date, String rangeType);

    }
}
