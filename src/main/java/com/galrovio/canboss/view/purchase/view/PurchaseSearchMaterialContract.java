/*
 * Contract between the material search screen and its presenter. The presenter loads all materials
 * for the given ids. The view receives the result list or an error message.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseSearchMaterialContract {
    interface Presenter extends BasePresenter {
        /**
         * 查询所有原料
         */
        void searchAllMaterial(long[] mShowMaterialLists);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * 显示错误信息
         *
         * @param errorMsg 错误信息
         */
        void showError(String errorMsg);
        /**
         * Receives the loaded materials, which may be null or empty.
         */
        void searchAllMaterialResponse(List<PurchaseMaterialDetailBean> list);
    }
}
