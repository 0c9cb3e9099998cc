/*
 * Defines the contract for the already-sent transfer detail screen. The presenter loads one
 * transfer's detail by transfer id and department id, and the view receives the detail or an error
 * message. The view is bound to activity lifecycle events.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface DeliverAlreadyDetailContract {
  interface View extends BaseView<Presenter, ActivityEvent> {
    void showAlreadyMaterialDetail(DeliverTransferDetail detail);

    void onError(String string);
  }

  interface Presenter extends BasePresenter {
    void findAlreadyMaterialDetail(long transferId, long departmentId);
  }
}
