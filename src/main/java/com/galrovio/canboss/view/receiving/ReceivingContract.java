/*
 * Defines both sides of the receiving screen: the presenter loads departments, loads pending
 * supplier purchases for one department and submits a purchase merge, and the view receives each
 * outcome through a callback.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingDepartmentsBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierPurchasesBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ReceivingContract {
    interface Presenter extends BasePresenter {
        void getReceivingDepartments();
        void getWaitReceiptPurchasesList(long departmentId);
        void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean bean);

    }
    /**
     * Most callbacks pass an isSuccess flag, the payload and an error message together;
     * onReceiptPurchasesMergeRefresh passes only the message.
     */
    interface ReceivingView extends BaseView<Presenter, ActivityEvent> {
        void onReceivingDepartments(boolean isSuccess,List<ReceivingDepartmentsBean> bean,String errorMsg);
        void onWaitReceiptSupplierPurchases(boolean isSuccess,List<WaitReceiptSupplierPurchasesBean> bean,String errorMsg);
        void onReceiptPurchasesMergeRefresh(String errorMsg);
        void onReceiptPurchasesMerge(boolean isSuccess,ReceiptMergeBean bean,String errorMsg);

    }
}
