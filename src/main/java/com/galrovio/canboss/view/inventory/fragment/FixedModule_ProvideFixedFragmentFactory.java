/*
 * Turns FixedModule.provideFixedFragment into a Dagger factory for FixedContract.View, throwing
 * NullPointerException if the module returns null.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class FixedModule_ProvideFixedFragmentFactory implements Factory<FixedContract.View> {
  private final FixedModule module;

  public FixedModule_ProvideFixedFragmentFactory(FixedModule module) {
    this.module = module;
  }

  @Override
  public FixedContract.View get() {
    return Preconditions.checkNotNull(module.provideFixedFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FixedModule_ProvideFixedFragmentFactory create(FixedModule module) {
    return new FixedModule_ProvideFixedFragmentFactory(module);
  }

  /**
   * Same check for a module passed per call, with no factory object; DaggerFixedComponent uses
   * this when building its presenter.
   */
  public static FixedContract.View proxyProvideFixedFragment(FixedModule instance) {
    return Preconditions.checkNotNull(instance.provideFixedFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
