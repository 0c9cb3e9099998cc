/*
 * Factory for the module's view binding. Both get and the static proxy call
 * provideCostGainOrLossStatementContractView and throw a NullPointerException with the given
 * message if it returns null. A module built with a null view therefore fails while the presenter
 * is being built, not on a later view call.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostGainOrLossStatementPresenterModule_ProvideCostGainOrLossStatementContractViewFactory implements Factory<CostGainOrLossStatementContract.View> {
  private final CostGainOrLossStatementPresenterModule module;

  public CostGainOrLossStatementPresenterModule_ProvideCostGainOrLossStatementContractViewFactory(CostGainOrLossStatementPresenterModule module) {
    this.module = module;
  }

  @Override
  public CostGainOrLossStatementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCostGainOrLossStatementContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the module is kept and asked for the view on every get.
   */
  public static CostGainOrLossStatementPresenterModule_ProvideCostGainOrLossStatementContractViewFactory create(CostGainOrLossStatementPresenterModule module) {
    return new CostGainOrLossStatementPresenterModule_ProvideCostGainOrLossStatementContractViewFactory(module);
  }

  public static CostGainOrLossStatementContract.View proxyProvideCostGainOrLossStatementContractView(
      CostGainOrLossStatementPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCostGainOrLossStatementContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
