/*
 * Dagger factory for the module's View binding. get() and the static proxy both call the module
 * method and wrap the result in Preconditions.checkNotNull. A module built with a null view
 * therefore fails with a NullPointerException carrying that message at injection time, rather than
 * later in the presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitGrossRateOptimizeNoticePresenterModule_ProvideProfitGrossRateOptimizeNoticeContractViewFactory implements Factory<ProfitGrossRateOptimizeNoticeContract.View> {
  private final ProfitGrossRateOptimizeNoticePresenterModule module;

  public ProfitGrossRateOptimizeNoticePresenterModule_ProvideProfitGrossRateOptimizeNoticeContractViewFactory(ProfitGrossRateOptimizeNoticePresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitGrossRateOptimizeNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProfitGrossRateOptimizeNoticeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; nothing is provided until get() runs.
   */
  public static ProfitGrossRateOptimizeNoticePresenterModule_ProvideProfitGrossRateOptimizeNoticeContractViewFactory create(ProfitGrossRateOptimizeNoticePresenterModule module) {
    return new ProfitGrossRateOptimizeNoticePresenterModule_ProvideProfitGrossRateOptimizeNoticeContractViewFactory(module);
  }

  /** Proxies {@link ProfitGrossRateOptimizeNoticePresenterModule#provideProfitGrossRateOptimizeNoticeContractView()}. */
  public static ProfitGrossRateOptimizeNoticeContract.View proxyProvideProfitGrossRateOptimizeNoticeContractView(ProfitGrossRateOptimizeNoticePresenterModule instance) {
    // Same null check as get(), for callers that hold a module instance but no factory.
    return Preconditions.checkNotNull(
        instance.provideProfitGrossRateOptimizeNoticeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
