/*
 * Assembles the objects the inventory confirm screen needs and injects them into an
 * InventoryConfirmOkActivity. The Builder collects a view module and an AppComponent, and build
 * checks that both are present. The constructor then wires a chain of providers once, in
 * initialize. App context, store holder and inventory service are fetched from the AppComponent on
 * each request, and the view comes from the module. The presenter provider combines the view and
 * the service. inject hands the activity to the members injector, which fills its fields from
 * these providers.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.model.api.InventoryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInventoryConfirmOkComponent implements InventoryConfirmOkComponent {
  private Provider<CanBossAppContext> getCanBossAppContextProvider;

  private Provider<StoreHolder> getStoreHolderProvider;

  private Provider<InventoryConfirmOkContract.View> provideInventoryConfirmOkContractViewProvider;

  private Provider<InventoryService> getInventoryServiceProvider;

  private Provider<InventoryConfirmOkPresenter> inventoryConfirmOkPresenterProvider;

  private MembersInjector<InventoryConfirmOkActivity> inventoryConfirmOkActivityMembersInjector;

  private DaggerInventoryConfirmOkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call keeps the provider references it is given at that
   * moment. The view and service providers must be assigned before the presenter factory is
   * created, and the presenter provider before the members injector, or those fields would capture
   * null.
   */
  private void initialize(final Builder builder) {

    this.getCanBossAppContextProvider =
        new Factory<CanBossAppContext>() {
          // Each anonymous factory copies the AppComponent out of the builder when initialize
          // runs, so later changes to the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CanBossAppContext get() {
            // If the AppComponent getter returns null, this throws a NullPointerException with
            // this message instead of passing null on to the activity.
            return Preconditions.checkNotNull(
                appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getStoreHolderProvider =
        new Factory<StoreHolder>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public StoreHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideInventoryConfirmOkContractViewProvider =
        InventoryConfirmOkPresenterModule_ProvideInventoryConfirmOkContractViewFactory.create(
            builder.inventoryConfirmOkPresenterModule);

    this.getInventoryServiceProvider =
        new Factory<InventoryService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public InventoryService get() {
            return Preconditions.checkNotNull(
                appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.inventoryConfirmOkPresenterProvider =
        InventoryConfirmOkPresenter_Factory.create(
            provideInventoryConfirmOkContractViewProvider, getInventoryServiceProvider);

    this.inventoryConfirmOkActivityMembersInjector =
        InventoryConfirmOkActivity_MembersInjector.create(
            getCanBossAppContextProvider, getStoreHolderProvider, inventoryConfirmOkPresenterProvider);
  }

  @Override
  public void inject(InventoryConfirmOkActivity inventoryConfirmOkActivity) {
    inventoryConfirmOkActivityMembersInjector.injectMembers(inventoryConfirmOkActivity);
  }

  public static final class Builder {
    private InventoryConfirmOkPresenterModule inventoryConfirmOkPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required. A missing one fails here with an IllegalStateException naming its
     * class, before any provider is built.
     */
    public InventoryConfirmOkComponent build() {
      if (inventoryConfirmOkPresenterModule == null) {
        throw new IllegalStateException(
            InventoryConfirmOkPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryConfirmOkComponent(this);
    }

    /**
     * Passing null throws a NullPointerException at once, so the null check in build only catches
     * a setter that was never called.
     */
    public Builder inventoryConfirmOkPresenterModule(
        InventoryConfirmOkPresenterModule inventoryConfirmOkPresenterModule) {
      this.inventoryConfirmOkPresenterModule =
          Preconditions.checkNotNull(inventoryConfirmOkPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
