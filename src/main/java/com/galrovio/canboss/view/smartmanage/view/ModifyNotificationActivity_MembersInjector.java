/*
 * Fills the dependency fields of a ModifyNotificationActivity from three providers captured at
 * construction. The constructor and create only store the providers, so nothing is fetched until
 * injection. injectMembers then pulls one value from each provider. It passes the app context and
 * store holder to the BaseTitleActivity injector's static helpers and sets the presenter itself.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNotificationActivity_MembersInjector
    implements MembersInjector<ModifyNotificationActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ModifyNotificationContract.Presenter> presenterProvider;

  public ModifyNotificationActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ModifyNotificationContract.Presenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyNotificationActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ModifyNotificationContract.Presenter> presenterProvider) {
    return new ModifyNotificationActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  /**
   * Each call fetches values through get(). Whether activities share instances therefore depends
   * on how the providers are scoped, not on this injector.
   */
  @Override
  public void injectMembers(ModifyNotificationActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without a provider. It writes the activity's
   * package-visible field directly.
   */
  public static void injectPresenter(
      ModifyNotificationActivity instance, ModifyNotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
