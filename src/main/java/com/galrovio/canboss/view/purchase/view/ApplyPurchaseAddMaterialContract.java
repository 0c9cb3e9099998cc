/*
 * Declares the calls between the add-material screen and its presenter. In the activity, getType
 * starts the load, getTypeResponse then requests getAllMaterial, and getMaterialFromTypeResponse
 * caches whatever material list it is given; getMaterialSupplier is sent on confirm and
 * getMaterialSupplierResponse sets the result. For showError the activity treats type 1 as a
 * screen-level error and type 2 as a material-list error, and toasts msg in every case.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.PurchaseOrderAddMaterialTypeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ApplyPurchaseAddMaterialContract {
    interface Presenter extends BasePresenter {
        void getType(long departmentId, long[] mAlreadyAddDishIds, String mDeliveryDate, int mDefaultDeliveryTimeSection);

        void getMaterialSupplier(String mDeliveryDate, int mDefaultDeliveryTimeSection);

        void getAllMaterial(long departmentId, String mDeliveryDate, int mDefaultDeliveryTimeSection);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getTypeResponse(List<PurchaseOrderAddMaterialTypeBean> materialTypeList);

        void getMaterialSupplierResponse();

        void getMaterialFromTypeResponse(List<PurchaseMaterialListBean.MaterialListBean> materialListBeen);

        void showError(int type, String msg);
    }
}
