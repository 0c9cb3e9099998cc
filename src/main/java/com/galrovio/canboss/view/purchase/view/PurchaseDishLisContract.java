/*
 * Defines the presenter requests and view callbacks for the dish and material purchase screen:
 * dish details, departments, material details and prices, delivery date refresh and order
 * confirmation. Besides the general showError, the View has separate error callbacks for dish,
 * department and material loading.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseDishLisContract {
    interface Presenter extends BasePresenter{
        void getPurchaseDishDetail();

        void getPurchaseDeptLis();

        void getPurchaseMaterialDetail();

        void getPurchaseMaterialPrice(long supplierId, long materialId, String date);

        /**
         * The position and type arguments are passed in along with the material list to update;
         * what they mean is left to the implementation.
         */
        void purchaseRefreshDeliveryDate(String date,int position, List<PurchaseMaterialListBean.MaterialListBean> materialList,int type);

        void purchaseConfirmOrder(PurchaseConfirmOrderReq confirmOrderReq);
    }

    interface View extends BaseView<Presenter, ActivityEvent>{

        void onPurchaseDishDetailResult(List<PurchaseDishDetailLisBean.DishListBean> listBeen);

        /**
         * Departments arrive already as BaseTitleActivity.TitleItem values, not as raw beans.
         */
        void onPurchaseDeptLisResult(List<BaseTitleActivity.TitleItem> titleItems);

        void showError(int errorCode, String error);

        void showDishError(int errorCode, String error);

        void showDepartmentError(int errorCode, String error);

        void onPurchaseMaterialDetailResult(PurchaseMaterialListBean materialList,int type);

        void showMaterialError(int errorCode, String error);

        void onConfirmOrderResult(PurchaseConfirmOrderBean confirmOrderBean);

        void onPurchaseMaterialPriceResult(PurchaseGetMaterialPriceBean purchaseGetMaterialPriceBean);
    }
}
