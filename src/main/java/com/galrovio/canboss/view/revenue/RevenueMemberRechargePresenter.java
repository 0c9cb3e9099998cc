/*
 * Presenter that fetches member recharge data from RevenueService and hands the result to the
 * view. The request runs on the io scheduler, delivers on the Android main thread and is bound to
 * the view's lifecycle, so it stops at the DESTROY event. Each error maps to one message with a
 * null bean: a GalroVioException passes its own error text, an IOException the network-error
 * string, and anything else the system-error string. The lifecycle methods do nothing.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.RevenueService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevenueMemberRechargePresenter implements RevenueMemberRechargeContract.Presenter {

    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RevenueService revenueService;

    RevenueMemberRechargeContract.View mView;

    @Inject
    public RevenueMemberRechargePresenter(RevenueMemberRechargeContract.View view){
        mView = view;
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
    public void getRevenueMemberRechargeData(String time, String group, String storeId, String areaId) {
        revenueService.getRevenueMemberRechargeData(time, group,storeId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(response -> {
                            mView.setRevenueMemberRechargeData(true,response);
                        },
                        error -> {
                            if (error instanceof GalroVioException) {
                                mView.setRevenueMemberRechargeData(false,null,((GalroVioException) error).getError());
                            } else if (error instanceof IOException) {
                                mView.setRevenueMemberRechargeData(false,null, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setRevenueMemberRechargeData(false,null, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });

    }
}
