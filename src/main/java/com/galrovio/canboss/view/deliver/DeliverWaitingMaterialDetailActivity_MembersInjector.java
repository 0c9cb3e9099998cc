/*
 * Fills the material detail activity's injected fields. First come the app context and the store
 * holder declared on BaseTitleActivity, set through that class's injector; then comes the
 * activity's own presenter. Every value is taken from its provider at the moment of injection.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverWaitingMaterialDetailActivity_MembersInjector
    implements MembersInjector<DeliverWaitingMaterialDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<DeliverWaitingMaterialDetailPresenter> mPresenterProvider;

  public DeliverWaitingMaterialDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverWaitingMaterialDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliverWaitingMaterialDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverWaitingMaterialDetailPresenter> mPresenterProvider) {
    return new DeliverWaitingMaterialDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are set before the presenter, each from a provider resolved right now rather
   * than when the injector was built.
   */
  @Override
  public void injectMembers(DeliverWaitingMaterialDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so the activity must stay in
   * this package.
   */
  public static void injectMPresenter(
      DeliverWaitingMaterialDetailActivity instance,
      DeliverWaitingMaterialDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
