/*
 * Creates a ModifySummaryPresenter from a SmartManagerService and a summary view, both read from
 * providers held since construction. Every get() call builds a new presenter and resolves both
 * providers right then. This factory itself keeps no instance between calls.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySummaryPresenter_Factory implements Factory<ModifySummaryPresenter> {
  private final Provider<SmartManagerService> serviceProvider;

  private final Provider<ModifySummaryContract.View> viewProvider;

  public ModifySummaryPresenter_Factory(
      Provider<SmartManagerService> serviceProvider,
      Provider<ModifySummaryContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModifySummaryPresenter get() {
    return new ModifySummaryPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static ModifySummaryPresenter_Factory create(
      Provider<SmartManagerService> serviceProvider,
      Provider<ModifySummaryContract.View> viewProvider) {
    return new ModifySummaryPresenter_Factory(serviceProvider, viewProvider);
  }
}
