/*
 * Fills the checker activity's injected fields from three providers. The app context and store
 * holder are set through the base title activity's injector, and the checker presenter is set
 * directly. Each injectMembers call asks every provider for a new value, so whether the same
 * instances come back depends on how those providers are scoped. create only wraps the three
 * providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseSelectCheckerActivity_MembersInjector
    implements MembersInjector<PurchaseSelectCheckerActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseSelectCheckerPresenter> selectCheckerPresenterProvider;

  public PurchaseSelectCheckerActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseSelectCheckerPresenter> selectCheckerPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.selectCheckerPresenterProvider = selectCheckerPresenterProvider;
  }

  public static MembersInjector<PurchaseSelectCheckerActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseSelectCheckerPresenter> selectCheckerPresenterProvider) {
    return new PurchaseSelectCheckerActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, selectCheckerPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseSelectCheckerActivity instance) {
    // Base class fields are filled before the subclass's own presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectSelectCheckerPresenter(instance, selectCheckerPresenterProvider.get());
  }

  public static void injectSelectCheckerPresenter(
      PurchaseSelectCheckerActivity instance,
      PurchaseSelectCheckerPresenter selectCheckerPresenter) {
    // Assigns the field directly, which needs the activity's field to stay non-private and in this
    // package.
    instance.selectCheckerPresenter = selectCheckerPresenter;
  }
}
