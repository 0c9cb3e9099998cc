/*
 * Fills the injected fields of the activity from three providers. The app context and store holder
 * fields belong to the base title activity and are set through its static injectors, while the
 * presenter field is set here. create only wraps the providers; injectMembers calls get on each
 * one in turn, first the app context, then the store holder, then the presenter.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryMonitorHistoryActivity_MembersInjector implements MembersInjector<InventoryMonitorHistoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryMonitorHistoryPresenter> mInventoryMonitorHistoryPresenterProvider;

  public InventoryMonitorHistoryActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryMonitorHistoryPresenter> mInventoryMonitorHistoryPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryMonitorHistoryPresenterProvider = mInventoryMonitorHistoryPresenterProvider;
  }

  public static MembersInjector<InventoryMonitorHistoryActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryMonitorHistoryPresenter> mInventoryMonitorHistoryPresenterProvider) {  
      return new InventoryMonitorHistoryActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mInventoryMonitorHistoryPresenterProvider);
  }


  @Override
  public void injectMembers(InventoryMonitorHistoryActivity instance) {  
      BaseTitleActivity_MembersInjector.injectAppContext(instance, this.appContextProvider.get());
      BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, this.mStoreHolderProvider.get());
      injectMInventoryMonitorHistoryPresenter(instance, this.mInventoryMonitorHistoryPresenterProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private in this package; the argument is
   * typed Object and cast, so a value of any other type throws ClassCastException.
   */
  public static void injectMInventoryMonitorHistoryPresenter(InventoryMonitorHistoryActivity instance, Object mInventoryMonitorHistoryPresenter) {  
    instance.mInventoryMonitorHistoryPresenter = (com.galrovio.canboss.view.inventory.InventoryMonitorHistoryPresenter) mInventoryMonitorHistoryPresenter;
  }

}
