/*
 * Supplies the waiting-to-examine view held by one AllocationWaitingToExamineModule and throws
 * NullPointerException whenever the module's method returns null. The instance get and the static
 * proxy run the same check, and the proxy serves callers that already hold the module instead of
 * this factory.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllocationWaitingToExamineModule_ProvidesAllocationWaitingToExamineViewFactory implements Factory<AllocationWaitingToExamineContract.View> {
  private final AllocationWaitingToExamineModule module;

  public AllocationWaitingToExamineModule_ProvidesAllocationWaitingToExamineViewFactory(AllocationWaitingToExamineModule module) {
    this.module = module;
  }

  @Override
  public AllocationWaitingToExamineContract.View get() {
    // The module method is called on every get, so nothing is cached here and each call returns
    // whatever the module returns at that moment.
    return Preconditions.checkNotNull(module.providesAllocationWaitingToExamineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllocationWaitingToExamineModule_ProvidesAllocationWaitingToExamineViewFactory create(
      AllocationWaitingToExamineModule module) {
    return new AllocationWaitingToExamineModule_ProvidesAllocationWaitingToExamineViewFactory(module);
  }

  /**
   * Proxies {@link AllocationWaitingToExamineModule#providesAllocationWaitingToExamineView()}.
   */
  public static AllocationWaitingToExamineContract.View proxyProvidesAllocationWaitingToExamineView(
      AllocationWaitingToExamineModule instance) {
    // Same null check as get, but works on a module passed in by the caller rather than the stored
    // one.
    return Preconditions.checkNotNull(instance.providesAllocationWaitingToExamineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
