/*
 * Fills the injectable fields of an InventoryConfirmOkActivity from three providers given at
 * construction. injectMembers rejects a null activity with a NullPointerException. It hands the
 * app context and store holder fields to BaseTitleActivity_MembersInjector, then sets the
 * presenter field directly. The static injectMInventoryConfirmOkPresenter sets only the presenter.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryConfirmOkActivity_MembersInjector
    implements MembersInjector<InventoryConfirmOkActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryConfirmOkPresenter> mInventoryConfirmOkPresenterProvider;

  public InventoryConfirmOkActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryConfirmOkPresenter> mInventoryConfirmOkPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryConfirmOkPresenterProvider = mInventoryConfirmOkPresenterProvider;
  }

  public static MembersInjector<InventoryConfirmOkActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryConfirmOkPresenter> mInventoryConfirmOkPresenterProvider) {
    return new InventoryConfirmOkActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mInventoryConfirmOkPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryConfirmOkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider);
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider);
    // The provider is asked at injection time, so each injectMembers call stores whatever get
    // returns then. Through the confirm component, that is a new InventoryConfirmOkPresenter each
    // time.
    instance.mInventoryConfirmOkPresenter = mInventoryConfirmOkPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the base-class fields untouched.
   */
  public static void injectMInventoryConfirmOkPresenter(
      InventoryConfirmOkActivity instance,
      Provider<InventoryConfirmOkPresenter> mInventoryConfirmOkPresenterProvider) {
    instance.mInventoryConfirmOkPresenter = mInventoryConfirmOkPresenterProvider.get();
  }
}
