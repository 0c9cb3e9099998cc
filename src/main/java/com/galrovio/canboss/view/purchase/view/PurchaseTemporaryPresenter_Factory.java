/*
 * Builds a PurchaseTemporaryPresenter from three providers: the view, the purchase service and the
 * store holder. The factory caches nothing, so each get() creates a new presenter and reads a
 * fresh value from each provider at that moment.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 临时采购页面Presenter工厂类
 */
public final class PurchaseTemporaryPresenter_Factory implements Factory<PurchaseTemporaryPresenter> {
  private final Provider<PurchaseTemporaryContract.View> viewProvider;

  private final Provider<PurchaseService> mServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public PurchaseTemporaryPresenter_Factory(
      Provider<PurchaseTemporaryContract.View> viewProvider, 
      Provider<PurchaseService> mServiceProvider, 
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.mServiceProvider = mServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public PurchaseTemporaryPresenter get() {
    // The arguments must follow the presenter constructor's parameter order: view, then service,
    // then store holder.
    return new PurchaseTemporaryPresenter(viewProvider.get(), mServiceProvider.get(), storeHolderProvider.get());
  }

  public static PurchaseTemporaryPresenter_Factory create(
      Provider<PurchaseTemporaryContract.View> viewProvider, 
      Provider<PurchaseService> mServiceProvider, 
      Provider<StoreHolder> storeHolderProvider) {
    return new PurchaseTemporaryPresenter_Factory(viewProvider, mServiceProvider, storeHolderProvider);
  }
}
