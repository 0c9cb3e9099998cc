/*
 * Wraps the module's provide method for the component. get rejects a null view through
 * Preconditions, so a module built with a null view fails at injection time.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FixedAssetsPresenterModule_ProvideFixedAssetsContractViewFactory implements Factory<FixedAssetsContract.View> {
  private final FixedAssetsPresenterModule module;

  public FixedAssetsPresenterModule_ProvideFixedAssetsContractViewFactory(FixedAssetsPresenterModule module) {
    this.module = module;
  }

  @Override
  public FixedAssetsContract.View get() {
    // The provide method is not marked @Nullable, so a null result throws here instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideFixedAssetsContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixedAssetsContract.View> create(FixedAssetsPresenterModule module) {
    return new FixedAssetsPresenterModule_ProvideFixedAssetsContractViewFactory(module);
  }
}
