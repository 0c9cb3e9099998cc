/*
 * Pairs the add-material picker screen with its presenter. Requests for material types, the
 * materials of one type, search results and the already-added materials go to the Presenter. Each
 * answer comes back through the View callback for the same topic.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public interface PurchaseScatteredAddMaterialContract {

    interface Presenter extends BasePresenter {

        /**
         * The request carries the material category and the ids already added. Its answer arrives
         * in materialTypeResponse.
         */
        void getMaterialType(PurchaseTempAddMaterialTypeReq request);

        /**
         * The request carries one material type and the ids already added. Its answer arrives in
         * materialListResponse.
         */
        void getMaterialList(PurchaseTempAddMaterialDetailReq request);

        /**
         * Search answers arrive in searchMaterialResponse.
         */
        void getSearchMaterialResult(String trim, long[] mMaterialIds, String materialName);

        /**
         * Its answer arrives in addMaterialResponse as an ArrayList.
         */
        void getAddMaterial();
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * 物料类型列表
         *
         * @param data
         */
        void materialTypeResponse(List<PurchaseTemporaryCategoryBean> data);

        /**
         * 物料列表
         *
         * @param data
         */
        void materialListResponse(List<PurchaseMaterialDetailBean> data);

        /**
         * 搜索结果
         *
         * @param data
         */
        void searchMaterialResponse(List<PurchaseMaterialDetailBean> data);

        /**
         * 添加的物料
         *
         * @param data
         */
        void addMaterialResponse(ArrayList<PurchaseMaterialDetailBean> data);

        /**
         * Unlike the order-detail contract, errors here carry only a message and no code.
         */
        void showError(String msg);

    }

}
