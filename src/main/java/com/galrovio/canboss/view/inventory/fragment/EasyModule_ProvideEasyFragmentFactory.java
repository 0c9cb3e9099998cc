/*
 * Turns EasyModule.provideEasyFragment into a Dagger factory for EasyContract.View, throwing
 * NullPointerException if the module returns null.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class EasyModule_ProvideEasyFragmentFactory implements Factory<EasyContract.View> {
  private final EasyModule module;

  public EasyModule_ProvideEasyFragmentFactory(EasyModule module) {
    this.module = module;
  }

  @Override
  public EasyContract.View get() {
    return Preconditions.checkNotNull(module.provideEasyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EasyModule_ProvideEasyFragmentFactory create(EasyModule module) {
    return new EasyModule_ProvideEasyFragmentFactory(module);
  }

  /**
   * Same check for a module passed per call, with no factory object; DaggerEasyComponent uses this
   * when building its presenter.
   */
  public static EasyContract.View proxyProvideEasyFragment(EasyModule instance) {
    return Preconditions.checkNotNull(instance.provideEasyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
