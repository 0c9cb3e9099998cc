/*
 * Contract between the waiting-to-deliver fragment and its presenter. The view asks the presenter
 * to load, gets a success or error callback, and then reads the stall and material lists back from
 * the presenter.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.model.bean.DeliverWaitingStall;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface DeliverWaitingContract {

    interface Presenter extends BasePresenter {
        void findDeliverWaitingData();

        List<DeliverWaitingStall> getDeliverWaitingStalls();

        List<DeliverMaterial> getDeliverWaitingMaterials();
    }

    interface View extends BaseView<Presenter, FragmentEvent> {
        void onDeliverWaitingDataReturn(boolean isSuc);

        /**
         * When noWarehouse is true the fragment shows message inside its error view; otherwise
         * message is shown as a toast.
         */
        void onError(boolean noWarehouse, String message);
    }
}
