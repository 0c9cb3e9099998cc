/*
 * Pairs each presenter request with the view callback that answers it: getBossGrossMarginRateData
 * leads to setBossGMRData and getBossReturnDishRateData leads to setReturnDishRate.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.CostBossGrossMarginRateBean;
import com.galrovio.canboss.model.bean.CostBossReturnDishRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface BossGrossMarginRateContract {
    interface Presenter extends BasePresenter {
        /**
         * storeId and areaId are alternatives; the activity fills one and passes the other as an
         * empty string.
         */
        void getBossGrossMarginRateData(String netDate, String group, String storeId, String areaId);

        void getBossReturnDishRateData(String netDate, String group, String storeId, String areaId);
    }

    interface View extends BaseView<Presenter,ActivityEvent> {
        /**
         * On failure the presenter passes false, a null bean and one message in error.
         */
        void setBossGMRData(boolean isSuccess, CostBossGrossMarginRateBean costBossGrossMarginRateBean, String... error);

        void setReturnDishRate(boolean isSuccess, CostBossReturnDishRateBean costBossReturnDishRateBean, String... error);
    }
}
