/*
 * Defines the two sides of the returns screen: a presenter that loads return data, and a view that
 * receives either the list or an error, where isNoData separates an empty result from a failure.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverReturnData;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface DeliverReturnContract {
    interface Presenter extends BasePresenter {
        void findDeliverReturnData();
    }

    interface View extends BaseView<Presenter, FragmentEvent> {
        void showDeliverReturnData(List<DeliverReturnData> list);
        void onError(boolean isNoData, String error);
    }
}
