/*
 * Contract between the main screens and their presenter. The View side receives each result as a
 * callback with a success flag plus data or an error text; LoginActivity implements it, although
 * several of its callbacks do nothing. The Presenter side lists the requests a view can start.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface MainContract {
    /**
     * Typed with this contract's Presenter and the RxLifecycle ActivityEvent, so a view can bind
     * work to its activity lifecycle.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {
        void onLogin(boolean isSuccess, LoginBean loginBean, String info);

        void getStoreList(boolean isRequestSuccess, List<StoreLisBean> info, String error);

        void getCostGetStoreLis(boolean isRequestSuccess, List<StoreLisBean> info, String error);

        void onGetMessageNumber(boolean isRequestSuccess, int getMessageNumber, String info);

        void onForgetPwd(boolean isRequestSuccess, String info);

        void onGetVerificationCode(boolean isRequestSuccess, String info);

        void putMsgAlreadyProcessed(boolean isSuccess, String info, CommonResult result);
    }

    /**
     * Phone and password arrive as plain strings; LoginActivity Base64-encodes the password before
     * calling its presenter.
     */
    interface Presenter extends BasePresenter {
        void login(String phone, String pwd);

        void onGetStoreLis();

        void onCostGetStoreLis();

        void onGetMessageNumber();

        void forgetPwd(String phone, String password, String verificationCode);

        void verificationCode(String phone);

        /**
         * Identifies the message by a long row id; the result comes back through the View's
         * putMsgAlreadyProcessed.
         */
        void putMsgAlreadyProcessed(long getRowId);
    }
}
