/*
 * Pairs the materials-list screen with its presenter. The Presenter starts four requests: price
 * lookup, material documents, order confirmation and delivery-date refresh. Each request reports
 * back through its matching View callback on success, or through showError on failure.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseMadeMaterialDocumentsReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseMaterialsLisContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void onPurchaseMaterialPriceResult(PurchaseGetMaterialPriceBean materialPriceBean);

        void onPurchaseMadeMaterialDocumentResult(PurchaseMaterialListBean detailBean);

        void onPurchaseConfirmOrderResult(PurchaseConfirmOrderBean confirmOrderBean);

        void onPurchaseRefreshSendDateResult(PurchaseMaterialListBean data);

        /**
         * The presenter in this package sets codeType to 1 for a server-reported error that
         * carries its own message, to 0 for a network failure and to 2 for anything else.
         */
        void showError(int codeType,String errorMesg);

    }

    interface Presenter extends BasePresenter{

        /**
         * The date string goes to the service exactly as given; the presenter does no format or
         * null check on it.
         */
        void getPurchaseMaterialPrice(long supplierId,long materialId,String date);

        void purchaseMadeMaterialDocuments(PurchaseMadeMaterialDocumentsReq detailReq);

        /**
         * A confirmation answers through onPurchaseConfirmOrderResult. A refresh answers through
         * onPurchaseRefreshSendDateResult with a list bean of the same type as the material
         * documents result.
         */
        void purchaseConfirmOrder(PurchaseConfirmOrderReq confirmReq);
        // 发送时间
        void purchaseRefreshMaterialDate(String defaultSendDate,int defaultSendTimeFrame,
                                         List<PurchaseMaterialListBean.MaterialListBean> mMaterialListData);
    }

}
