/*
 * Hands out the view for the yesterday-loss presenter by calling the wrapped module's provide
 * method on each request and rejecting a null result with the stated message. create wraps a
 * module in a new factory. The static proxy method runs the same call and null check on any module
 * instance, with no factory needed.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv3YesterdayLossPresenterModule_ProvideProfitLv3YesterdayLossContractViewFactory
    implements Factory<ProfitLv3YesterdayLossContract.View> {
  private final ProfitLv3YesterdayLossPresenterModule module;

  public ProfitLv3YesterdayLossPresenterModule_ProvideProfitLv3YesterdayLossContractViewFactory(
      ProfitLv3YesterdayLossPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitLv3YesterdayLossContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProfitLv3YesterdayLossContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv3YesterdayLossPresenterModule_ProvideProfitLv3YesterdayLossContractViewFactory create(
      ProfitLv3YesterdayLossPresenterModule module) {
    return new ProfitLv3YesterdayLossPresenterModule_ProvideProfitLv3YesterdayLossContractViewFactory(module);
  }

  /**
   * Same null check as get(), for callers that hold a module but no factory.
   */
  public static ProfitLv3YesterdayLossContract.View proxyProvideProfitLv3YesterdayLossContractView(
      ProfitLv3YesterdayLossPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitLv3YesterdayLossContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
