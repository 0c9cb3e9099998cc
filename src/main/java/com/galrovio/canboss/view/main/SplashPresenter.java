/*
 * Sends the login request through MainService and reports the outcome to the view; the lifecycle
 * hooks do nothing.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.model.api.MainService;
import com.trello.rxlifecycle.ActivityEvent;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter implements SplashContract.Presenter{
    SplashContract.View mView;
    MainService mService;
    @Inject public SplashPresenter(SplashContract.View view, MainService service) {
        mView=view;
        mService=service;
    }

    @Override public void onDestroy() {

    }

    @Override public void start() {

    }

    @Override public void stop() {

    }

    @Override public void login(String userName, String pwd) {
        // The request runs on the IO scheduler, results arrive on the main thread, and the binding
        // stops delivery once the activity is destroyed. An error reaches the view as a null bean,
        // which the view treats as a failed login.
        mService.login(userName,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(loginBean -> {
                    mView.loginSuccess(loginBean);
                },e -> {
                    mView.loginSuccess(null);
                });
    }
}
