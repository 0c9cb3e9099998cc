package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the monitor contract view from MonitorModule to Dagger, null-checking the module's result
 * on both the factory path and the static proxy path.
 */
public final class MonitorModule_ProvidesViewFactory implements Factory<MonitorContract.View> {
  private final MonitorModule module;

  public MonitorModule_ProvidesViewFactory(MonitorModule module) {
    this.module = module;
  }

  @Override
  public MonitorContract.View get() {
    // Throws a NullPointerException with this message if providesView returns null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MonitorModule_ProvidesViewFactory create(MonitorModule module) {
    return new MonitorModule_ProvidesViewFactory(module);
  }

  public static MonitorContract.View proxyProvidesView(MonitorModule instance) {
    return Preconditions.checkNotNull(
        instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
