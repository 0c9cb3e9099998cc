package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.bean.ExpenseDetailDataBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 费用科目详情
 */
public interface ExpenseDetailsContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * On failure the list is null and msg holds one error text. On success msg is empty.
         */
        void setExpenseDetailData(boolean success, List<ExpenseDetailDataBean> expenseDetailData, String... msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity passes an empty string for whichever of storeIds or areaId it does not use.
         */
        void getExpenseDetailData(String date, String group, String accountItemId, String storeIds, String areaId);
    }
}
