/*
 * Pairs the presenter and view for the waiting-material detail screen. The presenter is asked for
 * one material's detail by id, and it answers through the view with either a list of detail rows
 * or an error message. The view's lifecycle events are ActivityEvent.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverWaitingMaterialDetail;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface DeliverWaitingMaterialDetailContract {
    interface Presenter extends BasePresenter {

        void findDelvierWaitingMaterialDetail(long materialId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void showDelvierWaitingMaterialDetail(List<DeliverWaitingMaterialDetail> detailList);

        void onError(String errorMessage);
    }
}
