/*
 * Presenter for the main screen's account and store requests: login, verification code, password
 * reset, store list, message count and marking a message processed. Each request subscribes on the
 * io scheduler and observes on the Android main thread. It hands the view a success flag, a
 * payload where there is one, and a message that is empty on success. Every subscription except
 * the one in putMsgAlreadyProcessed is added to one CompositeSubscription, so onDestroy cancels
 * the pending ones. The work runs through Login, onGetVerificationCode, onForgetPwd, getStoreLis,
 * getCostGetStoreLis, onGetMessageNumber and putMsgAlreadyProcessed, while start, stop and the
 * other interface methods have empty bodies.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs MainService requests off the main thread and reports each outcome to mainView on the main
 * thread. Failures become text: a GalroVioException's getError, the network_error string for
 * IOException, or system_error for anything else.
 */
public class MainPresenter implements MainContract.Presenter {

    MainService mainService;
    MainContract.View mainView;
    /**
     * Holds every request this presenter starts except putMsgAlreadyProcessed; once onDestroy
     * unsubscribes it, RxJava cancels anything added to it afterwards at once.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Built by MainPresenter_Factory, which passes in the service and the view.
     */
    @Inject
    public MainPresenter(MainService mainService, MainContract.View mainView) {
        this.mainService = mainService;
        this.mainView = mainView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    //开始登陆
    public void Login(final String account, final String password) {
        // The success callback passes the LoginBean with an empty message; failures pass a null
        // bean.
        Subscription mSubscription = mainService.login(account, password)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean m) {
                        mainView.onLogin(true, m, "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Tested before IOException, so a GalroVioException always reports its own
                        // getError text.
                        if (e instanceof GalroVioException) {
                            mainView.onLogin(false, null, ((GalroVioException) e).getError());
                        } else if (e instanceof IOException) {
                            mainView.onLogin(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mainView.onLogin(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
        subscription.add(mSubscription);
    }


    //获取验证码
    public void onGetVerificationCode(final String phone) {
        // Only the phone number is sent; the view's callback carries no payload.
        Subscription mSubscription = mainService.getVerificationCode(phone)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<CommonResult>() {
                    @Override
                    public void call(CommonResult bean) {

                        // The CommonResult body is ignored; receiving any result counts as
                        // success.
                        mainView.onGetVerificationCode(true, "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (e instanceof GalroVioException) {
                            mainView.onGetVerificationCode(false, ((GalroVioException) e).getError());
                        } else if (e instanceof IOException) {
                            mainView.onGetVerificationCode(false, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mainView.onGetVerificationCode(false, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
        subscription.add(mSubscription);
    }
    /**
     * 忘记密码重置密码
     */
    public void onForgetPwd(String phone, String code, String newPwd) {
        // Sends phone, code and the new password in one request; the view only learns success or
        // the error text.
        Subscription mSubscription = mainService.forgetPwd(phone, code, newPwd)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<CommonResult>() {
                    @Override
                    public void call(CommonResult bean) {

                        mainView.onForgetPwd(true, "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (e instanceof GalroVioException) {
                            mainView.onForgetPwd(false, ((GalroVioException) e).getError());
                        } else if (e instanceof IOException) {
                            mainView.onForgetPwd(false, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mainView.onForgetPwd(false, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
        subscription.add(mSubscription);
    }

    /**
     * 获取门店列表
     */
    public void getStoreLis() {

        // Fetches the same storeList as getCostGetStoreLis but reports to getStoreList, so each
        // caller receives the result through its own view callback.
        Subscription mSubscription = mainService.storeList()
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(bean -> mainView.getStoreList(true, bean, ""), e -> {
                    if (e instanceof GalroVioException) {
                        mainView.getStoreList(false, null, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mainView.getStoreList(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mainView.getStoreList(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
        subscription.add(mSubscription);
    }

    @Override
    public void onGetStoreLis() {
    }

    @Override
    public void login(String s, String s1) {

    }

    @Override
    public void verificationCode(String s) {

    }

    @Override
    public void forgetPwd(String s, String s1, String s2) {

    }

    public void getCostGetStoreLis() {

        // Same request as getStoreLis, delivered to getCostGetStoreLis instead.
        Subscription mSubscription = mainService.storeList()
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(bean -> mainView.getCostGetStoreLis(true, bean, ""), e -> {
                    if (e instanceof GalroVioException) {
                        mainView.getCostGetStoreLis(false, null, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mainView.getCostGetStoreLis(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mainView.getCostGetStoreLis(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
        subscription.add(mSubscription);
    }

    @Override
    public void onCostGetStoreLis() {

    }

    @Override
    public void onGetMessageNumber() {
        // Queries with PermissionsHolder.piStoreId as read at the time of the call, and the fixed
        // arguments 2 and 1.
        Subscription mSubscription = mainService.getMessageNumber(PermissionsHolder.piStoreId, 2, 1)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer result) {
                        mainView.onGetMessageNumber(true, result, "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (e instanceof GalroVioException) {
                            // On failure the count passed to the view is 0, so only the flag tells
                            // a failed lookup apart from zero messages.
                            mainView.onGetMessageNumber(false, 0, ((GalroVioException) e).getError());
                        } else if (e instanceof IOException) {
                            mainView.onGetMessageNumber(false, 0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mainView.onGetMessageNumber(false, 0, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
        subscription.add(mSubscription);
    }

    @Override
    public void putMsgAlreadyProcessed(long msgId) {
        // No Subscription is kept here; bindUntilEvent ties the request to the view's lifecycle,
        // so it stops at DESTROY rather than through onDestroy.
        mainService.putMsgAlreadyProcessed(msgId)
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .compose(mainView.<CommonResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<CommonResult>() {
                    @Override
                    public void call(CommonResult result) {
                        // The argument order differs from the other callbacks: flag, message, then
                        // the result.
                        mainView.putMsgAlreadyProcessed(true, "", result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (e instanceof GalroVioException) {
                            mainView.putMsgAlreadyProcessed(false, ((GalroVioException) e).getError(), null);
                        } else if (e instanceof IOException) {
                            mainView.putMsgAlreadyProcessed(false, CanBossAppContext.getInstance().getString(R.string.network_error), null);
                        } else {
                            mainView.putMsgAlreadyProcessed(false, CanBossAppContext.getInstance().getString(R.string.system_error), null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels every pending request held in the composite so their callbacks no longer reach
        // mainView; putMsgAlreadyProcessed is stopped by its lifecycle binding instead.
        subscription.unsubscribe();
    }

}
