/*
 * Pairs the dish search screen with its presenter: the presenter loads every dish for a department
 * given the ids already added, and the view gets either the dish list or an error message.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 采购管理-追加订单-添加菜品搜索
 */
public interface ApplyPurchaseSearchDishContract {

    interface   View extends BaseView<Presenter, ActivityEvent> {
        void getAllDishResponse(List<PurchaseAddDishGetDishDetailBean> bean);

        void showError(String error);
    }

    interface Presenter extends BasePresenter {

        void getAllDish(long mDepartmentId, long[] mAlreadyAddDishIds);
    }
}
