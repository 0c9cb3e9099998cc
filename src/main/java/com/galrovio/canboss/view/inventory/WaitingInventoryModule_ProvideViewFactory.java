/*
 * Dagger factory that supplies WaitingInventoryContract.View by calling provideView on the module
 * it holds.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitingInventoryModule_ProvideViewFactory
    implements Factory<WaitingInventoryContract.View> {
  /**
   * The module whose provideView backs every get call.
   */
  private final WaitingInventoryModule module;

  public WaitingInventoryModule_ProvideViewFactory(WaitingInventoryModule module) {
    this.module = module;
  }

  @Override
  public WaitingInventoryContract.View get() {
    // A null from provideView throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory.
   */
  public static WaitingInventoryModule_ProvideViewFactory create(WaitingInventoryModule module) {
    return new WaitingInventoryModule_ProvideViewFactory(module);
  }

  /**
   * Runs the same null check on a module passed in, without making a factory.
   */
  public static WaitingInventoryContract.View proxyProvideView(WaitingInventoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
