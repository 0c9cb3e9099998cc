/*
 * Runs the receiving-service requests for the completed-receipt screen and reports each result to
 * the view. Every method subscribes on the io scheduler, delivers on the Android main thread and
 * binds to the view's lifecycle, so no callback reaches the activity after its DESTROY event.
 * Errors become a message string: a GalroVioException supplies its own error text, an IOException
 * gives the network-error string, and anything else the system-error string. start, stop and
 * onDestroy do nothing, so stopping requests depends on that lifecycle binding alone.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingCompleteDetailPresenter implements ReceivingCompleteDetailContract.Presenter {

    /**
     * Both fields are set once by constructor injection and never reassigned.
     */
    ReceivingCompleteDetailContract.View mView;
    ReceivingService receivingService;

    @Inject
    public ReceivingCompleteDetailPresenter(ReceivingService receivingService, ReceivingCompleteDetailContract.View mView) {
        this.receivingService = receivingService;
        this.mView = mView;
    }

    /**
     * Empty hooks: nothing is opened here, and requests in flight are stopped by bindUntilEvent,
     * not by these methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getReceivingCompleteDetail(long receiptId) {
        receivingService.getReceivingCompleteDetail(receiptId)
                .subscribeOn(Schedulers.io())               //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        receiptCompleteDetailBean -> mView.onReceivingCompleteDetail(true, receiptCompleteDetailBean, ""),
                        throwable -> {
                            // On any error the data argument is null. For example, a dropped
                            // connection raising an IOException yields
                            // onReceivingCompleteDetail(false, null, network-error text).
                            if (throwable instanceof GalroVioException) {
                                mView.onReceivingCompleteDetail(false, null, (((GalroVioException) throwable).getError()));
                            } else if (throwable instanceof IOException) {
                                mView.onReceivingCompleteDetail(false, null, CanBossAppContext.getInstance()
                                        .getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingCompleteDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    @Override
    public void getReceivedDetail(long receiptId) {
        // Passes a fixed 0 as the second argument on every call.
        receivingService.getReceivedDetail(receiptId, 0)
                .subscribeOn(Schedulers.io())               //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        receivedDetailBean -> mView.onReceivedDetail(true, receivedDetailBean, ""),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                mView.onReceivedDetail(false, null, (((GalroVioException) throwable).getError()));
                            } else if (throwable instanceof IOException) {
                                mView.onReceivedDetail(false, null, CanBossAppContext.getInstance()
                                        .getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivedDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    @Override
    public void postReceivingCompleteDetailDelivery(ReceiptDeliveryRequestBean receiptDeliveryRequestBean) {
        // The activity has already displayed the new name before this call and relies on the false
        // callback to put the old one back.
        receivingService.postReceivingCompleteDetailDelivery(receiptDeliveryRequestBean)
                .subscribeOn(Schedulers.io())               //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        commonResult -> mView.onReceivingCompleteDetailDelivery(true, commonResult, ""),
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                // Same error mapping as the two reads, so the activity shows these
                                // messages unchanged in its alert.
                                mView.onReceivingCompleteDetailDelivery(false, null, (((GalroVioException) throwable).getError()));
                            } else if (throwable instanceof IOException) {
                                mView.onReceivingCompleteDetailDelivery(false, null, CanBossAppContext.getInstance()
                                        .getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingCompleteDetailDelivery(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }
}
