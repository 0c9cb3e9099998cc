/*
 * Loads receiving-examine detail and received detail, and submits examine confirmations and
 * deliveries, through ReceivingService, reporting each outcome to the view as a success flag, a
 * data object and a message. All four operations follow the same path: the service call runs on
 * the IO scheduler, the result is delivered on the Android main thread, and the subscription is
 * bound to the view's lifecycle until DESTROY. The constructor supplies the service and the view,
 * and no other state is shared between calls. Failures carry null data and a message chosen by
 * exception type.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptExamineRequestBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter holding only the injected view and service; calls may be made in any order and several
 * may run at once, since nothing is cached between them.
 */
public class ReceivingExaminePresenter implements ReceivingExamineContract.Presenter {
    ReceivingExamineContract.View mView;
    ReceivingService receivingService;

    /**
     * The View and ReceivingService arguments come from the injection graph; the view is the one
     * supplied by ReceivingExaminePresenterModule.
     */
    @Inject
    public ReceivingExaminePresenter(ReceivingService receivingService, ReceivingExamineContract.View view) {
        this.receivingService = receivingService;
        this.mView = view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getReceivingExamineDetail(long confirmId) {
        // subscribeOn keeps the network call off the UI thread, observeOn lets the view touch
        // widgets in its callback, and bindUntilEvent unsubscribes when the activity is destroyed,
        // so no callback reaches a dead view.
        receivingService.getReceivingCompleteDetail(confirmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> {
                    // On success the message is an empty string, so the view must branch on the
                    // boolean flag rather than on whether the message is empty.
                    mView.onReceivingExamineDetail(true, bean, "");
                }, throwable -> {
                    // Errors map to a message in this order: a GalroVioException carries its own
                    // error text, an IOException becomes the network error string, and anything
                    // else becomes the system error string. Failure always sends null data.
                    if (throwable instanceof GalroVioException) {
                        mView.onReceivingExamineDetail(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onReceivingExamineDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onReceivingExamineDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }


    @Override
    public void getReceivedDetail(long receivedId) {
        // The second service argument is fixed at 0L here; only the received ID changes from call
        // to call.
        receivingService.getReceivedDetail(receivedId, 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> {
                    mView.onReceivedDetail(true, bean, "");

                }, throwable -> {
                    // Same three-way error mapping as the examine-detail request: a
                    // GalroVioException's own text first, then the network string for IOException,
                    // then the system string for everything else.
                    if (throwable instanceof GalroVioException) {
                        mView.onReceivedDetail(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onReceivedDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onReceivedDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }

    @Override
    public void postReceivingConfirmExamine(ReceiptExamineRequestBean requestBean) {
        // Posts the examine request and hands the service's result object straight to the view on
        // success.
        receivingService.postReceivingConfirmExamine(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    mView.onReceivingConfirmExamine(true, result, "");
                }, throwable -> {
                    // A GalroVioException must be tested before the IOException branch, because it
                    // decides whether the server's own error text reaches the user.
                    if (throwable instanceof GalroVioException) {
                        mView.onReceivingConfirmExamine(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onReceivingConfirmExamine(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onReceivingConfirmExamine(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }

    @Override
    public void postReceivingExamineDetailDelivery(ReceiptDeliveryRequestBean requestBean) {
        // The presenter method's name differs from the service method it calls; the delivery
        // request bean is passed through unchanged.
        receivingService.postReceivingCompleteDetailDelivery(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    mView.onReceivingExamineDetailDelivery(true, result, "");
                }, throwable -> {
                    if (throwable instanceof GalroVioException) {
                        // Error handling mirrors the other three requests, so a change to the
                        // message rules must be made in all four places.
                        mView.onReceivingExamineDetailDelivery(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onReceivingExamineDetailDelivery(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mView.onReceivingExamineDetailDelivery(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }
}
