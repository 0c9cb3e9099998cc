/*
 * Defines both sides of the price-adjustment screen. The presenter loads the adjustment list, runs
 * a temporary save and then a final save. The view receives each result, or an error tagged with
 * an index.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.ProfitDishPriceAdjustBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OneKeyTemporarySaveBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface ProfitPriceAdjustContract {

    interface Presenter extends BasePresenter {

        void getStoreDishPriceAdjustList(long storeId, long optimizationId);

        /**
         * This save comes first. In ProfitPriceAdjustFragment its response opens a confirmation
         * alert, and confirming that alert calls oneKeySavePriceAdjust with the user id.
         */
        void oneKeyTemporarySave(List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> stringList,
                                 long storeId, long optimizationId);

        void oneKeySavePriceAdjust(List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> stringList,
                                   long storeId, long optimizationId, String userId);
    }


    interface View extends BaseView<Presenter, FragmentEvent> {

        void getStoreDishPriceAdjustList(ProfitDishPriceAdjustBean dishPriceAdjust);

        /**
         * ProfitPriceAdjustFragment shows its error view only when index is 1; any other index
         * produces only the toast.
         */
        void onError(int index, String error);

        void oneKeyTemporarySaveResponse(ProfitLv2OneKeyTemporarySaveBean profitLv2OneKeyTemporarySaveBean);

        void oneKeySavePriceAdjustResponse(CommonResult commonResult);

    }
}
