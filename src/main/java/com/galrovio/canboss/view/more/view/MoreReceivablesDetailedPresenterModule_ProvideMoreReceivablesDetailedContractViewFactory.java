/*
 * Hands out the View held by the module. get and the static proxy both call the module's provider
 * method and reject a null result with Preconditions.checkNotNull, which throws
 * NullPointerException with the message shown. create wraps a module in a new factory.
 */
package com.galrovio.canboss.view.more.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreReceivablesDetailedPresenterModule_ProvideMoreReceivablesDetailedContractViewFactory
        implements Factory<MoreReceivablesDetailedContract.View> {
  private final MoreReceivablesDetailedPresenterModule module;

  public MoreReceivablesDetailedPresenterModule_ProvideMoreReceivablesDetailedContractViewFactory(
      MoreReceivablesDetailedPresenterModule module) {
    this.module = module;
  }

  @Override
  public MoreReceivablesDetailedContract.View get() {
    // A module built with a null view fails here, on the first request for the View, rather than
    // when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideMoreReceivablesDetailedContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreReceivablesDetailedPresenterModule_ProvideMoreReceivablesDetailedContractViewFactory create(
      MoreReceivablesDetailedPresenterModule module) {
    return new MoreReceivablesDetailedPresenterModule_ProvideMoreReceivablesDetailedContractViewFactory(
        module);
  }

  public static MoreReceivablesDetailedContract.View proxyProvideMoreReceivablesDetailedContractView(
      MoreReceivablesDetailedPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoreReceivablesDetailedContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
