/*
 * Fills the dependencies of InventoryMonitorIndexActivity: first the app context and store holder
 * declared on BaseTitleActivity, then the activity's presenter field. Each provider is asked once
 * per injectMembers call, so whether instances are shared depends on how that provider is scoped.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryMonitorIndexActivity_MembersInjector implements MembersInjector<InventoryMonitorIndexActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryMonitorIndexPresenter> mInventoryMonitorIndexPresenterProvider;

  /**
   * Holds the three providers; nothing is fetched from them until injectMembers runs.
   */
  public InventoryMonitorIndexActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryMonitorIndexPresenter> mInventoryMonitorIndexPresenterProvider) {  
    this.appContextProvider = appContextProvider;  
    this.mStoreHolderProvider = mStoreHolderProvider;  
    this.mInventoryMonitorIndexPresenterProvider = mInventoryMonitorIndexPresenterProvider;
  }

  public static MembersInjector<InventoryMonitorIndexActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryMonitorIndexPresenter> mInventoryMonitorIndexPresenterProvider) {  
      return new InventoryMonitorIndexActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mInventoryMonitorIndexPresenterProvider);
  }

  @Override  
  public void injectMembers(InventoryMonitorIndexActivity instance) {  
    // Base class members are set through BaseTitleActivity's injector before the activity's own
    // field, which is package-private and so assigned directly here.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());  
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());  
    instance.mInventoryMonitorIndexPresenter = mInventoryMonitorIndexPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for a caller that already holds a presenter.
   */
  public static void injectMInventoryMonitorIndexPresenter(InventoryMonitorIndexActivity instance, InventoryMonitorIndexPresenter mInventoryMonitorIndexPresenter) {  
    instance.mInventoryMonitorIndexPresenter = mInventoryMonitorIndexPresenter;
  }
}
