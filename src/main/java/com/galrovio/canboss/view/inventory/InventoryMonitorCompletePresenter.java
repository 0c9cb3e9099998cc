/*
 * Loads one completed inventory record through InventoryService for the view. The request runs on
 * the IO scheduler, and its result is delivered on the main thread. The subscription is tied to
 * the activity's DESTROY event, so callbacks stop once the screen is gone. A success passes the
 * bean to returnInventoryMonitorCompleteData, and any error is turned into a single onError
 * message.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 盘点单完成页面presenter
 * </p>
 */
public class InventoryMonitorCompletePresenter implements InventoryMonitorCompleteContract.Presenter {

    InventoryMonitorCompleteContract.View mView;
    private InventoryService mInventoryService;

    @Inject
    public InventoryMonitorCompletePresenter(InventoryMonitorCompleteContract.View view, InventoryService inventoryService) {
        mView = view;
        mInventoryService = inventoryService;
    }

    /**
     * The lifecycle hooks do nothing. Only bindUntilEvent ends a running request.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getInventoryMonitorCompleteData(long id) {
        // Every call starts a new subscription. The view must also supply bindUntilEvent, since
        // the lifecycle binding comes from it.
        mInventoryService.getNoInventoryMonitorCompleteData(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(data -> {
            mView.returnInventoryMonitorCompleteData(data);
        }, error -> {
            // A GalroVioException shows its own message. An IOException maps to the network-error
            // string, and anything else to the system-error string.
            if (error instanceof GalroVioException) {
                mView.onError(((GalroVioException) error).getError());
            } else if (error instanceof IOException) {
                mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
            } else {
                mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
            }
        });
    }
}
