/*
 * Fetches the active dates and the per-date income detail from SmartManagerService and passes the
 * results to the view. Both requests run on the io scheduler, deliver on the Android main thread,
 * and are bound to the view's lifecycle until DESTROY, so callbacks stop after the activity is
 * destroyed. Each error is mapped to one onError message: the server's own text, a network message
 * for IOException, or a general system message otherwise. The start, stop and onDestroy hooks do
 * nothing.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.ProfitIncomeDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateDateBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功  能: 增收详情
 */

public class ProfitIncreaseIncomeDetailPresenter implements ProfitIncreaseIncomeDetailContract.Presenter {
    /**
     * Set once in the constructor and used for both the lifecycle binding and every callback.
     */
    ProfitIncreaseIncomeDetailContract.View mView;
    private SmartManagerService mService;

    @Inject
    public ProfitIncreaseIncomeDetailPresenter(ProfitIncreaseIncomeDetailContract.View view,
                                               SmartManagerService service) {
        this.mView = view;
        this.mService = service;
    }

    @Override
    public void getStoreActivateDate(long storeId) {
        // The result list goes to the view unchanged, including null or empty lists, which the
        // view handles as failure.
        mService.getStoreActivateDate(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new Action1<List<ProfitStoreActivateDateBean>>() {
                            @Override
                            public void call(List<ProfitStoreActivateDateBean> dateBeanList) {
                                mView.storeActivateDataResponse(dateBeanList);
                            }
                        }, e -> {
                            // GalroVioException carries a message that is shown as is; IOException
                            // means the network failed; any other error gets the system error
                            // string.
                            if (e instanceof GalroVioException) {
                                mView.onError(((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onError(CanBossAppContext.getInstance()
                                        .getString(R.string.network_error));
                            } else {
                                mView.onError(CanBossAppContext.getInstance()
                                        .getString(R.string.system_error));
                            }
                        });
    }

    @Override
    public void getIncomeDetail(long storeId, String date) {
        // The date string is passed through as given; the view takes it from the chosen entry of
        // its date list.
        mService.getIncomeDetail(storeId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<ProfitIncomeDetailBean>() {
                    @Override
                    public void call(ProfitIncomeDetailBean incomeDetailBean) {
                        mView.getIncomeDetailResponse(incomeDetailBean);
                    }
                }, e -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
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
}
