/*
 * Pairs the view and presenter of the income-increase detail screen. The presenter fetches a
 * store's active dates and then one date's detail; the view receives each result through its own
 * callback, or onError with a message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitIncomeDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateDateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 功  能: 增收详情页
 */

public interface ProfitIncreaseIncomeDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void storeActivateDataResponse(List<ProfitStoreActivateDateBean> dateBeanList);

        void getIncomeDetailResponse(ProfitIncomeDetailBean incomeDetailBean);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {
        void getStoreActivateDate(long storeId);

        void getIncomeDetail(long storeId, String date);
    }
}
