/*
 * Defines the delivery-submit screen's view and presenter. The presenter loads a transfer order's
 * detail by transfer and department id, and confirms delivery of a material list. The view
 * receives the detail, the submit response or an error; the presenter passes flag 1 for load
 * failures and 2 for submit failures.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverSubmitResponseBean;
import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.model.bean.DeliverTransferMaterial;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface DeliverSubmitContract {

    interface View extends BaseView<Presenter,ActivityEvent>{
        void showDeliverTransferDetail(DeliverTransferDetail result);
        void returnConfirmSubmitResult(DeliverSubmitResponseBean result);
        void onError(int flag, String message);
    }

    interface Presenter extends BasePresenter{
        void findDeliverTransferDetail(long transferId, long departmentId);
        void deliverConfirm(long transferId,List<DeliverTransferMaterial> list);
    }
}
