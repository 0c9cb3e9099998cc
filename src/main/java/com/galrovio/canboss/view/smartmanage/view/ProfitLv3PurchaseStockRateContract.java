/*
 * Pairs the view and presenter of the purchase and stock trend screen. The view calls
 * getStorePurchaseStockDetail with a store id and range type, and results reach the view through
 * purchaseStockDetailResponse or onError.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv3PurchaseStockRateBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

/**
 * 智能分析三级界面采购库存占比的走势
 */
public interface ProfitLv3PurchaseStockRateContract {

    interface View extends BaseView<Presenter, ActivityEvent> {
        void purchaseStockDetailResponse(List<ProfitLv3PurchaseStockRateBean> data);

        void onError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getStorePurchaseStockDetail(long mStoreId, int type);
    }
}
