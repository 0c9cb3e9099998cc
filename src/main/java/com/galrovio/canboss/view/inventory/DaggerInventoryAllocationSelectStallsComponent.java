/*
 * Injects an InventoryAllocationSelectStallsActivity. A Builder takes the required presenter
 * module and AppComponent, and build() validates both before the private constructor copies them
 * into fields. Injection sets the app context and store holder from the AppComponent, then gives
 * the activity a new presenter built from the module's view and the AppComponent's inventory
 * service.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationSelectStallsComponent
    implements InventoryAllocationSelectStallsComponent {
  /**
   * Source of the contract view for each presenter built here.
   */
  private InventoryAllocationSelectStallsPresenterModule
      inventoryAllocationSelectStallsPresenterModule;

  private AppComponent appComponent;

  private DaggerInventoryAllocationSelectStallsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked once per inject(), so injecting the same activity again assigns a new presenter rather
   * than reusing the old one.
   */
  private InventoryAllocationSelectStallsPresenter getInventoryAllocationSelectStallsPresenter() {
    return new InventoryAllocationSelectStallsPresenter(
        InventoryAllocationSelectStallsPresenterModule_ProvideInventoryAllocationSelectStallsContractViewFactory
            .proxyProvideInventoryAllocationSelectStallsContractView(
                inventoryAllocationSelectStallsPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationSelectStallsPresenterModule =
        builder.inventoryAllocationSelectStallsPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationSelectStallsActivity activity) {
    injectInventoryAllocationSelectStallsActivity(activity);
  }

  private InventoryAllocationSelectStallsActivity injectInventoryAllocationSelectStallsActivity(
      InventoryAllocationSelectStallsActivity instance) {
    // A null context or store holder throws NullPointerException; whatever was injected before the
    // failure stays set.
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is stored through injectMInventoryAllocationSelectStallsPresenter, after both
    // base fields are in place.
    InventoryAllocationSelectStallsActivity_MembersInjector.injectMInventoryAllocationSelectStallsPresenter(
        instance, getInventoryAllocationSelectStallsPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationSelectStallsPresenterModule
        inventoryAllocationSelectStallsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationSelectStallsComponent build() {
      // Both checks use IllegalStateException; the module is checked first, so it is reported when
      // neither value was set.
      if (inventoryAllocationSelectStallsPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationSelectStallsPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Repeated build() calls are allowed and give components that share the same module and
      // AppComponent.
      return new DaggerInventoryAllocationSelectStallsComponent(this);
    }

    public Builder inventoryAllocationSelectStallsPresenterModule(
        InventoryAllocationSelectStallsPresenterModule inventoryAllocationSelectStallsPresenterModule) {
      // Null input throws NullPointerException here, so build() only ever sees a real module or an
      // unset one.
      this.inventoryAllocationSelectStallsPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationSelectStallsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
