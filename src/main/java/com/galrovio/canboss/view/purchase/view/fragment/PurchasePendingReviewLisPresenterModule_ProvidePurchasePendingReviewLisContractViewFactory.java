/*
 * Dagger factory that yields the module's view and fails fast with a NullPointerException if the
 * module returns null.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasePendingReviewLisPresenterModule_ProvidePurchasePendingReviewLisContractViewFactory implements Factory<PurchasePendingReviewLisContract.View> {
  private final PurchasePendingReviewLisPresenterModule module;

  /**
   * Keeps the module, so each get() asks it again; nothing is cached in the factory.
   */
  public PurchasePendingReviewLisPresenterModule_ProvidePurchasePendingReviewLisContractViewFactory(PurchasePendingReviewLisPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchasePendingReviewLisContract.View get() {  
    // A null view throws here with the message shown, instead of surfacing later inside the
    // presenter.
    return Preconditions.checkNotNull(
        module.providePurchasePendingReviewLisContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps a module instance in a new factory.
   */
  public static PurchasePendingReviewLisPresenterModule_ProvidePurchasePendingReviewLisContractViewFactory create(PurchasePendingReviewLisPresenterModule module) {  
    return new PurchasePendingReviewLisPresenterModule_ProvidePurchasePendingReviewLisContractViewFactory(module);
  }

  /** Proxies {@link PurchasePendingReviewLisPresenterModule#providePurchasePendingReviewLisContractView()}. */
  public static PurchasePendingReviewLisContract.View proxyProvidePurchasePendingReviewLisContractView(PurchasePendingReviewLisPresenterModule instance) {
    // Same null check as get(), for callers that hold a module instance but no factory, such as a
    // generated component building a presenter directly.
    return Preconditions.checkNotNull(
        instance.providePurchasePendingReviewLisContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
