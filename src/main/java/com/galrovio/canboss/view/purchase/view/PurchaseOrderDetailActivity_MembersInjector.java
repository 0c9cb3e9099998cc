/*
 * Fills the detail activity's injected fields in a fixed order: first the base title activity's
 * app context and store holder through BaseTitleActivity_MembersInjector, then the detail
 * presenter. Each injectMembers call asks every provider once, so the objects set are whatever
 * those providers return at that moment.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderDetailActivity_MembersInjector implements MembersInjector<PurchaseOrderDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseOrderDetailPresenter> detailPresenterProvider;

  public PurchaseOrderDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseOrderDetailPresenter> detailPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseOrderDetailPresenter> detailPresenterProvider) {  
      return new PurchaseOrderDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, detailPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderDetailActivity instance) {  
    // The base-class fields are set before the subclass field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(PurchaseOrderDetailActivity instance, PurchaseOrderDetailPresenter detailPresenter) {  
    // Package-private field write. initData reads detailPresenter, so this must run before
    // onCreate reaches initData.
    instance.detailPresenter = detailPresenter;
  }
}
