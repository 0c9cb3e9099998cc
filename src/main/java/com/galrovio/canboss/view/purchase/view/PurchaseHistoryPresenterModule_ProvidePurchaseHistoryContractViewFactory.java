/*
 * Dagger factory that returns the module's view as PurchaseHistoryContract.View. get and the
 * static proxy both call providePurchaseHistoryContractView and throw a NullPointerException with
 * the given message if it returns null, since the provider is not marked nullable. create only
 * wraps a module in a new factory.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory
    implements Factory<PurchaseHistoryContract.View> {
  private final PurchaseHistoryPresenterModule module;

  public PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory(
      PurchaseHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseHistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory create(
      PurchaseHistoryPresenterModule module) {
    return new PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory(module);
  }

  public static PurchaseHistoryContract.View proxyProvidePurchaseHistoryContractView(
      PurchaseHistoryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
