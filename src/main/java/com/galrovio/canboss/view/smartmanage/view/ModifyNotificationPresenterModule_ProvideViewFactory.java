/*
 * Adapts ModifyNotificationPresenterModule.provideView() to Dagger's Factory interface. It also
 * offers a static proxy for callers that hold the module directly, and both paths reject a null
 * view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ModifyNotificationContract.View held by the module, asking the module on every
 * get().
 */
public final class ModifyNotificationPresenterModule_ProvideViewFactory
    implements Factory<ModifyNotificationContract.View> {
  private final ModifyNotificationPresenterModule module;

  public ModifyNotificationPresenterModule_ProvideViewFactory(
      ModifyNotificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public ModifyNotificationContract.View get() {
    // A null from provideView() throws a NullPointerException here rather than reaching whoever
    // asked for the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyNotificationPresenterModule_ProvideViewFactory create(
      ModifyNotificationPresenterModule module) {
    return new ModifyNotificationPresenterModule_ProvideViewFactory(module);
  }

  /**
   * Same null check as get(), but the module comes in as an argument, so no factory object has to
   * exist.
   */
  public static ModifyNotificationContract.View proxyProvideView(
      ModifyNotificationPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
