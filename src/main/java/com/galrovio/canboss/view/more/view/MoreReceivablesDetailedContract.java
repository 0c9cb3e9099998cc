/*
 * Two sides of the receivables-detail screen: the presenter fetches one page for a store, date
 * range, pay method and page size, and the view receives the result. On failure isSuccess is
 * false, data is null and messages carry the text to show.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.bean.MoreReceivablesDetailedBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * 收款明细页面
 */
public interface MoreReceivablesDetailedContract {
    public interface Presenter extends BasePresenter {
       void getMoreReceivablesDetailedData(String storeId, String startDate, String endDate, int payMethod, int page, int pageSize);
    }
    interface View extends BaseView<Presenter, ActivityEvent> {
        void setMoreReceivablesDetailedData(boolean isSuccess, MoreReceivablesDetailedBean data, String... messages);
     }
}
