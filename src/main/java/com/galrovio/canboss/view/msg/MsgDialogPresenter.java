/*
 * Runs the dialog's two service requests on an I/O thread and delivers results to the view on the
 * main thread. Both are bound so that no callback arrives after the activity's DESTROY event.
 * Success reports with an empty message; failure reports null or zero data and a text chosen by
 * error type. mainService is injected after construction, so the requests work only once field
 * injection is done.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MainService;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgDialogPresenter implements MsgDialogContract.Presenter {

  /**
   * Set by field injection after the constructor runs. Both requests read the store id from
   * PermissionsHolder.piStoreId at the moment they are made.
   */
  @Inject MainService mainService;

  MsgDialogContract.View mView;

  @Inject
  public MsgDialogPresenter(MsgDialogContract.View mView) {
        this.mView = mView;
  }

  @Override
  public void getInventoryMonitorNoDetailData(long msgId) {
    // Errors map to text: GalroVioException keeps its own message, IOException gives the network
    // error string, anything else the system error string.
    mainService
        .getNoInventoryMonitorDetail(msgId, PermissionsHolder.piStoreId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(
            inventoryMonitorNoDetailBean -> {
              mView.returnInventoryMonitorNoDetailData(true, inventoryMonitorNoDetailBean, "");
            },
            e -> {
              if (e instanceof GalroVioException) {
                mView.returnInventoryMonitorNoDetailData(
                    false, null, ((GalroVioException) e).getError());
              } else if (e instanceof IOException) {
                mView.returnInventoryMonitorNoDetailData(
                    false,
                    null,
                    CanBossAppContext.getInstance().getString(R.string.msg_network_error));
              } else {
                mView.returnInventoryMonitorNoDetailData(
                    false,
                    null,
                    CanBossAppContext.getInstance().getString(R.string.msg_system_error));
              }
            });
  }

  @Override
  public void onGetMessageNumber() {
    // The fixed arguments 2 and 1 go to the service unchanged. A failure reports a count of 0,
    // which the view ignores because it checks the success flag first.
    mainService
            .getMessageNumber(PermissionsHolder.piStoreId, 2, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                    integer -> {
                        mView.onGetMessageNumber(true,integer,"");
                    },
                    e -> {
                        // Errors are mapped to text the same way as in
                        // getInventoryMonitorNoDetailData.
                        if (e instanceof GalroVioException) {
                            mView.onGetMessageNumber(false,0, ((GalroVioException) e).getError());
                        } else if (e instanceof IOException) {
                            mView.onGetMessageNumber(false,0,
                                    CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                        } else {
                            mView.onGetMessageNumber(false,0,
                                    CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                        }
                    });
  }

  /**
   * The lifecycle hooks do nothing; ending requests relies only on bindUntilEvent.
   */
  @Override
  public void start() {}

  @Override
  public void onDestroy() {}

  @Override
  public void stop() {}
}
