/*
 * Contract between the material search screen and its presenter. The presenter fetches materials
 * for a department and later material suppliers. The view gets each result through its matching
 * callback or through showError.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ApplyPurchaseSearchMaterialContract {
    interface Presenter extends BasePresenter {

        /**
         * The already-added ids and the delivery date and time section are passed with the
         * department.
         */
        void getAllMaterial(long mDepartmentId, long[] mAlreadyAddMaterialIds, String mDeliveryDate, int mDefaultDeliveryTimeSection);

        void getMaterialSupplier(String mDeliveryDate, int mDefaultDeliveryTimeSection);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void getAllMaterialResponse(List<PurchaseMaterialListBean.MaterialListBean> data);

        void getMaterialSupplierResponse();

        /**
         * In the activity, type 1 also shows the full error view, while other types show only a
         * toast.
         */
        void showError(int type, String message);
    }
}
