/*
 * Dagger factory that obtains SpeedDishMarkTimeContract.View from a
 * SpeedDishMarkTimePresenterModule. get uses the stored module and the static proxy uses one
 * passed per call. Both throw a NullPointerException with a fixed message if the module returns
 * null, so a null view is caught when it is first requested.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedDishMarkTimePresenterModule_ProvideSpeedDishMarkTimeContractViewFactory
    implements Factory<SpeedDishMarkTimeContract.View> {
  private final SpeedDishMarkTimePresenterModule module;

  public SpeedDishMarkTimePresenterModule_ProvideSpeedDishMarkTimeContractViewFactory(
      SpeedDishMarkTimePresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedDishMarkTimeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSpeedDishMarkTimeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedDishMarkTimePresenterModule_ProvideSpeedDishMarkTimeContractViewFactory create(
      SpeedDishMarkTimePresenterModule module) {
    return new SpeedDishMarkTimePresenterModule_ProvideSpeedDishMarkTimeContractViewFactory(module);
  }

  /**
   * Performs the same null-checked lookup as get, without needing a factory instance.
   */
  public static SpeedDishMarkTimeContract.View proxyProvideSpeedDishMarkTimeContractView(
      SpeedDishMarkTimePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpeedDishMarkTimeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
