/*
 * Dagger factory that obtains the contract view from SpeedDishDayMarkTimeDetailPresenterModule and
 * rejects null.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedDishDayMarkTimeDetailPresenterModule_ProvideSpeedDishDayMarkTimeDetailContractViewFactory implements Factory<SpeedDishDayMarkTimeDetailContract.View> {
  private final SpeedDishDayMarkTimeDetailPresenterModule module;

  public SpeedDishDayMarkTimeDetailPresenterModule_ProvideSpeedDishDayMarkTimeDetailContractViewFactory(SpeedDishDayMarkTimeDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedDishDayMarkTimeDetailContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the given message
    // instead of handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideSpeedDishDayMarkTimeDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedDishDayMarkTimeDetailPresenterModule_ProvideSpeedDishDayMarkTimeDetailContractViewFactory create(SpeedDishDayMarkTimeDetailPresenterModule module) {
    return new SpeedDishDayMarkTimeDetailPresenterModule_ProvideSpeedDishDayMarkTimeDetailContractViewFactory(module);
  }

  /**
   * Same null check as get, but against a module passed in with each call rather than the one held
   * by this factory.
   */
  public static SpeedDishDayMarkTimeDetailContract.View proxyProvideSpeedDishDayMarkTimeDetailContractView(SpeedDishDayMarkTimeDetailPresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSpeedDishDayMarkTimeDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
