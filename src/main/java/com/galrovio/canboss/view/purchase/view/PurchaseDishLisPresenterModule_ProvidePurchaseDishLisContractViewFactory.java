/*
 * Dagger factory that returns the view held by a PurchaseDishLisPresenterModule. get and the
 * static proxy both call the module's provider method and reject a null result, so a module built
 * with a null view fails at injection with a NullPointerException carrying the message below.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseDishLisPresenterModule_ProvidePurchaseDishLisContractViewFactory
    implements Factory<PurchaseDishLisContract.View> {
  private final PurchaseDishLisPresenterModule module;

  public PurchaseDishLisPresenterModule_ProvidePurchaseDishLisContractViewFactory(
      PurchaseDishLisPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDishLisContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseDishLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; nothing is read from it until get is called.
   */
  public static PurchaseDishLisPresenterModule_ProvidePurchaseDishLisContractViewFactory create(
      PurchaseDishLisPresenterModule module) {
    return new PurchaseDishLisPresenterModule_ProvidePurchaseDishLisContractViewFactory(module);
  }

  public static PurchaseDishLisContract.View proxyProvidePurchaseDishLisContractView(
      PurchaseDishLisPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseDishLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
