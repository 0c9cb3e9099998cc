package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.model.bean.RevenueSellRankBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface RevenueSellTimeContract {
    /**
     * Results are not returned. They are delivered later through View.setRevenueSellRankData.
     */
    interface Presenter extends BasePresenter{

        /**
         * 根据时间、客单类型、关店ID、区域ID、类型 获取数据表格数据
         * 开始获取数据
         * @param showdate
         * @param group
         * @param storeID
         * @param areaID
         * @param type
         */
        void getRevenueSellRankData(String showdate, String group, String storeID, String areaID, String type);

    }

    /**
     * On failure, list is null and messages holds one text. On success, messages is empty and list
     * is passed on as received.
     */
    interface View extends BaseView<Presenter, FragmentEvent>{

        /**
         * 设置销售排行各个Fragment的数据
         * @param isSuccess
         * @param list
         * @param messages
         */
        void setRevenueSellRankData(boolean isSuccess, List<RevenueSellRankBean> list, String... messages);
    }
}
