/*
 * Pairs the expense overview view and presenter interfaces. The presenter fetches index data for a
 * report date, period, store id and area id, and the view receives the result.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 费用概览
 */

public interface ExpenseBeforeDataContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
         /**
          * On failure the presenter shown here passes false, a null list and exactly one message.
          */
         void setExpenseIndexData(boolean success,
                                       List<ExpenseIndexDataBean> expenseIndexData, String... msg);
    }

    interface Presenter extends BasePresenter {
        void getExpenseIndexData(String reportDate, String datePeroid, String storeId, String areaId);

    }
}
