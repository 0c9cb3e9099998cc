/*
 * Factory that yields the detail screen's View by asking the module for it, and throws if the
 * module returns null. The instance get() and the static proxy run the same provider call with the
 * same null check, and create() only wraps the module.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverWaitingMaterialDetailPresenterModule_ProvideDeliverWaitingMaterialDetailContractViewFactory
  implements Factory<DeliverWaitingMaterialDetailContract.View> {
  private final DeliverWaitingMaterialDetailPresenterModule module;

  public DeliverWaitingMaterialDetailPresenterModule_ProvideDeliverWaitingMaterialDetailContractViewFactory(DeliverWaitingMaterialDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverWaitingMaterialDetailContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // holds null, for example when it was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideDeliverWaitingMaterialDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverWaitingMaterialDetailPresenterModule_ProvideDeliverWaitingMaterialDetailContractViewFactory create(DeliverWaitingMaterialDetailPresenterModule module) {
    return new DeliverWaitingMaterialDetailPresenterModule_ProvideDeliverWaitingMaterialDetailContractViewFactory(module);
  }

  /** Proxies {@link DeliverWaitingMaterialDetailPresenterModule#provideDeliverWaitingMaterialDetailContractView()}. */
  public static DeliverWaitingMaterialDetailContract.View proxyProvideDeliverWaitingMaterialDetailContractView(DeliverWaitingMaterialDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverWaitingMaterialDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
