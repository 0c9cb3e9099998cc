/*
 * Supplies the allocation-detail view held by one AllocationDetailModule and throws
 * NullPointerException whenever the module's method returns null. The instance get and the static
 * proxy run the same check, and the proxy serves callers that already hold the module instead of
 * this factory.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllocationDetailModule_ProvidesAllocationDetailViewFactory implements
        Factory<AllocationDetailContract.View> {
  private final AllocationDetailModule module;

  public AllocationDetailModule_ProvidesAllocationDetailViewFactory(AllocationDetailModule module) {
    this.module = module;
  }

  @Override
  public AllocationDetailContract.View get() {
    // The module method is called on every get, so nothing is cached here and each call returns
    // whatever the module returns at that moment.
    return Preconditions.checkNotNull(module.providesAllocationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllocationDetailModule_ProvidesAllocationDetailViewFactory create(AllocationDetailModule module) {
    return new AllocationDetailModule_ProvidesAllocationDetailViewFactory(module);
  }

  /**
   * Proxies {@link AllocationDetailModule#providesAllocationDetailView()}.
   */
  public static AllocationDetailContract.View proxyProvidesAllocationDetailView(AllocationDetailModule instance) {
    return Preconditions.checkNotNull(instance.providesAllocationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
