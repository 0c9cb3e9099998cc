/*
 * Injects an InventoryAllocationSelectMaterialActivity. The Builder gathers the presenter module
 * and the AppComponent, checks that both are present, and creates the component through a private
 * constructor that stores them. inject() then delegates to a helper that sets the app context and
 * store holder from the AppComponent. The helper then assigns a freshly constructed presenter,
 * whose view comes from the module and whose inventory service comes from the AppComponent.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationSelectMaterialComponent
    implements InventoryAllocationSelectMaterialComponent {
  /**
   * Never null after construction, because the setter rejects null and build() rejects an unset
   * value.
   */
  private InventoryAllocationSelectMaterialPresenterModule
      inventoryAllocationSelectMaterialPresenterModule;

  private AppComponent appComponent;

  private DaggerInventoryAllocationSelectMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; a null inventory service throws NullPointerException before any
   * presenter is created.
   */
  private InventoryAllocationSelectMaterialPresenter
      getInventoryAllocationSelectMaterialPresenter() {
    return new InventoryAllocationSelectMaterialPresenter(
        InventoryAllocationSelectMaterialPresenterModule_ProvideInventoryAllocationSelectMaterialContractViewFactory
            .proxyProvideInventoryAllocationSelectMaterialContractView(
                inventoryAllocationSelectMaterialPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationSelectMaterialPresenterModule =
        builder.inventoryAllocationSelectMaterialPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationSelectMaterialActivity activity) {
    injectInventoryAllocationSelectMaterialActivity(activity);
  }

  private InventoryAllocationSelectMaterialActivity
      injectInventoryAllocationSelectMaterialActivity(
          InventoryAllocationSelectMaterialActivity instance) {
    // The null check runs before the value is stored, so the activity never receives a null app
    // context.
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
    // Last step; the presenter field is set only if both earlier injections succeeded.
    InventoryAllocationSelectMaterialActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationSelectMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationSelectMaterialPresenterModule
        inventoryAllocationSelectMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationSelectMaterialComponent build() {
      // Order of checks: module first, then AppComponent, each with an IllegalStateException
      // naming the missing class.
      if (inventoryAllocationSelectMaterialPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationSelectMaterialPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() produces a distinct component; the Builder's fields are read, not cleared.
      return new DaggerInventoryAllocationSelectMaterialComponent(this);
    }

    public Builder inventoryAllocationSelectMaterialPresenterModule(
        InventoryAllocationSelectMaterialPresenterModule inventoryAllocationSelectMaterialPresenterModule) {
      this.inventoryAllocationSelectMaterialPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationSelectMaterialPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately; otherwise the Builder is
      // returned for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
