/*
 * Fills the injectable fields of an AllocationDetailActivity from three providers. The app context
 * and store holder are set through the base-title-activity injector, and the presenter is assigned
 * straight to the activity's field. Each injectMembers call asks every provider for a value again,
 * so whether instances are shared between activities depends only on the providers handed in.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationDetailActivity_MembersInjector implements MembersInjector<AllocationDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<AllocationDetailPresenter> presenterProvider;

  public AllocationDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<AllocationDetailPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllocationDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider,
      Provider<AllocationDetailPresenter> presenterProvider) {
    return new AllocationDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllocationDetailActivity instance) {
    // Base-class fields are written before the presenter, so the activity's own field is set last.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can pass a presenter it built itself without wrapping it in a provider;
   * the field is written with no null check.
   */
  public static void injectPresenter(AllocationDetailActivity instance,
      AllocationDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
