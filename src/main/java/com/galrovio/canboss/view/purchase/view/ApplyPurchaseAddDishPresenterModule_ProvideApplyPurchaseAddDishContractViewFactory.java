/*
 * Dagger factory that returns the view held by the module. A null view fails with a
 * NullPointerException carrying the given message. Callers either keep a factory built by create
 * or call the static proxy method with a module in hand.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPurchaseAddDishPresenterModule_ProvideApplyPurchaseAddDishContractViewFactory
    implements Factory<ApplyPurchaseAddDishContract.View> {
  private final ApplyPurchaseAddDishPresenterModule module;

  public ApplyPurchaseAddDishPresenterModule_ProvideApplyPurchaseAddDishContractViewFactory(
      ApplyPurchaseAddDishPresenterModule module) {
    this.module = module;
  }

  @Override
  public ApplyPurchaseAddDishContract.View get() {
    // Calls the module on each get, so it returns whatever view the module currently holds.
    return Preconditions.checkNotNull(
        module.provideApplyPurchaseAddDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyPurchaseAddDishPresenterModule_ProvideApplyPurchaseAddDishContractViewFactory
      create(ApplyPurchaseAddDishPresenterModule module) {
    return new ApplyPurchaseAddDishPresenterModule_ProvideApplyPurchaseAddDishContractViewFactory(
        module);
  }

  /**
   * Static form of the same lookup for callers that already have the module instance.
   */
  public static ApplyPurchaseAddDishContract.View proxyProvideApplyPurchaseAddDishContractView(
      ApplyPurchaseAddDishPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplyPurchaseAddDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
