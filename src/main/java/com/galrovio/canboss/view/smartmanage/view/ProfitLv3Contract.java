/*
 * Ties the level-three detail request for one shop to two view callbacks: the detail bean on
 * success, or a single ready-to-show message on failure, with no retry code.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv3DetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv3Contract {
    interface Presenter extends BasePresenter {
        void getProfitLv3Detail(long shopId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getProfitLv3DetailResponse(ProfitLv3DetailBean response);

        void onError(String message);
    }
}
