/*
 * Pairs the return-submit screen's view and presenter. The presenter loads a return's materials
 * and submits returned quantities, and reports back through the view's three callbacks. onError
 * receives flag 1 for load failures and 2 for submit failures.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface DeliverReturnSubmitContract {
    interface View extends BaseView<DeliverReturnDetailContract.Presenter, ActivityEvent>{

        void returnSubmitReturnResult();
        void showReturnDetail(List<DeliverMaterial> result);
        void onError(int flag, String message);
    }

    interface Presenter extends BasePresenter{
        void findReturnDetail(long deliverId);
        void submitReturn(long transferId,List<DeliverMaterial> materialList);
    }
}
