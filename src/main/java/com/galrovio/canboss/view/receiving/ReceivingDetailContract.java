/*
 * Defines the receiving-detail screen. The presenter asks for a supplier's pending materials and
 * sends receive, reject, receive-again, replenish, no-replenish, split, abandon and confirm
 * actions. Each request has a view callback of the same name with an on prefix. Every callback
 * reports success through a flag and an error message, and carries the payload between them.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptAchieveResponseBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptConfirmRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingMaterialDetailRejectReasonBean;
import com.galrovio.canboss.model.bean.receiving.ReplenishmentRequestBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialDetailBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialsBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ReceivingDetailContract {
    interface Presenter extends BasePresenter {
        void getWaitReceiptMaterials(long supplierId);
        /**
         * Receive, reject, receive-again and split all take a ReceiptMaterialRequestBean, while
         * the two replenishment choices take a ReplenishmentRequestBean.
         */
        void postMaterialDetailReceiving(ReceiptMaterialRequestBean bean);//收货
        void postMaterialDetailReceivingReject(ReceiptMaterialRequestBean bean);//拒收

        void postMaterialDetailReceivingAgain(ReceiptMaterialRequestBean bean);//再次收货
        void postMaterialDetailReplenishment(ReplenishmentRequestBean bean);//补货
        void postMaterialDetailReceivingSplit(ReceiptMaterialRequestBean bean);//新增多收
        void postMaterialDetailNoReplenishment(ReplenishmentRequestBean bean);//不补货
        /**
         * isReject and the request are passed back unchanged in
         * onMaterialDetailReceivingRejectReason along with the reasons.
         */
        void getMaterialDetailReceivingRejectReason(int reasonType,boolean isReject,ReceiptMaterialRequestBean bean);//拒收原因
        /**
         * Calls on a whole receipt key on receiptId, whereas the material queries key on
         * supplierId, plus materialId for a single material's detail.
         */
        void getWaitReceiptAchieveMaterial(long receiptId);
        void getReceivingAbandon(long receiptId);//放弃收货
        void getWaitReceiptMaterialDetail(long supplierId,long materialId);//查询收货单明细
        void postReceivingMaterialComplete(ReceiptConfirmRequestBean bean);//确定收货

    }
    interface View extends BaseView<Presenter, ActivityEvent> {
        void onWaitReceiptMaterials(boolean isSuccess,WaitReceiptMaterialsBean bean,String errorMsg);
        /**
         * Receive and reject callbacks also carry a ReceiptMaterialRequestBean next to the detail
         * list, while receive-again and split deliver only the list.
         */
        void onMaterialDetailReceiving(boolean isSuccess,ReceiptMaterialRequestBean request, List<WaitReceiptMaterialDetailBean> bean,String errorMsg);
        void onMaterialDetailReceivingReject(boolean isSuccess,ReceiptMaterialRequestBean request, List<WaitReceiptMaterialDetailBean> bean,String errorMsg);
        void onMaterialDetailReceivingAgain(boolean isSuccess,List<WaitReceiptMaterialDetailBean> bean,String errorMsg);
        /**
         * Replenish, no-replenish and abandon reply with a generic CommonResult instead of a
         * material list.
         */
        void onMaterialDetailReplenishment(boolean isSuccess,CommonResult bean,String errorMsg);
        void onMaterialDetailReceivingSplit(boolean isSuccess,List<WaitReceiptMaterialDetailBean> bean,String errorMsg);
        void onMaterialDetailNoReplenishment(boolean isSuccess,CommonResult bean,String errorMsg);
        /**
         * isReject and the request come before the reason list, in the same order that
         * getMaterialDetailReceivingRejectReason takes them after reasonType.
         */
        void onMaterialDetailReceivingRejectReason(boolean isSuccess,boolean isReject,ReceiptMaterialRequestBean request,List<ReceivingMaterialDetailRejectReasonBean> bean,String errorMsg);
        void onWaitReceiptAchieveMaterial(boolean isSuccess,ReceiptAchieveResponseBean bean,String errorMsg);
        void onReceivingAbandon(boolean isSuccess,CommonResult bean,String errorMsg);
        void onWaitReceiptMaterialDetail(boolean isSuccess,List<WaitReceiptMaterialDetailBean> bean,String errorMsg);
        /**
         * Confirming receipt returns a ReceiptCompleteBean, the reply to the
         * ReceiptConfirmRequestBean sent by postReceivingMaterialComplete.
         */
        void onReceivingMaterialComplete(boolean isSuccess,ReceiptCompleteBean bean,String errorMsg);


    }
}
