/*
 * Pairs the index view and presenter. There is one request for the user's departments and one per
 * inventory type, and each is answered by its own View method. The three type requests share
 * onError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseTitleActivity.TitleItem;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 盘点首页（旧版）：部门列表与三类盘点单的获取。
 */
public interface InventoryIndexContract {

    interface InventoryIndexView extends BaseView<Presenter, ActivityEvent> {
        void returnUserStallsList(List<TitleItem> rows);

        /**
         * A failed department request gets its own callback rather than onError.
         */
        void getUserStallsFail(String msg);

        void returnRawMaterialInventoryData(InventoryRawBean result);

        void returnEasyConsumptionInventoryData(InventoryRawBean result);

        void returnFixedAssetsInventoryData(InventoryRawBean result);

        /**
         * code 1 原材料, 2 低值易耗, 3 固定资产; errorCode is passed on to that tab's fragment.
         */
        void onError(int code, int errorCode, String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void getUserStallsList();

        /**
         * countId is a boxed Long, so a caller may pass null.
         */
        void getStallsRawMaterialInventoryData(long stallId, Long countId);

        /**
         * Same shape as the raw-material request, answered by returnEasyConsumptionInventoryData.
         */
        void getStallsEasyConsumptionInventoryData(long stallId, Long countId);

        /**
         * Same shape again, answered by returnFixedAssetsInventoryData.
         */
        void getStallsFixedAssetsInventoryData(long stallId, Long countId);
    }
}
