/*
 * Wraps the module's view provider as a Dagger Factory. Both get() and the static
 * proxyProvideSpeedServingContractView call provideSpeedServingContractView and pass the result
 * through Preconditions.checkNotNull, so a null view throws a NullPointerException instead of
 * reaching the presenter. create builds a factory bound to one module.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedServingPresenterModule_ProvideSpeedServingContractViewFactory
    implements Factory<SpeedServingContract.View> {
  private final SpeedServingPresenterModule module;

  public SpeedServingPresenterModule_ProvideSpeedServingContractViewFactory(SpeedServingPresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedServingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSpeedServingContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedServingPresenterModule_ProvideSpeedServingContractViewFactory create(SpeedServingPresenterModule module) {
    return new SpeedServingPresenterModule_ProvideSpeedServingContractViewFactory(module);
  }

  public static SpeedServingContract.View proxyProvideSpeedServingContractView(SpeedServingPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpeedServingContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
