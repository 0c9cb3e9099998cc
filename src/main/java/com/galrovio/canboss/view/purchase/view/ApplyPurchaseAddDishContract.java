/*
 * Pairs the add-dish screen with its presenter: the presenter fetches dish types and the dishes of
 * one type, and the view receives each list or an error.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseAddDishTypeLisBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ApplyPurchaseAddDishContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void getDishTypeResponse(List<PurchaseAddDishTypeLisBean> type);

        void getDishFormTypeResponse(List<PurchaseAddDishGetDishDetailBean> dishList);

        /**
         * The presenter passes 1 for a dish-type failure and 2 for a dish-list failure.
         */
        void showError(int type, String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * materialIdList carries the ids already on the order.
         */
        void getDishType(long departmentId, long[] materialIdList);

        void getDishFormType(long departmentId, long currentType, long[] materialIdList);
    }
}
