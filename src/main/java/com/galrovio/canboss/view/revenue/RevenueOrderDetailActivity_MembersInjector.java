/*
 * Fills the injected fields of the order detail activity. The two fields inherited from the base
 * title activity go through that class's own static injectors, and the presenter field is filled
 * last. Each injectMembers call takes a value from each provider in that order, so whether values
 * are shared is up to the providers. The constructor and create only store the three providers.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueOrderDetailActivity_MembersInjector implements MembersInjector<RevenueOrderDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<RevenueOrderDetailPresenter> presenterProvider;

  public RevenueOrderDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueOrderDetailPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RevenueOrderDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueOrderDetailPresenter> presenterProvider) {
    return new RevenueOrderDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RevenueOrderDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // injectPresenter can assign the field directly because the activity's presenter field is
    // package-private and this class sits in the same package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RevenueOrderDetailActivity instance,
      RevenueOrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
