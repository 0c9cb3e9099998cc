/*
 * Pairs the purchase-order detail screen with its presenter. The screen calls a Presenter method
 * to load, change or price an order. The presenter answers through the View callback for that
 * request, or through showError when the request fails.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.purchase.SuccessPurchase;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * @desc : 采购订单详情契约
 */
public interface PurchaseReviewPurDetailContract {
    interface Presenter extends BasePresenter {
        void getPurchaseOrderDetail(long orderId, int type);

        /**
         * Its reply is delivered to modifySendDate.
         */
        void purchaseModify(PurchaseModifyOrderOrPassReq modifyOrderOrPassReq);

        /**
         * Looks up one material's price from one supplier, with the date passed as a string. The
         * answer arrives in onPurchaseReviewMaterialPriceResult.
         */
        void getPurchaseReviewMaterialPrice(long zgcSupplierId, long materialId, String currentDate);

        void modifyPurchaseOrderMaterial(List<PurchaseMaterialListBean.MaterialListBean> material, long orderId);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void onPurchaseOrderDetailResult(PurchaseGetOrderDetailBean bean);

        /**
         * Receives the server's reply to purchaseModify, which is a full order-detail bean.
         */
        void modifySendDate(PurchaseGetOrderDetailBean bean);

        void onPurchaseReviewMaterialPriceResult(PurchaseGetMaterialPriceBean bean);

        /**
         * Receives the reply to the Presenter method of the same name. The two share a name but
         * carry data in opposite directions.
         */
        void modifyPurchaseOrderMaterial(SuccessPurchase bean);

        /**
         * code is the server's own code for a GalroVioException, 0 for an IOException and 2 for
         * anything else.
         */
        void showError(int code, String error);
    }
}
