/*
 * Builds a ModifyNotificationPresenter from a SmartManagerService and a contract view, both taken
 * from providers captured at creation. Each get() constructs a new presenter and resolves both
 * dependencies at that moment. The view provider must therefore already be able to return the
 * screen's view when the presenter is requested.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyNotificationPresenter_Factory
    implements Factory<ModifyNotificationPresenter> {
  private final Provider<SmartManagerService> serviceProvider;

  private final Provider<ModifyNotificationContract.View> viewProvider;

  public ModifyNotificationPresenter_Factory(
      Provider<SmartManagerService> serviceProvider,
      Provider<ModifyNotificationContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModifyNotificationPresenter get() {
    return new ModifyNotificationPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static ModifyNotificationPresenter_Factory create(
      Provider<SmartManagerService> serviceProvider,
      Provider<ModifyNotificationContract.View> viewProvider) {
    return new ModifyNotificationPresenter_Factory(serviceProvider, viewProvider);
  }
}
