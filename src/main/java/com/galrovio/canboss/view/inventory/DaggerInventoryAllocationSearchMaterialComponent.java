/*
 * Injects an InventoryAllocationSearchMaterialActivity with a presenter and two base-class fields.
 * A Builder must be given both the presenter module and the AppComponent before build() succeeds,
 * and the private constructor keeps them for later use. On each inject() the app context and store
 * holder are taken from the AppComponent and set first. A new presenter, built from the module's
 * view and the inventory service, is then assigned.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationSearchMaterialComponent
    implements InventoryAllocationSearchMaterialComponent {
  /**
   * Passed to the view factory each time a presenter is built.
   */
  private InventoryAllocationSearchMaterialPresenterModule
      inventoryAllocationSearchMaterialPresenterModule;

  private AppComponent appComponent;

  private DaggerInventoryAllocationSearchMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both presenter arguments are obtained anew on each call: the view from the module and the
   * inventory service from the AppComponent, which must not be null.
   */
  private InventoryAllocationSearchMaterialPresenter
      getInventoryAllocationSearchMaterialPresenter() {
    return new InventoryAllocationSearchMaterialPresenter(
        InventoryAllocationSearchMaterialPresenterModule_ProvideInventoryAllocationSearchMaterialContractViewFactory
            .proxyProvideInventoryAllocationSearchMaterialContractView(
                inventoryAllocationSearchMaterialPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationSearchMaterialPresenterModule =
        builder.inventoryAllocationSearchMaterialPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationSearchMaterialActivity activity) {
    // Returns nothing; the injected activity returned by the helper is ignored.
    injectInventoryAllocationSearchMaterialActivity(activity);
  }

  private InventoryAllocationSearchMaterialActivity injectInventoryAllocationSearchMaterialActivity(
      InventoryAllocationSearchMaterialActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    // Evaluated after the app context is already set, so a null store holder leaves the activity
    // partly injected.
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    InventoryAllocationSearchMaterialActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationSearchMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationSearchMaterialPresenterModule
        inventoryAllocationSearchMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationSearchMaterialComponent build() {
      // An IllegalStateException here means the module setter was never called.
      if (inventoryAllocationSearchMaterialPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationSearchMaterialPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryAllocationSearchMaterialComponent(this);
    }

    public Builder inventoryAllocationSearchMaterialPresenterModule(
        InventoryAllocationSearchMaterialPresenterModule inventoryAllocationSearchMaterialPresenterModule) {
      // Fails fast with NullPointerException on a null module.
      this.inventoryAllocationSearchMaterialPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationSearchMaterialPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule for the AppComponent; the setter returns the Builder for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
