/*
 * Defines the two sides of the cost screen: a presenter that starts one request per indicator, and
 * a view that receives each result on its own callback. The combined cost query reports through
 * setCostIndexData with a success flag. The four rate queries report success through their
 * matching callbacks and report failure through the single onError, where a number from 1 to 4
 * tells them apart. The view is typed to fragment lifecycle events so that the presenter can tie
 * requests to them.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.model.bean.cost.CostIndexBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface CostContract {
    interface View extends BaseView<Presenter, FragmentEvent> {


        /**
         * On success, isSuccess is true and the bean is set; on failure, the bean is null and the
         * first extra argument carries the message text.
         */
        void setCostIndexData(boolean isSuccess, CostBean costBean, String... errorMessages);

        /**
         * 毛利率 回调
         */
        void getCostIndexGrossRateResponse(CostIndexBean costBean);

        /**
         * 退菜率 回调
         */
        void getCostIndexReturnRateResponse(CostIndexBean costBean);

        /**
         * 总盈亏 回调
         */
        void getCostIndexProfitLostRateResponse(CostIndexBean costBean);

        /**
         * 采购率 回调
         */
        void getCostIndexPurchaseRateResponse(CostIndexBean costBean);

        /**
         * 数据 错误回调
         * @param code 1=毛利率 2=退菜率 3=总盈亏 4=采购率
         * @param message 错误信息
         */
        void onError(int code, String message);
    }

    /**
     * Each rate method takes an int dateType that is passed unchanged to the service, beside the
     * string dates.
     */
    interface Presenter extends BasePresenter{
        /**
         * 获取 成本核算 数据
         *
         * @param shopId 店铺id
         */
        void getCostIndexData(String shopId, String queryType, String beginDate, String endDate);

        /**
         * 毛利率
         */
        void getCostIndexGrossRate(String shopId, String beginDate, int dateType, String endDate);

        /**
         * 退菜率
         */
        void getCostIndexReturnRate(String shopId,String beginDate, int dateType, String endDate);

        /**
         * 总盈亏
         */
        void getCostIndexProfitLostRate(String shopId, String beginDate, int dateType, String endDate);

        /**
         * 采购率
         */
        void getCostIndexPurchaseRate(String shopId, String beginDate, int dateType, String endDate);


    }
}
