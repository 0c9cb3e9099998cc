/*
 * Fragment-side counterpart of MsgOutletPresenter: fetches paged handler and remind message lists
 * and a no-inventory monitor detail from MainService and reports each outcome to MsgContract.View.
 * Both dependencies arrive through the constructor, so an instance is usable as soon as it exists.
 * Fetches run on the io scheduler, deliver on the main thread and are unsubscribed on
 * FragmentEvent.DESTROY, so results do not reach a destroyed fragment. updateMsgReaded differs: it
 * sends its request without switching back to the main thread or binding to the lifecycle, and
 * passes nothing to the view.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgPresenter implements MsgContract.MsgPresenter {
    MainService mainService;
    MsgContract.View mMsgView;


    @Inject
    public MsgPresenter(MainService mainService, MsgContract.View mMsgView) {
        this.mainService = mainService;
        this.mMsgView = mMsgView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getMsgHandlerList(int pageIndex, int pageSize) {
        // The store id is read from PermissionsHolder.piStoreId when the call is made; success
        // yields (true, bean, "") and failure yields (false, null, message).
        mainService.getMsgHandlerList(PermissionsHolder.piStoreId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<MsgPageResponseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(bean -> mMsgView.onMsgHandlerList(true, bean, ""), throwable -> {
                    // Order matters: a GalroVioException's own error text is shown as is,
                    // IOException maps to the network-error string, and everything else maps to
                    // the system-error string.
                    if (throwable instanceof GalroVioException) {
                        mMsgView.onMsgHandlerList(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mMsgView.onMsgHandlerList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else
                        mMsgView.onMsgHandlerList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                });
    }

    @Override

    public void updateMsgReaded(long msgId) {
        // Both callbacks are empty, so neither success nor an error reaches the view, and the
        // subscription is not tied to the fragment's lifecycle.
        mainService.updateMsgReadedState(msgId)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    @Override
    public void getMsgRemindList(int pageIndex, int pageSize) {
        // Mirrors getMsgHandlerList for the remind list, reporting through onMsgRemindList.
        mainService.getMsgRemindList(PermissionsHolder.piStoreId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<MsgPageResponseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(bean -> mMsgView.onMsgRemindList(true, bean, ""), throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mMsgView.onMsgRemindList(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mMsgView.onMsgRemindList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mMsgView.onMsgRemindList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }

                });
    }

    @Override
    public void getInventoryMonitorNoDetailData(long monitorId) {
        // Argument order is monitor id then store id, the reverse of the list calls, which lead
        // with the store id.
        mainService.getNoInventoryMonitorDetail(monitorId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<InventoryMonitorNoDetailBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(bean -> mMsgView.returnInventoryMonitorNoDetailData(true, bean, ""), throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));

                });
    }



    @Override
    public void onDestroy() {

    }


}
