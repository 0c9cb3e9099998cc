/*
 * Pairs the stock home screen's presenter and view types; the view is bound to activity lifecycle
 * events, and neither adds members.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface StockIndexContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<StockIndexContract.Presenter, ActivityEvent> {

    }
}
