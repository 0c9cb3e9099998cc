/*
 * Declares the message outlet's presenter requests and the view callbacks that receive their
 * results. Each callback carries a success flag, a response bean and an error text.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface MsgOutletContract {

  /**
   * The second type argument ties the view to rxlifecycle's ActivityEvent lifecycle events.
   */
  interface View extends BaseView<MsgOutletContract.Presenter, ActivityEvent> {
    void onMsgHandlerList(boolean result, MsgPageResponseBean readPageResponseBean, String errorInfo);

    void onMsgRemindList(boolean result, MsgPageResponseBean readPageResponseBean, String errorinfo);

    /**
     * 更新消息状态
     */
    void onMsgUpdateStatus(boolean isSuc, CommonResult responseBean, String errorInfo);

    //盘点没有明细的返回的数据
    void returnInventoryMonitorNoDetailData(boolean result,
                                            InventoryMonitorNoDetailBean monitorNoDetailData,String errorInfo);
  }

  interface Presenter extends BasePresenter {
    /**
     * currentPage and pageSize select one page of to-handle messages. getMsgRemindList takes the
     * same pair for reminders.
     */
    void getMsgHandlerList(int currentPage, int pageSize);

    void getMsgRemindList(int currentPage, int pageSize);

    /**
     * 发送读取消息状态
     */
    void putMsgUpdateStatus(long id);

    //当需要知道当前盘点是否是正在执行的盘点，
    // 当不确定当前是否是正在执行的盘点的时候需要加载的数据
    void getInventoryMonitorNoDetailData(long countId);
  }

}
