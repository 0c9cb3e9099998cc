/*
 * Pairs the view and presenter of the completed-count screen. getInventoryMonitorCompleteData(id)
 * starts a load, and the view then gets either returnInventoryMonitorCompleteData with the bean,
 * which may be null, or onError with a message.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * <p>
 * 盘点完成契约类
 * </p>
 */
public interface InventoryMonitorCompleteContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        public void onError(String error);

        void returnInventoryMonitorCompleteData(InventoryMonitorNoDetailBean data);
    }

    interface Presenter extends BasePresenter {
        public void getInventoryMonitorCompleteData(long id);
    }
}
