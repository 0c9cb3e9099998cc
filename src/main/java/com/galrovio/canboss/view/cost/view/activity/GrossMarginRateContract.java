/*
 * Pairs the view and presenter of the gross-margin-rate screen: the presenter fetches by date,
 * group, shop and area, and answers through the view.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.CostGrossMarginRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface GrossMarginRateContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * When requestRet is false the bean is null and args carries the error text.
         */
        void setGrossMarginRateIndexData(boolean requestRet, CostGrossMarginRateBean costGrossMarginRateBean, String... args);
    }

    interface Presenter extends BasePresenter {
        void getShopOwnerStoreOrAllStoreGMRData(String netDate, String group, String shopId, String areaId);
    }
}
