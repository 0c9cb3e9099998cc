/*
 * Hands out the view held by the module and throws a NullPointerException with a message if that
 * view is null, because the provider method is not marked @Nullable.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EasyConsumptionPresenterModule_ProvideEasyConsumptionContractViewFactory implements Factory<EasyConsumptionContract.View> {
  private final EasyConsumptionPresenterModule module;

  public EasyConsumptionPresenterModule_ProvideEasyConsumptionContractViewFactory(EasyConsumptionPresenterModule module) {
    this.module = module;
  }

  @Override
  public EasyConsumptionContract.View get() {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideEasyConsumptionContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the given module.
   */
  public static Factory<EasyConsumptionContract.View> create(EasyConsumptionPresenterModule module) {
    return new EasyConsumptionPresenterModule_ProvideEasyConsumptionContractViewFactory(module);
  }
}
