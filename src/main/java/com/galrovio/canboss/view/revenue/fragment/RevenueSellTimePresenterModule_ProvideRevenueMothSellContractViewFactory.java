/*
 * Hands the sell-time view to Dagger by calling the module's provideRevenueMothSellContractView
 * and refusing a null result. Both get() and the static proxy ask the module again on every call,
 * so this class keeps no view of its own. A null from the module throws NullPointerException with
 * the message shown.
 */
package com.galrovio.canboss.view.revenue.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueSellTimePresenterModule_ProvideRevenueMothSellContractViewFactory implements Factory<RevenueSellTimeContract.View> {
  /**
   * Module that owns the view. Each get() asks it again rather than reusing an earlier answer.
   */
  private final RevenueSellTimePresenterModule module;

  public RevenueSellTimePresenterModule_ProvideRevenueMothSellContractViewFactory(RevenueSellTimePresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueSellTimeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRevenueMothSellContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueSellTimePresenterModule_ProvideRevenueMothSellContractViewFactory create(
      RevenueSellTimePresenterModule module) {
    return new RevenueSellTimePresenterModule_ProvideRevenueMothSellContractViewFactory(module);
  }

  /**
   * Runs the same null check as get(), for callers that hold a module instance instead of this
   * factory.
   */
  public static RevenueSellTimeContract.View proxyProvideRevenueMothSellContractView(
      RevenueSellTimePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRevenueMothSellContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
