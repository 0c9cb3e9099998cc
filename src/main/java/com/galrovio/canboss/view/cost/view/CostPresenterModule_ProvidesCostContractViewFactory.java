/*
 * Wraps CostPresenterModule's view provider as a Dagger Factory. Both get() and the static proxy
 * call the module method and throw a NullPointerException with the given text if it returns null.
 * A module built with a null view therefore fails at injection time rather than later.
 */
package com.galrovio.canboss.view.cost.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostPresenterModule_ProvidesCostContractViewFactory
    implements Factory<CostContract.View> {
  private final CostPresenterModule module;

  public CostPresenterModule_ProvidesCostContractViewFactory(CostPresenterModule module) {
    this.module = module;
  }

  @Override
  public CostContract.View get() {
    return Preconditions.checkNotNull(
        module.providesCostContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostPresenterModule_ProvidesCostContractViewFactory create(CostPresenterModule module) {
    return new CostPresenterModule_ProvidesCostContractViewFactory(module);
  }

  /**
   * Used by DaggerCostComponent to obtain the view without creating a factory instance.
   */
  public static CostContract.View proxyProvidesCostContractView(CostPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCostContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
