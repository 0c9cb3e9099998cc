/*
 * Fetches a store's per-day dish timing list for the fragment and reports the result through the
 * view contract. The service call runs on the I/O scheduler and its results are delivered on the
 * Android main thread. The subscription is tied to the view's lifecycle, so it ends at the
 * fragment's DESTROY event. A success passes the list to makeTimeResponse, and any failure becomes
 * one onError message.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.galrovio.canboss.model.bean.smart.StoreRangeDateDishMakeBean;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SpeedServingPresenter implements SpeedServingContract.Presenter {
  SmartManagerService mService;
  SpeedServingContract.View mView;

  @Inject
  public SpeedServingPresenter(SpeedServingContract.View view, SmartManagerService service) {
    this.mView = view;
    this.mService = service;
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }

  @Override
  public void getStoreRangeDateDishMakeTime(long storeId, String date, String rangeType) {
    mService.getStoreRangeDateDishMakeTime(storeId,date,rangeType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mView.<List<StoreRangeDateDishMakeBean>>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new Action1<List<StoreRangeDateDishMakeBean>>() {
          @Override public void call(List<StoreRangeDateDishMakeBean> data) {
            mView.makeTimeResponse(data);
          }
        }, throwable -> {
          // Error text: a GalroVioException supplies its own message, an IOException maps to the
          // network error string, and anything else maps to the system error string.
          if (throwable instanceof GalroVioException) {
            mView.onError(((GalroVioException) throwable).getError());
          } else if (throwable instanceof IOException) {
            mView.onError(CanBossAppContext.getInstance().getString(R.string.network_error));
          } else {
            mView.onError(CanBossAppContext.getInstance().getString(R.string.system_error));
          }
        });
  }

  @Override public void onDestroy() {

  }

}
