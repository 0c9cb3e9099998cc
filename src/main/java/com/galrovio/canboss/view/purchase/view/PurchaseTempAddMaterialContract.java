/*
 * Links the add-material screen and its presenter. The view sends a filled PurchaseAddMaterialReq
 * through purchaseTempAddMaterial. The presenter answers with onPurchaseAddMaterialResult, or with
 * showError carrying a numeric code and a message the view can display.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseTempAddMaterialBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddMaterialReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface PurchaseTempAddMaterialContract {
    interface View extends BaseView<Presenter,ActivityEvent>{
        void onPurchaseAddMaterialResult(PurchaseTempAddMaterialBean temAddMaterialBean);
        void showError(int resultCode, String error);
    }
    interface Presenter extends BasePresenter{
        void purchaseTempAddMaterial(PurchaseAddMaterialReq addMaterialReq);
    }
}
