/*
 * Wires an InventorySearchMaterialActivity. A Builder gathers an
 * InventorySearchMaterialPresenterModule and an AppComponent, and build checks that both are set
 * before creating the component. inject then assigns the activity's app context and store holder
 * from the AppComponent. Last, it sets a fresh InventorySearchMaterialPresenter made from the
 * module's view and the AppComponent's inventory service. AppComponent getters are called on each
 * inject, so their null checks fire at injection rather than at build.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventorySearchMaterialComponent
    implements InventorySearchMaterialComponent {
  private AppComponent appComponent;

  private InventorySearchMaterialPresenterModule inventorySearchMaterialPresenterModule;

  private DaggerInventorySearchMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the view first and the inventory service second. Each call constructs a new presenter,
   * so state is never shared between injected activities.
   */
  private InventorySearchMaterialPresenter getInventorySearchMaterialPresenter() {
    return new InventorySearchMaterialPresenter(
        InventorySearchMaterialPresenterModule_ProvideInventorySearchMaterialContractViewFactory
            .proxyProvideInventorySearchMaterialContractView(
                inventorySearchMaterialPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Plain reference assignment from the builder; build has already rejected a missing module or
   * AppComponent.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventorySearchMaterialPresenterModule = builder.inventorySearchMaterialPresenterModule;
  }

  @Override
  public void inject(InventorySearchMaterialActivity activity) {
    injectInventorySearchMaterialActivity(activity);
  }

  /**
   * Base-class fields are injected before the presenter. The same instance comes back, and inject
   * ignores it.
   */
  private InventorySearchMaterialActivity injectInventorySearchMaterialActivity(
      InventorySearchMaterialActivity instance) {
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
    InventorySearchMaterialActivity_MembersInjector.injectMPresenter(
        instance, getInventorySearchMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private InventorySearchMaterialPresenterModule inventorySearchMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical name of the first missing type, checking the
     * module first. Repeated calls give separate components over the same module.
     */
    public InventorySearchMaterialComponent build() {
      if (inventorySearchMaterialPresenterModule == null) {
        throw new IllegalStateException(
            InventorySearchMaterialPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventorySearchMaterialComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException. A later call replaces the stored module.
     */
    public Builder inventorySearchMaterialPresenterModule(
        InventorySearchMaterialPresenterModule inventorySearchMaterialPresenterModule) {
      this.inventorySearchMaterialPresenterModule =
          Preconditions.checkNotNull(inventorySearchMaterialPresenterModule);
      return this;
    }

    /**
     * Holds the AppComponent by reference; its getters are queried only when inject runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
