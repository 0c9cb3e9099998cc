/*
 * Dagger factory that obtains SmartIndexContract.View from a SmartIndexPresenterModule. Both get
 * and the static proxy call the module's provide method and throw a NullPointerException with a
 * fixed message if it returns null. As a result, a module built with a null view fails when the
 * view is first requested.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartIndexPresenterModule_ProvideSmartIndexContractViewFactory
    implements Factory<SmartIndexContract.View> {
  private final SmartIndexPresenterModule module;

  public SmartIndexPresenterModule_ProvideSmartIndexContractViewFactory(
      SmartIndexPresenterModule module) {
    this.module = module;
  }

  @Override
  public SmartIndexContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSmartIndexContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmartIndexPresenterModule_ProvideSmartIndexContractViewFactory create(
      SmartIndexPresenterModule module) {
    return new SmartIndexPresenterModule_ProvideSmartIndexContractViewFactory(module);
  }

  /**
   * Performs the same null-checked lookup as get, but on a module passed in with each call instead
   * of the stored one.
   */
  public static SmartIndexContract.View proxyProvideSmartIndexContractView(
      SmartIndexPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSmartIndexContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
