/*
 * Builds the injector for InventorySelectMaterialActivity. A Builder collects the presenter module
 * and the app-wide AppComponent, and build() refuses to continue unless both are set. inject()
 * then fills the activity's base-class fields and its presenter. Every value taken from
 * AppComponent is null-checked at the point of use, so a null from it fails at once with a
 * NullPointerException carrying the given message instead of leaving a null field.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventorySelectMaterialComponent implements InventorySelectMaterialComponent {
  /**
   * Copied from the builder in initialize; it is non-null, because build() rejects a missing
   * AppComponent before the constructor runs.
   */
  private AppComponent appComponent;

  /**
   * Source of the presenter's view argument; it is non-null for the same reason as appComponent.
   */
  private InventorySelectMaterialPresenterModule inventorySelectMaterialPresenterModule;

  private DaggerInventorySelectMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call with no caching, so each inject() gets its own instance.
   * The view comes from the module's provide method and the inventory service from AppComponent.
   */
  private InventorySelectMaterialPresenter getInventorySelectMaterialPresenter() {
    return new InventorySelectMaterialPresenter(
        InventorySelectMaterialPresenterModule_ProvideInventorySelectMaterialContractViewFactory
            .proxyProvideInventorySelectMaterialContractView(
                inventorySelectMaterialPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // initialize only copies references; all dependency lookups are deferred until inject() runs.
    this.appComponent = builder.appComponent;
    this.inventorySelectMaterialPresenterModule = builder.inventorySelectMaterialPresenterModule;
  }

  @Override
  public void inject(InventorySelectMaterialActivity activity) {
    injectInventorySelectMaterialActivity(activity);
  }

  /**
   * Writes the app context and store holder through the base-class injector first, then the
   * screen's presenter, and returns the same instance it was given.
   */
  private InventorySelectMaterialActivity injectInventorySelectMaterialActivity(
      InventorySelectMaterialActivity instance) {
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
    InventorySelectMaterialActivity_MembersInjector.injectMInventorySelectMaterialPresenter(
        instance, getInventorySelectMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private InventorySelectMaterialPresenterModule inventorySelectMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with IllegalStateException. Passing null to a
     * setter fails earlier, inside the setter, with NullPointerException.
     */
    public InventorySelectMaterialComponent build() {
      if (inventorySelectMaterialPresenterModule == null) {
        throw new IllegalStateException(
            InventorySelectMaterialPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventorySelectMaterialComponent(this);
    }

    public Builder inventorySelectMaterialPresenterModule(
        InventorySelectMaterialPresenterModule inventorySelectMaterialPresenterModule) {
      this.inventorySelectMaterialPresenterModule =
          Preconditions.checkNotNull(inventorySelectMaterialPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
