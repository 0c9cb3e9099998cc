/*
 * Supplies the summary screen's presenter interface. It takes a ModifySummaryPresenter from its
 * provider and passes it through the module's providePresenter method. A null result from the
 * module is rejected with a NullPointerException carrying a fixed message. The static proxy
 * performs the same checked call with a module and presenter supplied directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifySummaryModule_ProvidePresenter$app_eBossReleaseFactory
    implements Factory<ModifySummaryContract.Presenter> {
  private final ModifySummaryModule module;

  private final Provider<ModifySummaryPresenter> presenterProvider;

  public ModifySummaryModule_ProvidePresenter$app_eBossReleaseFactory(
      ModifySummaryModule module, Provider<ModifySummaryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ModifySummaryContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_eBossRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifySummaryModule_ProvidePresenter$app_eBossReleaseFactory create(
      ModifySummaryModule module, Provider<ModifySummaryPresenter> presenterProvider) {
    return new ModifySummaryModule_ProvidePresenter$app_eBossReleaseFactory(
        module, presenterProvider);
  }

  /**
   * Same null check as get(), but the caller passes both the module and the concrete presenter.
   */
  public static ModifySummaryContract.Presenter proxyProvidePresenter$app_eBossRelease(
      ModifySummaryModule instance, ModifySummaryPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter$app_eBossRelease(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
