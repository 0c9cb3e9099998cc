/*
 * Fetches expense index data through the injected ExpenseService and reports it back to the view.
 * The view arrives through the constructor, while expenseService is set by field injection
 * afterwards. Because of that, injection must be done before getExpenseIndexData is called.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ExpenseService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpenseBeforeDataPresenter implements ExpenseBeforeDataContract.Presenter {

    @Inject
    ExpenseService expenseService;
    ExpenseBeforeDataContract.View mView;

    @Inject
    public ExpenseBeforeDataPresenter(ExpenseBeforeDataContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getExpenseIndexData(String reportDate, String datePeroid, String storeId, String areaId) {
        // The request runs on the IO scheduler and results come back on the Android main thread.
        // The subscription ends when the view's activity reaches DESTROY, so no callback reaches a
        // destroyed screen.
        expenseService.getExpenseIndexData(reportDate, datePeroid, storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (list) -> {
                            mView.setExpenseIndexData(true, list);
                        },
                        (e) -> {
                            // Each error maps to one message: a GalroVioException supplies its own
                            // error text, an IOException gets the network_error string, and
                            // anything else gets the system_error string.
                            if (e instanceof GalroVioException) {
                                mView.setExpenseIndexData(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.setExpenseIndexData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setExpenseIndexData(false, null,
                                        CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {

    }
}
