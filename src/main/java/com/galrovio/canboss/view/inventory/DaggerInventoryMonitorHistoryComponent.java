/*
 * Sets up an InventoryMonitorHistoryActivity. A Builder must be given an
 * InventoryMonitorHistoryPresenterModule and an AppComponent; build verifies both and wraps them
 * in a component. Each inject call reads the app context, store holder and inventory service from
 * the AppComponent and the view from the module. It then assigns the base-class fields followed by
 * a newly constructed InventoryMonitorHistoryPresenter. Null results from the AppComponent are
 * caught by checkNotNull only at inject time.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryMonitorHistoryComponent implements InventoryMonitorHistoryComponent {
  private AppComponent appComponent;

  private InventoryMonitorHistoryPresenterModule inventoryMonitorHistoryPresenterModule;

  private DaggerInventoryMonitorHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes first and the inventory service second. No presenter is cached, so injecting
   * two activities, or one activity twice, creates two presenters.
   */
  private InventoryMonitorHistoryPresenter getInventoryMonitorHistoryPresenter() {
    return new InventoryMonitorHistoryPresenter(
        InventoryMonitorHistoryPresenterModule_ProvideInventoryMonitorHistoryContractViewFactory
            .proxyProvideInventoryMonitorHistoryContractView(
                inventoryMonitorHistoryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies both references from the builder; after build neither can be null.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryMonitorHistoryPresenterModule = builder.inventoryMonitorHistoryPresenterModule;
  }

  @Override
  public void inject(InventoryMonitorHistoryActivity activity) {
    injectInventoryMonitorHistoryActivity(activity);
  }

  /**
   * The app context and store holder are injected before the presenter, and the same instance is
   * returned.
   */
  private InventoryMonitorHistoryActivity injectInventoryMonitorHistoryActivity(
      InventoryMonitorHistoryActivity instance) {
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
    InventoryMonitorHistoryActivity_MembersInjector.injectMInventoryMonitorHistoryPresenter(
        instance, getInventoryMonitorHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryMonitorHistoryPresenterModule inventoryMonitorHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and the AppComponent second, throwing IllegalStateException with the
     * missing type's canonical name. Every successful call returns a new component.
     */
    public InventoryMonitorHistoryComponent build() {
      if (inventoryMonitorHistoryPresenterModule == null) {
        throw new IllegalStateException(
            InventoryMonitorHistoryPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryMonitorHistoryComponent(this);
    }

    /**
     * Null is rejected immediately, so a missing module can only show up as the
     * IllegalStateException in build.
     */
    public Builder inventoryMonitorHistoryPresenterModule(
        InventoryMonitorHistoryPresenterModule inventoryMonitorHistoryPresenterModule) {
      this.inventoryMonitorHistoryPresenterModule =
          Preconditions.checkNotNull(inventoryMonitorHistoryPresenterModule);
      return this;
    }

    /**
     * Stores the AppComponent by reference. Its getters are called later, once per inject, not
     * here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
