/*
 * Defines the link between the smart-management home fragment and its presenter. The presenter
 * loads home data for a store id, and the view receives either the result bean or an error message
 * string.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.bean.smart.SmartStoreProfitBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface SmartIndexContract {
    interface View extends BaseView<Presenter, FragmentEvent> {

         /**
         * 智能管理首页
         * @param result
         */
         void getSmartStoreProfitResponse(SmartStoreProfitBean result);

         /**
         * 请求失败
         *
         * @param msg
         */
        void onError(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取智能管理首页数据
         * @param storeId
         */
        void getSmartStoreProfitData(long storeId);
    }
}
