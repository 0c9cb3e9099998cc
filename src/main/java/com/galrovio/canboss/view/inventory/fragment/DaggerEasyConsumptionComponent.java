/*
 * Dependency component that fills EasyConsumptionFragment's injected fields. Builder collects an
 * EasyConsumptionPresenterModule and an AppComponent, and build() refuses to continue without
 * both. The constructor then runs initialize, which chains providers: the view comes from the
 * module and the service from AppComponent, these two feed the presenter factory, and the
 * presenter provider feeds the members injector that inject() uses.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.model.api.InventoryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEasyConsumptionComponent implements EasyConsumptionComponent {
  /**
   * Adapter that reads the InventoryService from the parent AppComponent each time it is asked.
   */
  private Provider<InventoryService> getInventoryServiceProvider;

  private MembersInjector<EasyConsumptionFragment> easyConsumptionFragmentMembersInjector;

  private Provider<EasyConsumptionPresenter> easyConsumptionPresenterProvider;

  private Provider<EasyConsumptionContract.View>
      provideEasyConsumptionContractViewProvider;

  private DaggerEasyConsumptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter factory below needs it.
    this.provideEasyConsumptionContractViewProvider =
        EasyConsumptionPresenterModule_ProvideEasyConsumptionContractViewFactory.create(
            builder.easyConsumptionPresenterModule);

    this.getInventoryServiceProvider =
        new Factory<InventoryService>() {
          // Captures the builder's AppComponent while initialize runs; later changes to the
          // builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public InventoryService get() {
            // A null service from AppComponent becomes an exception carrying this message, not a
            // null presenter argument.
            return Preconditions.checkNotNull(
                appComponent.getInventoryService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // View provider first, then service, matching EasyConsumptionPresenter_Factory.create's
    // parameters.
    this.easyConsumptionPresenterProvider =
        EasyConsumptionPresenter_Factory.create(
            provideEasyConsumptionContractViewProvider, getInventoryServiceProvider);

    this.easyConsumptionFragmentMembersInjector =
        EasyConsumptionFragment_MembersInjector.create(easyConsumptionPresenterProvider);
  }

  @Override
  public void inject(EasyConsumptionFragment easyConsumptionFragment) {
    // Uses the members injector built in initialize, which takes its presenter from
    // easyConsumptionPresenterProvider.
    easyConsumptionFragmentMembersInjector.injectMembers(easyConsumptionFragment);
  }

  public static final class Builder {
    private EasyConsumptionPresenterModule easyConsumptionPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public EasyConsumptionComponent build() {
      // The module is checked before AppComponent, so if both are missing the error names the
      // module.
      if (easyConsumptionPresenterModule == null) {
        throw new IllegalStateException(
            EasyConsumptionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEasyConsumptionComponent(this);
    }

    public Builder easyConsumptionPresenterModule(
        EasyConsumptionPresenterModule easyConsumptionPresenterModule) {
      // A null module fails here, at the setter, instead of later in build().
      this.easyConsumptionPresenterModule = Preconditions.checkNotNull(easyConsumptionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
