/*
 * Presenter for an activity-hosted message screen that fetches paged handler and remind message
 * lists and a no-inventory monitor detail from MainService, then reports each outcome to
 * MsgOutletContract.View. Each fetch runs on the io scheduler, delivers on the Android main
 * thread, and is bound to the view's lifecycle through bindUntilEvent(ActivityEvent.DESTROY). The
 * view arrives through the constructor, while mainService is set by field injection afterwards, so
 * mainService is null until injection runs and any fetch called before it throws. Failures become
 * a message string: a GalroVioException's own error text, a network-error resource for
 * IOException, or a system-error resource otherwise.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgOutletPresenter implements MsgOutletContract.Presenter {
    /**
     * Field-injected rather than constructor-injected; MsgOutletPresenter_Factory sets it right
     * after construction.
     */
    @Inject
    MainService mainService;
    MsgOutletContract.View mMsgView;


    @Inject
    public MsgOutletPresenter(MsgOutletContract.View mMsgView) {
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
        // PermissionsHolder.piStoreId is read at call time, so the store id in place when the page
        // is requested is the one queried. On success the view gets true, the bean and an empty
        // message; on failure it gets false, null and a text from the mapping below.
        mainService.getMsgHandlerList(PermissionsHolder.piStoreId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<MsgPageResponseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mMsgView.onMsgHandlerList(true, bean, ""), throwable -> {
                    // GalroVioException is checked before IOException, so its own error text wins;
                    // anything matched by neither falls to the system-error string.
                    if (throwable instanceof GalroVioException) {
                        mMsgView.onMsgHandlerList(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mMsgView.onMsgHandlerList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else
                        mMsgView.onMsgHandlerList(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                });
    }

    @Override
    public void putMsgUpdateStatus(long msgId) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getMsgRemindList(int pageIndex, int pageSize) {
        // Same pipeline as getMsgHandlerList, but it hits the remind list and reports through
        // onMsgRemindList.
        mainService.getMsgRemindList(PermissionsHolder.piStoreId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<MsgPageResponseBean>bindUntilEvent(ActivityEvent.DESTROY))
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
        // Unlike the list calls, the monitor id comes first and the store id second here; the
        // result goes to returnInventoryMonitorNoDetailData with the same error mapping.
        mainService.getNoInventoryMonitorDetail(monitorId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mMsgView.<InventoryMonitorNoDetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(bean -> mMsgView.returnInventoryMonitorNoDetailData(true, bean, ""), throwable -> {
                    if (throwable instanceof GalroVioException) {
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, ((GalroVioException) throwable).getError());
                    } else if (throwable instanceof IOException) {
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else
                        mMsgView.returnInventoryMonitorNoDetailData(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));

                });

    }
}
