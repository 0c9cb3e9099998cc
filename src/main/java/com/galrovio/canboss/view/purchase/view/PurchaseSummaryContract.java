/*
 * Links the purchase summary screen and its presenter. The view asks getDetail with a date range,
 * a dateSum count and two selection ids. The presenter answers through getDetailResponse with the
 * rows, or through showError with a message ready to show.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseTemporarySummaryBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseSummaryContract {

    interface Presenter extends BasePresenter {
        void getDetail(String startDate, String endDate, int dateSum, String selectedUserId, String selectedId);

    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getDetailResponse(List<PurchaseTemporarySummaryBean> dataList);

        void showError(String error);
    }

}
