/*
 * Defines the contract between the fragment that lists already-sent deliveries and its presenter.
 * The presenter fetches the sent data, and the view receives either the list or a boolean flag
 * with an error message.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverSendedData;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface DeliverAlreadyContact {
    interface Presenter extends BasePresenter {
        void findDeliverSendedData();
    }

    interface View extends BaseView<Presenter, FragmentEvent> {
        void showDeliverSendedData(List<DeliverSendedData> dataList);

        void onError(boolean checkNetwork, String msg);
    }
}
