/*
 * Fills the injected fields of a MonitorActivity from three providers. The app context and store
 * holder go into fields declared on the base title activity, through that base class's injector.
 * The presenter is then written into the activity's own field. Each injectMembers call pulls a
 * fresh value from every provider.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorActivity_MembersInjector implements MembersInjector<MonitorActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MonitorPresenter> presenterProvider;

  public MonitorActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MonitorPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonitorActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MonitorPresenter> presenterProvider) {
    return new MonitorActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonitorActivity instance) {
    // Base-class fields are set first and the activity's own presenter last, and none of them is
    // set until this method runs, so the activity must not read them earlier.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field assignment, so the presenter field must stay visible to this package.
   */
  public static void injectPresenter(MonitorActivity instance, MonitorPresenter presenter) {
    instance.presenter = presenter;
  }
}
