/*
 * Pairs the two sides of the returned-dish screen. The presenter fetches one page for a date, data
 * type, store or area, and the view receives the outcome through a single callback.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.CostShopOwnerReturnDishRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ReturnDishRateContract {
    interface Presenter extends BasePresenter{
        void getShopOwnerReturnDishRateData(String dishRateDate, String dishRateDataType, String storeId,
                                            String area, int page, int pageSize);
    }
    interface View extends BaseView<Presenter,ActivityEvent>{
        /**
         * On failure, returnDishData is null and error carries one message; on success, no error
         * strings are passed.
         */
        void setShopOwnerReturnDishRateData(boolean isSuccess, CostShopOwnerReturnDishRateBean returnDishData, String... error);
    }

}
