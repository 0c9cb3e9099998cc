/*
 * Supplies the presenter interface for the modify-notification screen by passing a
 * ModifyNotificationPresenter from its provider through the module's providePresenter method.
 * get() obtains a concrete presenter from the provider on each call. If the module returns null,
 * it throws a NullPointerException with the given message. proxyProvidePresenter makes the same
 * null-checked call, but with caller-supplied arguments instead of providers.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyNotificationPresenterModule_ProvidePresenterFactory
    implements Factory<ModifyNotificationContract.Presenter> {
  private final ModifyNotificationPresenterModule module;

  private final Provider<ModifyNotificationPresenter> presenterProvider;

  public ModifyNotificationPresenterModule_ProvidePresenterFactory(
      ModifyNotificationPresenterModule module,
      Provider<ModifyNotificationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ModifyNotificationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyNotificationPresenterModule_ProvidePresenterFactory create(
      ModifyNotificationPresenterModule module,
      Provider<ModifyNotificationPresenter> presenterProvider) {
    return new ModifyNotificationPresenterModule_ProvidePresenterFactory(
        module, presenterProvider);
  }

  /**
   * For callers that already hold a module and a presenter and do not need a factory instance.
   */
  public static ModifyNotificationContract.Presenter proxyProvidePresenter(
      ModifyNotificationPresenterModule instance, ModifyNotificationPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
