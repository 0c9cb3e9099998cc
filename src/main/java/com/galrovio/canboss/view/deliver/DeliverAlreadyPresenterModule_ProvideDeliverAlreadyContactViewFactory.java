/*
 * Exposes the module's view binding as a Factory. Both get and the static proxy call the module
 * and reject a null result with a NullPointerException carrying the given message. A module built
 * with a null view therefore fails when injection happens, not later when the presenter uses it.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverAlreadyPresenterModule_ProvideDeliverAlreadyContactViewFactory implements Factory<DeliverAlreadyContact.View> {
  private final DeliverAlreadyPresenterModule module;

  public DeliverAlreadyPresenterModule_ProvideDeliverAlreadyContactViewFactory(DeliverAlreadyPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverAlreadyContact.View get() {
    return Preconditions.checkNotNull(
        module.provideDeliverAlreadyContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverAlreadyPresenterModule_ProvideDeliverAlreadyContactViewFactory create(DeliverAlreadyPresenterModule module) {
    return new DeliverAlreadyPresenterModule_ProvideDeliverAlreadyContactViewFactory(module);
  }

  public static DeliverAlreadyContact.View proxyProvideDeliverAlreadyContactView(DeliverAlreadyPresenterModule module) {
    return Preconditions.checkNotNull(
        module.provideDeliverAlreadyContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
