/*
 * Fills the injected fields of InventoryMonitorCompleteActivity. injectMembers takes one value
 * from each of three providers, sets the app context and the store holder through the
 * BaseTitleActivity injector, and then sets the presenter field directly. Each call asks the
 * providers again, so the objects handed in depend on what the providers return each time.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryMonitorCompleteActivity_MembersInjector
    implements MembersInjector<InventoryMonitorCompleteActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  /**
   * This provider supplies the presenter, and it is only read inside injectMembers.
   */
  private final Provider<InventoryMonitorCompletePresenter> mInventoryMonitorCompletePresenterProvider;

  public InventoryMonitorCompleteActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryMonitorCompletePresenter> mInventoryMonitorCompletePresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryMonitorCompletePresenterProvider = mInventoryMonitorCompletePresenterProvider;
  }

  /**
   * Builds an injector that holds the three providers and reads nothing from them until
   * injectMembers runs.
   */
  public static MembersInjector<InventoryMonitorCompleteActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryMonitorCompletePresenter> mInventoryMonitorCompletePresenterProvider) {
    return new InventoryMonitorCompleteActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mInventoryMonitorCompletePresenterProvider);
  }

  @Override
  public void injectMembers(InventoryMonitorCompleteActivity instance) {
    // The base-class fields are set first, and the screen's own presenter is set last.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMInventoryMonitorCompletePresenter(instance, mInventoryMonitorCompletePresenterProvider.get());
  }

  /**
   * This assigns the package-private activity field directly. Making that field private would
   * break this assignment.
   */
  public static void injectMInventoryMonitorCompletePresenter(
      InventoryMonitorCompleteActivity instance,
      InventoryMonitorCompletePresenter mInventoryMonitorCompletePresenter) {
    instance.mInventoryMonitorCompletePresenter = mInventoryMonitorCompletePresenter;
  }
}
