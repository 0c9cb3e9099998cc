/*
 * Fetches sales ranking rows from RevenueService and hands them to the view it was built with. The
 * request runs on the io scheduler, results come back on the main thread, and the stream is bound
 * to the fragment's DESTROY event. Success passes the list with no messages. Any error passes
 * false, a null list and one message.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.RevenueService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售排行功能里的多个Fragment通过时间轴销售排行的Presenter
 */

public class RevenueSellTimePresenter implements RevenueSellTimeContract.Presenter {

    /**
     * Filled by field injection after the constructor runs, so it must be set before the first
     * request; the component does this before handing the presenter out.
     */
    @Inject
    RevenueService service ;

    /**
     * The view given at construction; every result and error goes to it.
     */
    RevenueSellTimeContract.View mView;

    @Inject
    public RevenueSellTimePresenter(RevenueSellTimeContract.View view) {
        this.mView = view;
    }

    /**
     * 根据时间、客单类型、关店ID、区域ID、类型 获取数据表格数据
     *
     * @param showdate
     * @param group
     * @param storeID
     * @param areaID
     * @param type
     */
    @Override
    public void getRevenueSellRankData(String showdate, String group, String storeID, String areaID, String type) {

        // bindUntilEvent ends the stream when the fragment reaches DESTROY, so no result reaches a
        // destroyed view.
        service.getRevenueSellRankDetail(showdate, group, storeID, areaID, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(revenueSellRankBeans -> mView.setRevenueSellRankData(true, revenueSellRankBeans),
                        throwable -> {
                            // A GalroVioException passes its own error text. An IOException maps to
                            // network_error. Anything else maps to system_error.
                            if (throwable instanceof GalroVioException) {
                                mView.setRevenueSellRankData(false, null, ((GalroVioException) throwable).getError());
                            } else if (throwable instanceof IOException) {
                                mView.setRevenueSellRankData(false, null, CanBossAppContext.getInstance().getString(R.string.network_error));
                            } else {
                                mView.setRevenueSellRankData(false, null, CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        });
    }

    /**
     * basepresenter中的抽象方法
     */
    @Override
    public void start() {

    }

    /**
     * basepresenter中的抽象方法
     */
    @Override
    public void stop() {

    }

    /**
     * basepresenter中的抽象方法
     */
    @Override
    public void onDestroy() {

    }
}
