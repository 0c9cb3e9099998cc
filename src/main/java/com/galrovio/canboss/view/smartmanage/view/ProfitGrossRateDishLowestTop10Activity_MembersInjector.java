/*
 * Injects the activity's fields through Dagger's MembersInjector interface. injectMembers fills
 * the two fields inherited from BaseTitleActivity through that class's injector, then sets
 * mPresenter. Each provider's get is called on every injection, so whether instances are shared
 * depends on the component that supplies them.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitGrossRateDishLowestTop10Activity_MembersInjector
    implements MembersInjector<ProfitGrossRateDishLowestTop10Activity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<ProfitGrossRateDishLowestTop10Presenter> mPresenterProvider;

  public ProfitGrossRateDishLowestTop10Activity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitGrossRateDishLowestTop10Presenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitGrossRateDishLowestTop10Activity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitGrossRateDishLowestTop10Presenter> mPresenterProvider) {
    return new ProfitGrossRateDishLowestTop10Activity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitGrossRateDishLowestTop10Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The base fields are injected first and the presenter last, in the same call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProfitGrossRateDishLowestTop10Activity instance,
      ProfitGrossRateDishLowestTop10Presenter mPresenter) {
    // A direct field write, possible because mPresenter is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
