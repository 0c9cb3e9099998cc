/*
 * Sets the two fields a CostFragment needs, its application context and its presenter, from Dagger
 * providers. injectMembers pulls a value from each provider on every call and assigns the context
 * before the presenter. The static inject methods write the fields directly. This lets a component
 * supply values it built itself without going through providers, as DaggerCostComponent does.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostFragment_MembersInjector implements MembersInjector<CostFragment> {
  private final Provider<CanBossAppContext> mAppContextProvider;

  private final Provider<CostPresenter> mCostPresenterProvider;

  public CostFragment_MembersInjector(
      Provider<CanBossAppContext> mAppContextProvider,
      Provider<CostPresenter> mCostPresenterProvider) {
    this.mAppContextProvider = mAppContextProvider;
    this.mCostPresenterProvider = mCostPresenterProvider;
  }

  public static MembersInjector<CostFragment> create(
      Provider<CanBossAppContext> mAppContextProvider,
      Provider<CostPresenter> mCostPresenterProvider) {
    return new CostFragment_MembersInjector(mAppContextProvider, mCostPresenterProvider);
  }

  @Override
  public void injectMembers(CostFragment instance) {
    injectMAppContext(instance, mAppContextProvider.get());
    injectMCostPresenter(instance, mCostPresenterProvider.get());
  }

  public static void injectMAppContext(
      CostFragment instance, CanBossAppContext mAppContext) {
    // Assigns the field directly, so the field must be non-private and visible from this package.
    instance.mAppContext = mAppContext;
  }

  public static void injectMCostPresenter(
      CostFragment instance, CostPresenter mCostPresenter) {
    instance.mCostPresenter = mCostPresenter;
  }
}
