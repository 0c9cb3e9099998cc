/*
 * Provides the ProfitDishAdjustNoticeContract.View binding by asking the module on each get. get
 * and the static proxy both pass the result through Preconditions.checkNotNull. A module
 * constructed with a null view therefore fails with that message as soon as the view is requested.
 * create returns a new factory for the given module.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitDishAdjustNoticePresenterModule_ProvideProfitDishAdjustNoticeContractViewFactory
        implements Factory<ProfitDishAdjustNoticeContract.View> {
  private final ProfitDishAdjustNoticePresenterModule module;

  public ProfitDishAdjustNoticePresenterModule_ProvideProfitDishAdjustNoticeContractViewFactory(
      ProfitDishAdjustNoticePresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitDishAdjustNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProfitDishAdjustNoticeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitDishAdjustNoticePresenterModule_ProvideProfitDishAdjustNoticeContractViewFactory
      create(ProfitDishAdjustNoticePresenterModule module) {
    return new ProfitDishAdjustNoticePresenterModule_ProvideProfitDishAdjustNoticeContractViewFactory(
        module);
  }

  /**
   * Proxies {@link
   * ProfitDishAdjustNoticePresenterModule#provideProfitDishAdjustNoticeContractView()}.
   */
  public static ProfitDishAdjustNoticeContract.View proxyProvideProfitDishAdjustNoticeContractView(
      ProfitDishAdjustNoticePresenterModule instance) {
    // Performs the same null check as get, given only a module instance.
    return Preconditions.checkNotNull(
        instance.provideProfitDishAdjustNoticeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
