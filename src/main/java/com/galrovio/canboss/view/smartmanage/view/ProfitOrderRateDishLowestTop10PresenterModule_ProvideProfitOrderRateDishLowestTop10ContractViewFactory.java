/*
 * Supplies the module's view to injection sites, either through the Factory get method or through
 * a static helper that takes a module directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitOrderRateDishLowestTop10PresenterModule_ProvideProfitOrderRateDishLowestTop10ContractViewFactory implements Factory<ProfitOrderRateDishLowestTop10Contract.View> {
  private final ProfitOrderRateDishLowestTop10PresenterModule module;

  public ProfitOrderRateDishLowestTop10PresenterModule_ProvideProfitOrderRateDishLowestTop10ContractViewFactory(ProfitOrderRateDishLowestTop10PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitOrderRateDishLowestTop10Contract.View get() {
    // Each call asks the module again. A null return, for example when the module was built with a
    // null view, throws a NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideProfitOrderRateDishLowestTop10ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module. The view is not read until get is called.
   */
  public static ProfitOrderRateDishLowestTop10PresenterModule_ProvideProfitOrderRateDishLowestTop10ContractViewFactory create(
      ProfitOrderRateDishLowestTop10PresenterModule module) {
    return new ProfitOrderRateDishLowestTop10PresenterModule_ProvideProfitOrderRateDishLowestTop10ContractViewFactory(module);
  }

  public static ProfitOrderRateDishLowestTop10Contract.View proxyProvideProfitOrderRateDishLowestTop10ContractView(
      ProfitOrderRateDishLowestTop10PresenterModule instance) {
    // Performs the same null check as get, but on a module supplied by the caller rather than one
    // held in a field.
    return Preconditions.checkNotNull(instance.provideProfitOrderRateDishLowestTop10ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
