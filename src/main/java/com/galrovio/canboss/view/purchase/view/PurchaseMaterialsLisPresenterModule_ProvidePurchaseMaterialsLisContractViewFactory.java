/*
 * Supplies the view held by a PurchaseMaterialsLisPresenterModule to the injection graph, either
 * as a Factory instance or through a static helper. Both paths call the module's provider method.
 * If it returns null, both throw a NullPointerException with the given message, so a module built
 * with a null view fails at injection time instead of later inside the presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseMaterialsLisPresenterModule_ProvidePurchaseMaterialsLisContractViewFactory
    implements Factory<PurchaseMaterialsLisContract.View> {
  private final PurchaseMaterialsLisPresenterModule module;

  public PurchaseMaterialsLisPresenterModule_ProvidePurchaseMaterialsLisContractViewFactory(
      PurchaseMaterialsLisPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseMaterialsLisContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseMaterialsLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseMaterialsLisPresenterModule_ProvidePurchaseMaterialsLisContractViewFactory
      create(PurchaseMaterialsLisPresenterModule module) {
    return new PurchaseMaterialsLisPresenterModule_ProvidePurchaseMaterialsLisContractViewFactory(
        module);
  }

  /**
   * Static path for callers that already hold the module; it applies the same null check as get.
   */
  public static PurchaseMaterialsLisContract.View proxyProvidePurchaseMaterialsLisContractView(
      PurchaseMaterialsLisPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseMaterialsLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
