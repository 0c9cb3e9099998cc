/*
 * Dagger factory that returns the view held by an ApplyPurchaseSearchDishPresenterModule, either
 * through a Factory instance or through the static proxy method. Both paths call the module's
 * provider method.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPurchaseSearchDishPresenterModule_ProvideApplyPurchaseSearchDishContractViewFactory implements Factory<ApplyPurchaseSearchDishContract.View> {
  private final ApplyPurchaseSearchDishPresenterModule module;

  public ApplyPurchaseSearchDishPresenterModule_ProvideApplyPurchaseSearchDishContractViewFactory(
      ApplyPurchaseSearchDishPresenterModule module) {
    this.module = module;
  }

  @Override
  public ApplyPurchaseSearchDishContract.View get() {
    // If the module was built with a null view, checkNotNull throws a NullPointerException with
    // this message. Injection then fails at once instead of handing a null view to the presenter.
    return Preconditions.checkNotNull(
        module.provideApplyPurchaseSearchDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyPurchaseSearchDishPresenterModule_ProvideApplyPurchaseSearchDishContractViewFactory create(
      ApplyPurchaseSearchDishPresenterModule module) {
    return new ApplyPurchaseSearchDishPresenterModule_ProvideApplyPurchaseSearchDishContractViewFactory(
        module);
  }

  /**
   * Proxies {@link ApplyPurchaseSearchDishPresenterModule#provideApplyPurchaseSearchDishContractView()}.
   */
  public static ApplyPurchaseSearchDishContract.View proxyProvideApplyPurchaseSearchDishContractView(
      ApplyPurchaseSearchDishPresenterModule instance) {
    // Same null check as get, for callers that hold a module instance but no factory.
    return Preconditions.checkNotNull(
        instance.provideApplyPurchaseSearchDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
