/*
 * Pairs the loss screen's view and presenter. The presenter issues the activation-date and
 * loss-detail requests, and the view receives each bean, or a single error message through
 * onError.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3StoreMaterialLossBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface ProfitLv3YesterdayLossContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean bean);

        void getStoreMaterialLossDetailResponse(ProfitLv3StoreMaterialLossBean bean);

        void onError(String toString);
    }

    interface Presenter extends BasePresenter {

        void getLv3ActivationDate(long storeId);

        void getStoreMaterialLossDetail(long storeId, String date);
    }
}
