/*
 * A Dagger Factory that returns the view held by WaitReceiptPresenterModule, and rejects null
 * because the provider method is not marked @Nullable.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitReceiptPresenterModule_ProvideWaitReceiptContractViewFactory
    implements Factory<WaitReceiptContract.View> {
  private final WaitReceiptPresenterModule module;

  public WaitReceiptPresenterModule_ProvideWaitReceiptContractViewFactory(
      WaitReceiptPresenterModule module) {
    this.module = module;
  }

  @Override
  public WaitReceiptContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideWaitReceiptContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaitReceiptPresenterModule_ProvideWaitReceiptContractViewFactory create(
      WaitReceiptPresenterModule module) {
    return new WaitReceiptPresenterModule_ProvideWaitReceiptContractViewFactory(module);
  }

  /**
   * This is the static form of get(), which works on a given module instance directly and applies
   * the same null check.
   */
  public static WaitReceiptContract.View proxyProvideWaitReceiptContractView(
      WaitReceiptPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaitReceiptContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
