/*
 * Pairs the splash view and presenter: login takes a user name and an encoded password, and
 * loginSuccess receives the result, or null on failure.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface SplashContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        void loginSuccess(LoginBean body);
    }

    interface Presenter extends BasePresenter {
        void login(String userName, String pwd);
    }
}
