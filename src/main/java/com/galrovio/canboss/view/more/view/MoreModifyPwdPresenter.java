/*
 * Presenter for the password change. modifyPassword subscribes to MoreService.modifyPwd on the IO
 * scheduler and delivers the outcome to the view's onModifyPassword on the main thread. It keeps
 * the subscription so onDestroy can unsubscribe it. The view comes from the constructor, but the
 * service is injected after construction, so modifyPassword must not run before injection.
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

public class MoreModifyPwdPresenter implements MoreModifyPwdContract.Presenter{

    MoreModifyPwdContract.View mView;

    @Inject
    MoreService service;

    private Subscription mSubscription;

    @Inject
    public MoreModifyPwdPresenter(MoreModifyPwdContract.View view) {
        mView = view;
    }
    @Override
    public void modifyPassword(String existingPwd, String newPwd) {
        // Each call replaces mSubscription, so onDestroy can only unsubscribe the most recent
        // request.
        mSubscription = service.modifyPwd(existingPwd, newPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moreModifyPwdBean -> {
                    // Success passes no error messages, so the view receives an empty array.
                    mView.onModifyPassword(true, moreModifyPwdBean);
                }, e -> {
                    // Each error maps to one message. GalroVioException keeps its own error text,
                    // IOException shows network_error, and anything else shows system_error.
                    if (e instanceof GalroVioException) {
                        mView.onModifyPassword(false,null, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onModifyPassword(false,null, CanBossAppContext.getInstance()
                                .getString(R.string.network_error));
                    } else {
                      mView.onModifyPassword(false,null, CanBossAppContext.getInstance()
                              .getString(R.string.system_error));
                    }
                });
    }

    /**
     * start and stop do nothing. onDestroy unsubscribes the request above.
     */
    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Still null if modifyPassword was never called.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void stop() {

    }
}
