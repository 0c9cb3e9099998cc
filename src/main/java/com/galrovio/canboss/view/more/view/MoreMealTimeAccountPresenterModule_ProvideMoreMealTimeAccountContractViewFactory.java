/*
 * Supplies the meal-time account contract view to the dependency graph by calling the module's
 * provide method. The instance get and the static proxy both call that same method and reject a
 * null result, so a module holding no view fails here with a NullPointerException rather than
 * later inside the presenter.
 */
package com.galrovio.canboss.view.more.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreMealTimeAccountPresenterModule_ProvideMoreMealTimeAccountContractViewFactory
    implements Factory<MoreMealTimeAccountContract.View> {
  private final MoreMealTimeAccountPresenterModule module;

  public MoreMealTimeAccountPresenterModule_ProvideMoreMealTimeAccountContractViewFactory(
      MoreMealTimeAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public MoreMealTimeAccountContract.View get() {
    // Each get call asks the module again and caches nothing, so it returns whatever view the
    // module holds at that moment.
    return Preconditions.checkNotNull(
        module.provideMoreMealTimeAccountContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreMealTimeAccountPresenterModule_ProvideMoreMealTimeAccountContractViewFactory create(
      MoreMealTimeAccountPresenterModule module) {
    return new MoreMealTimeAccountPresenterModule_ProvideMoreMealTimeAccountContractViewFactory(
        module);
  }

  public static MoreMealTimeAccountContract.View proxyProvideMoreMealTimeAccountContractView(
      MoreMealTimeAccountPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoreMealTimeAccountContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
