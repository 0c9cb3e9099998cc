/*
 * Supplies the submit contract view by calling the module's provider method. It throws a
 * NullPointerException when that method returns null, both through an instance's get and through
 * the static proxy.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverSubmitPresenterModule_ProvideDeliverSubmitContractViewFactory
    implements Factory<DeliverSubmitContract.View> {
  private final DeliverSubmitPresenterModule module;

  public DeliverSubmitPresenterModule_ProvideDeliverSubmitContractViewFactory(
      DeliverSubmitPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverSubmitContract.View get() {
    // Asks the module on each call with no caching, so every get returns whatever view the module
    // holds at that moment.
    return Preconditions.checkNotNull(
        module.provideDeliverSubmitContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverSubmitPresenterModule_ProvideDeliverSubmitContractViewFactory create(
      DeliverSubmitPresenterModule module) {
    return new DeliverSubmitPresenterModule_ProvideDeliverSubmitContractViewFactory(module);
  }

  /**
   * Static path that needs no factory instance and applies the same null check as get.
   */
  public static DeliverSubmitContract.View proxyProvideDeliverSubmitContractView(
      DeliverSubmitPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverSubmitContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
