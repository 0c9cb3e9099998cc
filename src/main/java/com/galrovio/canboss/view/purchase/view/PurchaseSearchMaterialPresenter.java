/*
 * Looks up purchase materials by id and returns them with the quantities the caller already
 * entered. The caller supplies its current rows through setData and then calls searchAllMaterial.
 * The service reply is split into single beans. Each bean takes count and total amount from the
 * row with the same material id, and the beans are gathered back into one list for the view. The
 * request runs on the io scheduler, and results and errors reach the main thread only until the
 * view's activity is destroyed.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseSearchMaterialReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PurchaseSearchMaterialPresenter implements PurchaseSearchMaterialContract.Presenter {

  /**
   * Caller's rows, held by reference from setData; the map step reads this list for every emitted
   * bean, so it has to be set before a search reply arrives.
   */
  private ArrayList<PurchaseMaterialDetailBean> mData;
  PurchaseSearchMaterialContract.View mView;
  PurchaseService mPurchaseService;

  @Inject
  public PurchaseSearchMaterialPresenter(PurchaseSearchMaterialContract.View mView, PurchaseService
      mPurchaseService) {
    this.mView = mView;
    this.mPurchaseService = mPurchaseService;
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
  public void searchAllMaterial(long[] materialId) {
    PurchaseSearchMaterialReq req = new PurchaseSearchMaterialReq();
    req.setMaterialClass(null);
    // The request carries only the given id array, with no material class and an empty name.
    req.setMaterialId(materialId);
    req.setMaterialName("");
    mPurchaseService.purchaseSearchMaterialResult(PermissionsHolder.piStoreId, req)
        .flatMap(new Func1<List<PurchaseMaterialDetailBean>, Observable<PurchaseMaterialDetailBean>>() {
          @Override
          public Observable<PurchaseMaterialDetailBean> call(
              List<PurchaseMaterialDetailBean> purchaseMaterialDetailBeen) {
            return Observable.from(purchaseMaterialDetailBeen);
          }
        })
        .map(new Func1<PurchaseMaterialDetailBean, PurchaseMaterialDetailBean>() {
          @Override
          public PurchaseMaterialDetailBean call(PurchaseMaterialDetailBean purchaseMaterialDetailBean) {
            // Carry over count and amount already entered for the same material
            for (PurchaseMaterialDetailBean purchaseMaterialDetailBean1 : mData) {
              // The loop does not stop at the first match, so when several rows share an id the
              // last one's values win; a bean with no match keeps the server's count and amount.
              if (purchaseMaterialDetailBean.getMaterialId() == purchaseMaterialDetailBean1.getMaterialId()) {
                purchaseMaterialDetailBean.setCount(purchaseMaterialDetailBean1.getCount());
                purchaseMaterialDetailBean.setTotalAmount(purchaseMaterialDetailBean1.getTotalAmount());
              }
            }
            return purchaseMaterialDetailBean;
          }
        })
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(purchaseMaterialDetailBeen -> {
          mView.searchAllMaterialResponse(purchaseMaterialDetailBeen);
        }, throwable -> {
          // Server errors show their own message; an IOException maps to the network error text,
          // and anything else maps to the generic system error text.
          if (throwable instanceof GalroVioException) {
            mView.showError(((GalroVioException) throwable).getError());
          } else if (throwable instanceof IOException) {
            mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
          } else {
            mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
          }
        });
  }

  public void setData(ArrayList<PurchaseMaterialDetailBean> data) {
    mData = data;
  }
}
