/*
 * Runs one expense detail request per call on the IO scheduler and delivers the result to the view
 * on the Android main thread. Each failure is turned into a single message text. Every
 * subscription goes into one CompositeSubscription, so stop cancels all requests in flight at
 * once.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ExpenseService;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fetches the expense of one account item and reports it to the view. expenseService is set after
 * construction, so it is null inside the constructor.
 */
public class ExpenseDetailsPresenter implements ExpenseDetailsContract.Presenter {

    @Inject
    ExpenseService expenseService;
    ExpenseDetailsContract.View mView;
    /**
     * Once unsubscribed, an RxJava CompositeSubscription immediately unsubscribes anything added
     * later, so requests made after stop never deliver.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    public ExpenseDetailsPresenter(ExpenseDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        subscription.unsubscribe();
    }

    @Override
    public void getExpenseDetailData(String date, String group, String accountItemId, String storeIds, String areaId) {
        Subscription subscribe = expenseService.getExpenseDetailData(date, group, accountItemId, storeIds, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> mView.setExpenseDetailData(true, list),
                        e -> {
                            // A GalroVioException supplies its own error text, an IOException maps
                            // to the network error string, and anything else maps to the system
                            // error string.
                            if (e instanceof GalroVioException) {
                                mView.setExpenseDetailData(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.setExpenseDetailData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setExpenseDetailData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
        subscription.add(subscribe);
    }

    @Override
    public void onDestroy() {

    }
}
