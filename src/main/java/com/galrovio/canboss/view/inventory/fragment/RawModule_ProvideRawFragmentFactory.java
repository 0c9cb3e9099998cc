/*
 * Supplies the RawContract.View that RawModule.provideRawFragment returns and refuses a null
 * result.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RawModule_ProvideRawFragmentFactory implements Factory<RawContract.View> {
  private final RawModule module;

  public RawModule_ProvideRawFragmentFactory(RawModule module) {
    this.module = module;
  }

  @Override
  public RawContract.View get() {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(
        module.provideRawFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RawModule_ProvideRawFragmentFactory create(RawModule module) {
    return new RawModule_ProvideRawFragmentFactory(module);
  }

  /**
   * Static form of the same lookup, using the module it is given rather than the one held by this
   * factory.
   */
  public static RawContract.View proxyProvideRawFragment(RawModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRawFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
