/*
 * Supplies an InventoryMonitorIndexActivity with its collaborators. The Builder needs an
 * InventoryMonitorIndexPresenterModule and an AppComponent, and build fails with
 * IllegalStateException if either is unset. inject pulls the app context and store holder from the
 * AppComponent into the base-class fields, then gives the activity a fresh
 * InventoryMonitorIndexPresenter. That presenter combines the module's view with the
 * AppComponent's inventory service. All AppComponent lookups, with their null checks, run during
 * inject, not during build.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryMonitorIndexComponent implements InventoryMonitorIndexComponent {
  private AppComponent appComponent;

  private InventoryMonitorIndexPresenterModule inventoryMonitorIndexPresenterModule;

  private DaggerInventoryMonitorIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The argument order is the view first, then the inventory service. A null service from the
   * AppComponent throws before any presenter exists, and each call builds a separate instance.
   */
  private InventoryMonitorIndexPresenter getInventoryMonitorIndexPresenter() {
    return new InventoryMonitorIndexPresenter(
        InventoryMonitorIndexPresenterModule_ProvideInventoryMonitorIndexContractViewFactory
            .proxyProvideInventoryMonitorIndexContractView(inventoryMonitorIndexPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The two fields simply point at the builder's objects, which build has confirmed are non-null.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryMonitorIndexPresenterModule = builder.inventoryMonitorIndexPresenterModule;
  }

  @Override
  public void inject(InventoryMonitorIndexActivity activity) {
    injectInventoryMonitorIndexActivity(activity);
  }

  /**
   * Injects the base-class members before the presenter and returns the instance that was passed
   * in; inject discards that return.
   */
  private InventoryMonitorIndexActivity injectInventoryMonitorIndexActivity(
      InventoryMonitorIndexActivity instance) {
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
    InventoryMonitorIndexActivity_MembersInjector.injectMInventoryMonitorIndexPresenter(
        instance, getInventoryMonitorIndexPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryMonitorIndexPresenterModule inventoryMonitorIndexPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If neither piece is supplied, only the module is reported, because it is checked first.
     */
    public InventoryMonitorIndexComponent build() {
      if (inventoryMonitorIndexPresenterModule == null) {
        throw new IllegalStateException(
            InventoryMonitorIndexPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryMonitorIndexComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail right at this call. A second call overwrites the
     * first module.
     */
    public Builder inventoryMonitorIndexPresenterModule(
        InventoryMonitorIndexPresenterModule inventoryMonitorIndexPresenterModule) {
      this.inventoryMonitorIndexPresenterModule =
          Preconditions.checkNotNull(inventoryMonitorIndexPresenterModule);
      return this;
    }

    /**
     * The AppComponent is only held here; nothing is read from it until inject runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
