/*
 * Sends feedback text through MoreService and reports the outcome to the contract View. feedback
 * subscribes on the io scheduler and observes on the main thread, so onFeedback runs on the UI
 * thread; success passes the bean, and failure passes null with one message. The subscription is
 * kept so that onDestroy can cancel it, while start and stop do nothing.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MoreService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreFeedbackPresenter implements MoreFeedbackContract.Presenter {

    @Inject
    MoreService moreService;

    MoreFeedbackContract.View mView;

    /**
     * Holds only the latest request's subscription. A second feedback call replaces it, and
     * onDestroy cancels the one held at that moment.
     */
    private Subscription mSubscription;

    @Inject
    public MoreFeedbackPresenter(MoreFeedbackContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void feedback(String content) {
        mSubscription = moreService.feedback(content) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The success call passes no message, so the view's varargs array is empty
                    // here.
                    mView.onFeedback(true, bean);
                }, throwable -> {
                    // Error mapping: a GalroVioException passes its own error text, an IOException
                    // passes network_error, and anything else passes system_error.
                    if (throwable instanceof GalroVioException) {
                        mView.onFeedback(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mView.onFeedback(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onFeedback(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {
        // Null until feedback has been called once, so leaving the screen without sending skips
        // the unsubscribe.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
