/*
 * Pairs the view and presenter of the dish making-time screen. The presenter takes a store id and
 * a date and requests the data. The view receives either the list of StoreDishMakeBean rows or an
 * error message.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.bean.smart.StoreDishMakeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

/**
 * 智能管理----->速点-----> 菜耗时Contract
 */
public interface SpeedDishMarkTimeContract {
    interface View extends BaseView<Presenter, FragmentEvent> {
        void onError(String error);
        void response(List<StoreDishMakeBean> list);
    }

    interface Presenter extends BasePresenter {
        /**
         *  获取门店菜耗时
         * @param storeId 门店Id
         * @param data  日期
         */
        void getStoreDishMakeTime(long storeId, String data);
    }
}
