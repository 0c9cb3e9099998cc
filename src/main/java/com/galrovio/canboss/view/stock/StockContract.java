/*
 * Pairs the stock screen's presenter and view types; the view is bound to fragment lifecycle
 * events, and neither adds members.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface StockContract {
    interface StockPresenter extends BasePresenter {
    }

    interface StockView extends BaseView<StockPresenter, FragmentEvent>{
    }
}
