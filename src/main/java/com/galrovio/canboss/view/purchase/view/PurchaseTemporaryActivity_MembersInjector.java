/*
 * Fills the activity's injected fields from three providers. injectMembers first sets appContext
 * and mStoreHolder through the base activity's injector and then sets mPresenter, taking a value
 * from each provider on every call. The static injectMPresenter assigns the field directly, so
 * mPresenter in the activity must stay visible to this package; making it private would stop this
 * class from compiling.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTemporaryActivity_MembersInjector
    implements MembersInjector<PurchaseTemporaryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseTemporaryPresenter> mPresenterProvider;

  public PurchaseTemporaryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseTemporaryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryPresenter> mPresenterProvider) {
    return new PurchaseTemporaryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseTemporaryActivity instance) {
    // Base-class fields are set before the activity's own presenter.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PurchaseTemporaryActivity instance, PurchaseTemporaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
