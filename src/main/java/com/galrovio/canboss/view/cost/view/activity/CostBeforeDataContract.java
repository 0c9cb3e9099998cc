/*
 * The view gets setCostIndexData with b true and a bean, or with b false, a null bean and error
 * text. getCostIndexData takes time, time type, store id and area id, and the activity leaves one
 * of the two ids empty.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface CostBeforeDataContract {
    interface View extends BaseView<Presenter, ActivityEvent>{
        void setCostIndexData(boolean b, CostBean costBeen, String... msg);

    }

    interface Presenter extends BasePresenter{
        void getCostIndexData(String time, String timeUnit, String storeId, String areaId);

    }
}
