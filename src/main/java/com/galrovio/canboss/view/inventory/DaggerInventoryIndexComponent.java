/*
 * Assembles the objects the inventory index screen needs and injects them into an
 * InventoryIndexActivity, using the same builder-then-initialize pattern as the confirm screen's
 * component. The Builder must receive an InventoryIndexModule and an AppComponent. initialize then
 * wires providers for the app context, store holder and inventory service from the AppComponent,
 * and for the index view from the module. The presenter provider combines the service and the
 * view. inject passes the activity to a members injector built from these providers.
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

public final class DaggerInventoryIndexComponent implements InventoryIndexComponent {
  private Provider<CanBossAppContext> getCanBossAppContextProvider;

  private Provider<StoreHolder> getStoreHolderProvider;

  private Provider<InventoryService> getInventoryServiceProvider;

  private Provider<InventoryIndexContract.InventoryIndexView> privideInventoryIndexViewProvider;

  private Provider<InventoryIndexPresenter> inventoryIndexPresenterProvider;

  private MembersInjector<InventoryIndexActivity> inventoryIndexActivityMembersInjector;

  private DaggerInventoryIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service and view providers are assigned before the presenter factory, and the presenter
   * provider before the members injector. Each create call keeps the references it receives at
   * that moment, so the wrong order would capture null.
   */
  private void initialize(final Builder builder) {

    this.getCanBossAppContextProvider =
        new Factory<CanBossAppContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CanBossAppContext get() {
            // Each call asks the captured AppComponent again, and a null result throws a
            // NullPointerException with this message.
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

    this.getInventoryServiceProvider =
        new Factory<InventoryService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public InventoryService get() {
            return Preconditions.checkNotNull(
                appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privideInventoryIndexViewProvider =
        InventoryIndexModule_PrivideInventoryIndexViewFactory.create(builder.inventoryIndexModule);

    // The presenter factory takes the service provider first and the view provider second, the
    // reverse of the confirm screen's presenter factory.
    this.inventoryIndexPresenterProvider =
        InventoryIndexPresenter_Factory.create(
            getInventoryServiceProvider, privideInventoryIndexViewProvider);

    this.inventoryIndexActivityMembersInjector =
        InventoryIndexActivity_MembersInjector.create(
            getCanBossAppContextProvider, getStoreHolderProvider, inventoryIndexPresenterProvider);
  }

  @Override
  public void inject(InventoryIndexActivity inventoryIndexActivity) {
    inventoryIndexActivityMembersInjector.injectMembers(inventoryIndexActivity);
  }

  public static final class Builder {
    private InventoryIndexModule inventoryIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If either setter was never called, this fails with an IllegalStateException naming the
     * missing module's class. The setters themselves reject null with a NullPointerException.
     */
    public InventoryIndexComponent build() {
      if (inventoryIndexModule == null) {
        throw new IllegalStateException(InventoryIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryIndexComponent(this);
    }

    public Builder inventoryIndexModule(InventoryIndexModule inventoryIndexModule) {
      this.inventoryIndexModule = Preconditions.checkNotNull(inventoryIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
