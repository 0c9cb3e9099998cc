/*
 * Pairs the picker screen with its presenter. The activity calls getMaterialCategory once per
 * load, and the presenter answers with showMaterialCategory. For the chosen subcategory the
 * activity then calls getMaterialDetail, which is answered by onMaterialDetail. Failed requests
 * come back through showError. The view is bound to ActivityEvent, which ties it to the activity
 * lifecycle events used by rxlifecycle.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * Contract between the self-purchase material picker and its presenter.
 */
public interface PurchaseAddDishContract {

    interface View extends BaseView<Presenter, ActivityEvent> {

        /**
         * 物料小类列表
         */
        void showMaterialCategory(List<PurchaseTemporaryCategoryBean> data);

        /**
         * 小类下的物料，只在列表非空时回调
         */
        void onMaterialDetail(List<PurchaseMaterialDetailBean> data);

        /**
         * Receives the failure text to show; the picker also hides its loading indicator here.
         */
        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * The request carries the category and the ids of materials already on the order.
         */
        void getMaterialCategory(PurchaseTempAddMaterialTypeReq req);

        /**
         * The request carries one subcategory id and the same excluded ids.
         */
        void getMaterialDetail(PurchaseTempAddMaterialDetailReq req);
    }
}
