/*
 * Fills the injected fields of SpeedDishDayMarkTimeDetailActivity for Dagger: the app context and
 * store holder handled by BaseTitleActivity's injector, then the presenter. Each injectMembers
 * call pulls from every provider again, so any reuse of instances depends on the providers passed
 * to create.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDishDayMarkTimeDetailActivity_MembersInjector implements MembersInjector<SpeedDishDayMarkTimeDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedDishDayMarkTimeDetailPresenter> mPresenterProvider;

  public SpeedDishDayMarkTimeDetailActivity_MembersInjector(
          Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<SpeedDishDayMarkTimeDetailPresenter> mPresenterProvider) {  this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;  }

  public static MembersInjector<SpeedDishDayMarkTimeDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<SpeedDishDayMarkTimeDetailPresenter> mPresenterProvider) {
    return new SpeedDishDayMarkTimeDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedDishDayMarkTimeDetailActivity instance) {
    // Base-class fields are set first, through BaseTitleActivity's own injector helpers, before
    // the subclass's mPresenter.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct assignment works because mPresenter is not private and this class shares the
   * activity's package.
   */
  public static void injectMPresenter(SpeedDishDayMarkTimeDetailActivity instance,
      SpeedDishDayMarkTimeDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
