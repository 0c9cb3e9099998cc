/*
 * Pairs the view and presenter for the count-confirm screen. The presenter loads a sheet by id and
 * later submits it, and each request is answered through the matching View method or through
 * onError.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * 盘点确认（旧版）：查看一张盘点单并提交。
 */
public interface InventoryConfirmOkContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * The activity treats a null bean as an empty result and shows its error view.
         */
        void returnInventoryConfirmOkDetailData(InventoryRawBean bean);

        void returnSubmitInventoryResultData(InventoryReturnSubmitBean bean);

        /**
         * code 1: loading the sheet failed; code 2: submitting failed.
         */
        void onError(String error, int code);
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity calls this on start and again from the error view's retry.
         */
        void getInventoryConfirmOkDetailData(long countId);

        /**
         * type 1 原材料, 2 低值易耗, 3 固定资产.
         */
        void submitInventoryMaterial(InventoryRawBean bean, long departmentId, int type);
    }
}
