/*
 * Fills the injected fields of the list activity from three providers. injectMembers first sets
 * the two fields declared on BaseTitleActivity through that class's own injector and then sets
 * mPresenter. Each provider is asked for one value per injectMembers call.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTemporaryLisActivity_MembersInjector
    implements MembersInjector<PurchaseTemporaryLisActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseTemporaryLisPresenter> mPresenterProvider;

  public PurchaseTemporaryLisActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryLisPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseTemporaryLisActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTemporaryLisPresenter> mPresenterProvider) {
    return new PurchaseTemporaryLisActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseTemporaryLisActivity instance) {
    // Base-class fields are filled first, before the presenter of this subclass.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mPresenter in the activity is not
   * private.
   */
  public static void injectMPresenter(
      PurchaseTemporaryLisActivity instance, PurchaseTemporaryLisPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
