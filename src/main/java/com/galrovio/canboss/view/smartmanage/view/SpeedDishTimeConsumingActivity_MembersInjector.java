/*
 * Fills the injected fields of a SpeedDishTimeConsumingActivity from three providers: the app
 * context, a StoreHolder and the presenter. injectMembers first sets the two fields owned by
 * BaseTitleActivity through that class's injector, then sets the activity's own mPresenter. A new
 * value is taken from each provider on every call.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDishTimeConsumingActivity_MembersInjector implements MembersInjector<SpeedDishTimeConsumingActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedDishTimeConsumingPresenter> mPresenterProvider;

  public SpeedDishTimeConsumingActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<SpeedDishTimeConsumingPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedDishTimeConsumingActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<SpeedDishTimeConsumingPresenter> mPresenterProvider) {
    return new SpeedDishTimeConsumingActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedDishTimeConsumingActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mPresenter is package-private and this class
   * is in the same package.
   */
  public static void injectMPresenter(SpeedDishTimeConsumingActivity instance,
      SpeedDishTimeConsumingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
