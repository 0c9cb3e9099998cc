/*
 * Sends the chosen checker and the application ids to the confirm-all call for the current store,
 * then reports back to the view. The request runs on the io scheduler, and its result or failure
 * is delivered on the main thread only until the activity is destroyed. Each failure is turned
 * into a code and a message for the view's showError.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmAllOrderReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseSelectCheckerPresenter implements PurchaseSelectCheckerContract.Presenter {
  PurchaseService service;
  PurchaseSelectCheckerContract.View mView;

  @Inject
  public PurchaseSelectCheckerPresenter(PurchaseSelectCheckerContract.View mView,
      PurchaseService service) {
    this.mView = mView;
    this.service = service;
  }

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
  public void purchaseConfirmAllOrder(long[] applyPurchaseIdList,long checkId) {
    PurchaseConfirmAllOrderReq req = new PurchaseConfirmAllOrderReq();
    req.setApplyPurchaseIdList(applyPurchaseIdList);
    req.setCheckerId(checkId);
    // The store id is read from the shared PermissionsHolder value at the moment of the call.
    service.purchaseConfirmAllOrder(req,PermissionsHolder.piStoreId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mView.<List<PurchaseConfirmAllOrderBean>>bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(list -> {
          mView.onPurchaseConfirmAllOrderResult(list);
        }, throwable -> {
          if (throwable instanceof GalroVioException) {
            // Server errors pass their own code through so the view can react to specific ones.
            mView.showError(((GalroVioException) throwable).getCode(),((GalroVioException) throwable).getError());
          }else if(throwable instanceof IOException){
            mView.showError(0L, CanBossAppContext.getInstance().getString(R.string.network_error));
          }else{
            mView.showError(2L, CanBossAppContext.getInstance().getString(R.string.system_error));
          }
        });
  }
}
