/*
 * Fetches expense index data for the view. Each request runs on the IO scheduler, and its result
 * is delivered on the Android main thread. Success and failure are both reported through one view
 * method with a success flag. Every request's subscription is kept in one composite so that stop
 * can cancel them together.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ExpenseService;
import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExpensePresenter implements ExpenseContract.ExpenseInnerPresenter {
    ExpenseService mExpenseService;
    ExpenseContract.ExpenseInnerView mExpenseInnerView;
    /**
     * Once stop has unsubscribed this composite, it unsubscribes anything added afterwards at
     * once, so requests made after stop never report back.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    public ExpensePresenter(ExpenseService expenseService, ExpenseContract.ExpenseInnerView expenseInnerView) {
        mExpenseService = expenseService;
        mExpenseInnerView = expenseInnerView;
    }

    @Override
    public void getExpenseIndexData(String date, String group, String storeIds, String areaId) {
        Subscription subs = mExpenseService.getExpenseIndexData(date, group, storeIds, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ExpenseIndexDataBean> expenseIndexDataBeans) -> {
                    // Success passes no args, so the fragment only builds toast text on failure.
                    mExpenseInnerView.setExpenseIndexData(true, expenseIndexDataBeans);

                }, (error) -> {
                    // Error mapping: GalroVioException passes its own message, IOException shows
                    // the network error string, and anything else shows the system error string.
                    if (error instanceof GalroVioException) {
                        // Each failure branch passes a null list and exactly one message string,
                        // which the fragment joins into its toast.
                        GalroVioException exception = (GalroVioException) error;
                        mExpenseInnerView.setExpenseIndexData(false, null, exception.getError());
                        return;
                    }
                    if (error instanceof IOException) {
                        mExpenseInnerView.setExpenseIndexData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                        return;
                    }
                    mExpenseInnerView.setExpenseIndexData(false,
                            null, CanBossAppContext.getInstance().getString(R.string.system_error));
                });
        subscription.add(subs);
    }

    @Override
    public void stop() {
        // Cancels all pending requests. start and onDestroy do nothing, so stop is the only
        // cleanup.
        subscription.unsubscribe();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }
}
