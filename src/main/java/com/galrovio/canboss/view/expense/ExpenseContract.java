/*
 * Pairs the expense screen's view and presenter: the view receives index data with a success flag
 * and optional messages, and the presenter fetches by date, group, store ids and area id.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface ExpenseContract {
    interface ExpenseInnerView extends BaseView<ExpenseInnerPresenter, FragmentEvent> {
        void setExpenseIndexData(boolean isSuccess, List<ExpenseIndexDataBean> message, String... args);
    }

    interface ExpenseInnerPresenter extends BasePresenter {
        void getExpenseIndexData(String date, String group, String storeIds, String areaId);
    }
}
