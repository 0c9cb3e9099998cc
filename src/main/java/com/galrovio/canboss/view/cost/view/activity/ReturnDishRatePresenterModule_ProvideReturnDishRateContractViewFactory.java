/*
 * Supplies the ReturnDishRateContract.View held by a ReturnDishRatePresenterModule to Dagger, and
 * stops with an error if the module returns null. get() serves the view through the Factory
 * interface. The static proxy method gives the same checked value to callers that hold only the
 * module.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnDishRatePresenterModule_ProvideReturnDishRateContractViewFactory
    implements Factory<ReturnDishRateContract.View> {
  private final ReturnDishRatePresenterModule module;

  public ReturnDishRatePresenterModule_ProvideReturnDishRateContractViewFactory(
      ReturnDishRatePresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnDishRateContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the provider
    // method returns null, so the presenter never gets a missing view.
    return Preconditions.checkNotNull(
        module.provideReturnDishRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnDishRatePresenterModule_ProvideReturnDishRateContractViewFactory create(
      ReturnDishRatePresenterModule module) {
    return new ReturnDishRatePresenterModule_ProvideReturnDishRateContractViewFactory(module);
  }

  public static ReturnDishRateContract.View proxyProvideReturnDishRateContractView(
      ReturnDishRatePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReturnDishRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
