/*
 * Dagger factory that supplies the contract View by calling the module's provide method. get and
 * the static proxy both pass the result through Preconditions.checkNotNull. A null view therefore
 * throws a NullPointerException with the quoted message at injection time, instead of failing
 * later inside the presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitGrossRateDishLowestTop10PresenterModule_ProvideProfitGrossRateDishLowestTop10ContractViewFactory
    implements Factory<ProfitGrossRateDishLowestTop10Contract.View> {
  private final ProfitGrossRateDishLowestTop10PresenterModule module;

  public ProfitGrossRateDishLowestTop10PresenterModule_ProvideProfitGrossRateDishLowestTop10ContractViewFactory(
      ProfitGrossRateDishLowestTop10PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitGrossRateDishLowestTop10Contract.View get() {
    // The module is asked on each get; it returns the same stored view every time.
    return Preconditions.checkNotNull(
        module.provideProfitGrossRateDishLowestTop10ContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitGrossRateDishLowestTop10PresenterModule_ProvideProfitGrossRateDishLowestTop10ContractViewFactory
      create(ProfitGrossRateDishLowestTop10PresenterModule module) {
    return new ProfitGrossRateDishLowestTop10PresenterModule_ProvideProfitGrossRateDishLowestTop10ContractViewFactory(module);
  }

  /** Proxies {@link ProfitGrossRateDishLowestTop10PresenterModule#provideProfitGrossRateDishLowestTop10ContractView()}. */
  public static ProfitGrossRateDishLowestTop10Contract.View proxyProvideProfitGrossRateDishLowestTop10ContractView(
      ProfitGrossRateDishLowestTop10PresenterModule instance) {
    // Same null check as get, for callers that hold a module instance but no factory.
    return Preconditions.checkNotNull(
        instance.provideProfitGrossRateDishLowestTop10ContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
