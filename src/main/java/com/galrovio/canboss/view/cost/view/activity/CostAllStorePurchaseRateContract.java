/*
 * Links a presenter that asks for per-store purchase rates over a date range, time type and group
 * with a view that gets back either the list or an error message.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.cost.CostMoreStorePurchaseRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 门店总部查看所有门店采购率
 */

public interface CostAllStorePurchaseRateContract {

    interface Presenter extends BasePresenter{
        void getAllStorePurchaseRate(String maxDay,String minDay,int timeType,long groupId);
    }
    interface View extends BaseView<Presenter,ActivityEvent>{
        /**
         * Takes text ready to show, because the presenter turns the exception into a message
         * before calling this.
         */
        void onError(String msg);
        void getAllStorePurchaseRateResponse(List<CostMoreStorePurchaseRateBean> list);

    }
}
