/*
 * Injects a WaitingInventoryActivity. The app context and store holder are set on the base title
 * activity's fields through its injector, and then the waiting-inventory presenter is assigned to
 * the activity's presenter field. The create method only bundles the three providers. Nothing is
 * resolved until injectMembers runs, and each run fetches a value from every provider again.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingInventoryActivity_MembersInjector implements MembersInjector<WaitingInventoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<WaitingInventoryPresenter> presenterProvider;

  public WaitingInventoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<WaitingInventoryPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitingInventoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<WaitingInventoryPresenter> presenterProvider) {
    return new WaitingInventoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WaitingInventoryActivity instance) {
    // Base-class fields are filled first, then the presenter; none of these fields is set before
    // this method runs.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers that already have a presenter can set the field without going through the
   * provider.
   */
  public static void injectPresenter(WaitingInventoryActivity instance,
      WaitingInventoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
