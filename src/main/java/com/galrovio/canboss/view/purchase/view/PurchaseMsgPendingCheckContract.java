/*
 * Pairs the pending-check screen with its presenter. The Presenter loads unreviewed orders, passes
 * or modifies one order, fetches inspectors and confirms a batch. Each request reports back
 * through the View callback for the same subject, or through showError.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseMsgPendingCheckContract {

    interface View extends BaseView<Presenter, ActivityEvent>{

        void onPurchaseUnOrderLis(List<PurchaseUnOrderLisBean> mData);

        void onPurchaseModifyOrderOrPass(PurchaseGetOrderDetailBean mData);

        /**
         * The activity in this package treats an empty or null list here as "no inspectors" and
         * moves straight to batch confirmation.
         */
        void onPurchaseInspectorDetail(List<PurchaseSelectCheckerBean> mData);

        void onPurchaseConfirmAllOrder(List<PurchaseConfirmAllOrderBean> mData);

        void showError(int codeType,String errorMesg);

    }
    interface Presenter extends BasePresenter{

        void getPurchaseUnOrderList();

        void purchaseModifyOrderOrPass(PurchaseModifyOrderOrPassReq modifyOrderOrPassReq);

        void purchaseGetInspectorDetail();

        /**
         * The activity in this package passes 0 as mDepartmentId when it confirms the whole list.
         */
        void purchaseConfirmAllOrder(long[] applyPurchaseIdList,long mDepartmentId);
    }
}
