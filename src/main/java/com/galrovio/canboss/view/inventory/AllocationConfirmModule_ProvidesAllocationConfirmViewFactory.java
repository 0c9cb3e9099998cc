/*
 * Supplies the allocation-confirm view held by one AllocationConfirmModule and throws
 * NullPointerException whenever the module's method returns null. The instance get and the static
 * proxy run the same check, and the proxy serves callers that already hold the module instead of
 * this factory.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllocationConfirmModule_ProvidesAllocationConfirmViewFactory implements
        Factory<AllocationConfirmContract.View> {
  private final AllocationConfirmModule module;

  public AllocationConfirmModule_ProvidesAllocationConfirmViewFactory(AllocationConfirmModule module) {
    this.module = module;
  }

  @Override
  public AllocationConfirmContract.View get() {
    // The module method is called on every get, so nothing is cached here and each call returns
    // whatever the module returns at that moment.
    return Preconditions.checkNotNull(module.providesAllocationConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllocationConfirmModule_ProvidesAllocationConfirmViewFactory create(AllocationConfirmModule module) {
    return new AllocationConfirmModule_ProvidesAllocationConfirmViewFactory(module);
  }

  /**
   * Proxies {@link AllocationConfirmModule#providesAllocationConfirmView()}.
   */
  public static AllocationConfirmContract.View proxyProvidesAllocationConfirmView(AllocationConfirmModule instance) {
    return Preconditions.checkNotNull(instance.providesAllocationConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
