/*
 * Declares the view/presenter pair for a return-detail screen: the presenter is asked to load
 * details by id, and the view receives either the material list or an error message.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface DeliverReturnDetailContract {

    interface View extends BaseView<Presenter, ActivityEvent> {


        void showReturnDetail(List<DeliverMaterial> materialList);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {

        void findReturnDetail(long id);


    }
}
