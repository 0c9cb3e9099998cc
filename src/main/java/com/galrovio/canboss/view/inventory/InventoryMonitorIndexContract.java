/*
 * Contract between the monitor page and its presenter: the presenter loads the material list and
 * submits the confirmation. Results come back through the view's two return methods, or through
 * onError with a type code. Type 1 belongs to loading, and types 2 and 3 to confirming; 3 is the
 * single server code that sends the page to the complete screen.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface InventoryMonitorIndexContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        //获取监盘物料列表
        void returnInventoryMonitorNoDetailData(InventoryMonitorNoDetailBean bean);

        //监盘确认 返回结果
        void returnInventoryMonitorConfirmResult(InventoryMonitorConfirmOkBean bean);

        //错误信息 1,获取数据失败 2,监盘确认失败 3,监盘确认返回 505001
        void onError(int type, String error);
    }


    interface Presenter extends BasePresenter {
        //获取监盘物料列表
        void getInventoryMonitorNoDetailData(long inventoryMonitorId);

        //监盘确认
        void inventoryMonitorConfirmData(List<InventoryMonitorNoDetailBean.MaterialListBean> materialList, long inventoryMonitorId);
    }

}
