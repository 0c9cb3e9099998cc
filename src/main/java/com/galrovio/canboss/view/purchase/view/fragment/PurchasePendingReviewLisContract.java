/*
 * Defines both sides of the pending-review purchase list. The presenter exposes four requests:
 * load unhandled orders, pass or modify one order, fetch inspectors and pass all orders. The view
 * gets one callback per result, plus showError for failures.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface PurchasePendingReviewLisContract {
    /**
     * FragmentEvent, the rxlifecycle fragment event type, parameterises the view, so its
     * implementers are fragments.
     */
    interface View extends BaseView<Presenter, FragmentEvent> {
        /**
         * 未处理单据列表
         */
        void onPurchaseUnOrderLis(List<PurchaseUnOrderLisBean> list);

        /**
         * 审核修改订单 或者通过
         */
        void onPurchaseModifyOrderOrPass(PurchaseGetOrderDetailBean bean);

        /**
         * 获取验收人员列表详情
         */
        void onPurchaseInspectorDetail(List<PurchaseSelectCheckerBean> list);

        /**
         * 全部通过
         */
        void onPurchaseConfirmAllOrder(List<PurchaseConfirmAllOrderBean> list);

        /**
         * Passes the status code along with the message so the view can handle particular codes
         * differently from plain failures.
         */
        void showError(int statusCode, String msg);
    }

    /**
     * purchaseConfirmAllOrder takes the ids of every order to pass and an inspector id. The
     * fragment passes 0 when there is no inspector to choose.
     */
    interface Presenter extends BasePresenter {


        /**
         * 未处理单据列表
         */
        void getPurchaseUnOrderList();

        /**
         * 审核通过+修改订单
         */
        void purchaseModifyOrderOrPass(PurchaseModifyOrderOrPassReq modifyOrderOrPassReq);

        /**
         * 获取验收人员列表
         */
        void purchaseGetInspectorDetail();

        /**
         * 全部通过
         */
        void purchaseConfirmAllOrder(long[] ids, long checkId);
    }
}
