/*
 * Fetches a message count from MoreService on an IO thread and reports it to the injected view on
 * the Android main thread, either as a success with the count or as a failure with a text message.
 * Each request's Subscription goes into one shared CompositeSubscription, and stop() unsubscribes
 * it to drop pending results.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MoreService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MorePresenter implements MoreContract.MoreInnerPresenter {

    MoreService mMoreService;
    MoreContract.MoreInnerView mMoreInnerView;

    /**
     * Shared by every getMessageNumber call. Once stop() has unsubscribed it, RxJava unsubscribes
     * any subscription added later at once, so requests made after stop() deliver nothing.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    public MorePresenter(MoreService mMoreService, MoreContract.MoreInnerView mMoreInnerView) {
        this.mMoreService = mMoreService;
        this.mMoreInnerView = mMoreInnerView;
    }

    @Override
    public void getMessageNumber() {
        // The view always gets a success flag, a count and a message. Success passes the emitted
        // count with an empty message; failure passes -1 with the chosen error text.
        Subscription messageSubscription = mMoreService.getMessageNumber(PermissionsHolder.piStoreId, 2, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> mMoreInnerView.onGetMessageNumber(true, integer, ""),
                        throwable -> {
                            // GalroVioException supplies its own message text. IOException maps to
                            // the network error string, and anything else maps to the system error
                            // string.
                            if (throwable instanceof GalroVioException) {
                                mMoreInnerView.onGetMessageNumber(false, -1, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mMoreInnerView.onGetMessageNumber(false, -1,
                                        CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mMoreInnerView.onGetMessageNumber(false, -1,
                                        CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
        subscription.add(messageSubscription);
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancels every in-flight request so that no callback reaches the view after it stops.
        subscription.unsubscribe();
    }

    @Override
    public void onDestroy() {

    }
}
