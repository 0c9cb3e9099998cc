/*
 * Links the temporary purchase screen to its presenter. The Presenter submits a receipt and reads,
 * adds to or updates a department's cached materials, with updateCache's type choosing the kind of
 * change. The View receives the submit result, the cached list and errors. The activity shows
 * loading before purchaseTempSubmit and getCacheFromDepartment, and hides it in
 * onPurchaseTempSubmit, getCacheFromDepartment or showError.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTempSubmitBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempSubmitReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public interface PurchaseTemporaryContract {

    interface View extends BaseView<Presenter, ActivityEvent> {

        void onPurchaseTempSubmit(PurchaseTempSubmitBean data);

        void getCacheFromDepartment(List<PurchaseMaterialDetailBean> data);

        void showError(int code,String message);
    }

    interface Presenter extends BasePresenter {

        void purchaseTempSubmit(PurchaseTempSubmitReq req);

        void getCacheFromDepartment(long mDepartmentId);

        void updateCache(int type,PurchaseMaterialDetailBean data,long mDepartmentId);

        void addCache(ArrayList<PurchaseMaterialDetailBean> purchaseMaterialDetailBeanList,long mDepartmentId);
    }
}
