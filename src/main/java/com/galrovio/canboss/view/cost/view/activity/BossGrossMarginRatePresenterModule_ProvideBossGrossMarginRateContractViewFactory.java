/*
 * Supplies the contract view from the module's stored instance. get uses the module held here, and
 * the static proxy uses a module passed in; both reject null.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BossGrossMarginRatePresenterModule_ProvideBossGrossMarginRateContractViewFactory implements Factory<BossGrossMarginRateContract.View> {
  private final BossGrossMarginRatePresenterModule module;

  public BossGrossMarginRatePresenterModule_ProvideBossGrossMarginRateContractViewFactory(BossGrossMarginRatePresenterModule module) {
    this.module = module;
  }

  @Override
  public BossGrossMarginRateContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideBossGrossMarginRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BossGrossMarginRatePresenterModule_ProvideBossGrossMarginRateContractViewFactory create(BossGrossMarginRatePresenterModule module) {
    return new BossGrossMarginRatePresenterModule_ProvideBossGrossMarginRateContractViewFactory(module);
  }

  public static BossGrossMarginRateContract.View proxyProvideBossGrossMarginRateContractView(BossGrossMarginRatePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBossGrossMarginRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
