/*
 * Factory that returns the view held by DeliverWaitingModule and refuses null. Both get() and the
 * static proxy call provideDeliverWaitingContractView and pass the result through
 * Preconditions.checkNotNull. That check throws a NullPointerException with the given message if
 * the module was built with a null view.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverWaitingModule_ProvideDeliverWaitingContractViewFactory
  implements Factory<DeliverWaitingContract.View> {
  private final DeliverWaitingModule module;

  public DeliverWaitingModule_ProvideDeliverWaitingContractViewFactory(DeliverWaitingModule module) {
    this.module = module;
  }

  @Override
  public DeliverWaitingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDeliverWaitingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; the view is not read until get() is called.
   */
  public static DeliverWaitingModule_ProvideDeliverWaitingContractViewFactory create(DeliverWaitingModule module) {
    return new DeliverWaitingModule_ProvideDeliverWaitingContractViewFactory(module);
  }

  /** Proxies {@link DeliverWaitingModule#provideDeliverWaitingContractView()}. */
  public static DeliverWaitingContract.View proxyProvideDeliverWaitingContractView(DeliverWaitingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverWaitingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
