/*
 * Supplies ReceivedDetailContract.View from a ReceivedDetailPresenterModule, either through a
 * factory instance's get() or through the static proxy that needs no instance.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivedDetailPresenterModule_ProvideReceivedDetailContractViewFactory
    implements Factory<ReceivedDetailContract.View> {
  private final ReceivedDetailPresenterModule module;

  public ReceivedDetailPresenterModule_ProvideReceivedDetailContractViewFactory(
      ReceivedDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivedDetailContract.View get() {
    // A null view from the module becomes a NullPointerException with the quoted message, so null
    // never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideReceivedDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivedDetailPresenterModule_ProvideReceivedDetailContractViewFactory create(
      ReceivedDetailPresenterModule module) {
    return new ReceivedDetailPresenterModule_ProvideReceivedDetailContractViewFactory(module);
  }

  /** Proxies {@link ReceivedDetailPresenterModule#provideReceivedDetailContractView()}. */
  public static ReceivedDetailContract.View proxyProvideReceivedDetailContractView(
      ReceivedDetailPresenterModule instance) {
    // Applies the same null check as get(), for callers that hold only the module instance.
    return Preconditions.checkNotNull(
        instance.provideReceivedDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
