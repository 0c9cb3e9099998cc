/*
 * Pairs the detail screen's view and presenter: the presenter fetches one store's dishes for a
 * date, and the view receives either the list or an error message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.StoreNeedOptimizationDishBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface SpeedDishDayMarkTimeDetailContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void getStoreNeedOptimizationDishResponse(List<StoreNeedOptimizationDishBean> data);
        void onError(String error);
    }

    interface Presenter extends BasePresenter {
        void getStoreNeedOptimizationDish(long storeId, String date);
    }
}
