/*
 * Wraps the view-providing method of DeliverAlreadyDetailPresenterModule in a Factory. get() and
 * the static proxy both call that method and throw a NullPointerException with a fixed message if
 * it returns null. The proxy lets a caller that holds only a module instance get the view without
 * creating a factory.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverAlreadyDetailPresenterModule_ProvideDeliverAlreadyDetailContractViewFactory
    implements Factory<DeliverAlreadyDetailContract.View> {
  @SuppressWarnings("NullableProblems")
  private final DeliverAlreadyDetailPresenterModule module;

  public DeliverAlreadyDetailPresenterModule_ProvideDeliverAlreadyDetailContractViewFactory(
      DeliverAlreadyDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverAlreadyDetailContract.View get() {
    // Asks the module on each call, and the module returns the same stored view each time.
    return Preconditions.checkNotNull(
        module.provideDeliverAlreadyDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverAlreadyDetailPresenterModule_ProvideDeliverAlreadyDetailContractViewFactory
      create(DeliverAlreadyDetailPresenterModule module) {
    return new DeliverAlreadyDetailPresenterModule_ProvideDeliverAlreadyDetailContractViewFactory(
        module);
  }

  /** Proxies {@link DeliverAlreadyDetailPresenterModule#provideDeliverAlreadyDetailContractView()}. */
  public static DeliverAlreadyDetailContract.View proxyProvideDeliverAlreadyDetailContractView(
      DeliverAlreadyDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverAlreadyDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
