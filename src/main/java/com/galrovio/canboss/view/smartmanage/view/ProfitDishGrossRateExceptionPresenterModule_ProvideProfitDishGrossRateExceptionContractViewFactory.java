/*
 * Generated Dagger factory that asks the module for the view on each get() call and rejects a null
 * result. A static proxy performs the same call for code that already holds the module.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitDishGrossRateExceptionPresenterModule_ProvideProfitDishGrossRateExceptionContractViewFactory implements Factory<ProfitDishGrossRateExceptionContract.View> {
  private final ProfitDishGrossRateExceptionPresenterModule module;

  public ProfitDishGrossRateExceptionPresenterModule_ProvideProfitDishGrossRateExceptionContractViewFactory(ProfitDishGrossRateExceptionPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitDishGrossRateExceptionContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideProfitDishGrossRateExceptionContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitDishGrossRateExceptionPresenterModule_ProvideProfitDishGrossRateExceptionContractViewFactory create(ProfitDishGrossRateExceptionPresenterModule module) {
    return new ProfitDishGrossRateExceptionPresenterModule_ProvideProfitDishGrossRateExceptionContractViewFactory(module);
  }

  /**
   * Static form of the same call, with the same null check, for callers that hold the module
   * instance directly.
   */
  public static ProfitDishGrossRateExceptionContract.View proxyProvideProfitDishGrossRateExceptionContractView(ProfitDishGrossRateExceptionPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitDishGrossRateExceptionContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
