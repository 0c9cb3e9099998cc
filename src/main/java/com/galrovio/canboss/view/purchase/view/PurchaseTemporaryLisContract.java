/*
 * Contract between the list screen and its presenter: the presenter takes department, time index,
 * page and department ids, and reports back a result page or an error message.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseTemporaryHistoryBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface PurchaseTemporaryLisContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        //临时采购历史记录
        void onTemporaryHistoryDetail(PurchaseTemporaryHistoryBean purchaseTemporaryHistoryBean);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {
        //获取临时采购记录
        void getTemporaryHistoryLis(String departmentId, int timeId,int currentPage, String departmentIds);
    }
}
