/*
 * Pairs the view and presenter contracts for the return history screen. The presenter's find
 * methods start requests, and results come back to the view through showSuppliers, showHistories
 * or onError.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.bean.ReturnHistoryBean;
import com.galrovio.canboss.model.bean.ReturnSupplier;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ReturnHistoryContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void showSuppliers(List<ReturnSupplier> supplierList);
        void showHistories(ReturnHistoryBean returnHistories, boolean nextPage);
        void onError(String error);
    }

    interface Presenter extends BasePresenter {
        void findSuppliers();
        void findHistory(long departmentId, int status, int time, int page, int size);
    }
}
