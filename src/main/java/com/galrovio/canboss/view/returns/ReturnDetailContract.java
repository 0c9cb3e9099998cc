/*
 * Pairs the return-detail presenter, which fetches one record by id, with the view, which shows it
 * or an error message. The view's ActivityEvent type lets the presenter bind requests to the
 * activity lifecycle.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.bean.ReturnHistory;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public class ReturnDetailContract {

    interface Presenter extends BasePresenter{

        void findReturnDetail(long id);

    }

    interface View extends BaseView<Presenter, ActivityEvent>{

        void showDetail(ReturnHistory returnDetail);

        void showError(String err);

    }

}
