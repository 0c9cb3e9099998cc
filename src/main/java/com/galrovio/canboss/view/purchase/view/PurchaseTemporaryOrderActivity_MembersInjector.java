/*
 * Fills the activity's injected fields from three providers. The two fields declared on
 * BaseTitleActivity are set through that class's own injector, then the presenter field of this
 * activity is set. Each call to injectMembers asks every provider for one value.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTemporaryOrderActivity_MembersInjector
    implements MembersInjector<PurchaseTemporaryOrderActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseTemporaryOrderPresenter> presenterProvider;

  public PurchaseTemporaryOrderActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryOrderPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseTemporaryOrderActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryOrderPresenter> presenterProvider) {
    return new PurchaseTemporaryOrderActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseTemporaryOrderActivity instance) {
    // Base-class fields are assigned before the presenter field of the subclass.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PurchaseTemporaryOrderActivity instance,
      PurchaseTemporaryOrderPresenter presenter) {
    // Assigns the field directly, which works only because presenter is not private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
