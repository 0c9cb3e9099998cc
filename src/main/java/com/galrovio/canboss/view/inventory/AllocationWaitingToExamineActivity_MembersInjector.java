/*
 * Fills the injectable fields of an AllocationWaitingToExamineActivity from three providers. The
 * app context and store holder are set through the base-title-activity injector, and the presenter
 * is assigned straight to the activity's field. Each injectMembers call asks every provider for a
 * value again, so whether instances are shared between activities depends only on the providers
 * handed in, not on this class.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationWaitingToExamineActivity_MembersInjector implements MembersInjector<AllocationWaitingToExamineActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<AllocationWaitingToExaminePresenter> presenterProvider;

  public AllocationWaitingToExamineActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider,
      Provider<AllocationWaitingToExaminePresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllocationWaitingToExamineActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider,
      Provider<AllocationWaitingToExaminePresenter> presenterProvider) {
    return new AllocationWaitingToExamineActivity_MembersInjector(appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllocationWaitingToExamineActivity instance) {
    // Base-class fields are written before the presenter, so the activity's own field is set last.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can pass a presenter it built itself without wrapping it in a provider;
   * the field is written with no null check.
   */
  public static void injectPresenter(AllocationWaitingToExamineActivity instance,
      AllocationWaitingToExaminePresenter presenter) {
    instance.presenter = presenter;
  }
}
