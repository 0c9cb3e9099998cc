/*
 * Wires an InventoryHistoryActivity. The Builder must receive both an
 * InventoryHistoryPresenterModule and an AppComponent before build succeeds. inject sets the
 * activity's app context and store holder from the AppComponent, then hands it a newly constructed
 * InventoryHistoryPresenter. The AppComponent getters are called at inject time, not at build
 * time, so a null from any of them throws a NullPointerException carrying the "non-@Nullable"
 * message during injection.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryHistoryComponent implements InventoryHistoryComponent {
  private AppComponent appComponent;

  private InventoryHistoryPresenterModule inventoryHistoryPresenterModule;

  private DaggerInventoryHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view obtained from the module comes first and the inventory service second, the reverse of
   * InventoryPresenter's order. A new presenter is created on every call, so two injections never
   * share one.
   */
  private InventoryHistoryPresenter getInventoryHistoryPresenter() {
    return new InventoryHistoryPresenter(
        InventoryHistoryPresenterModule_ProvideInventoryHistoryContractViewFactory
            .proxyProvideInventoryHistoryContractView(inventoryHistoryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Stores the builder's references as they are; the builder's null checks make both fields
   * non-null here.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryHistoryPresenterModule = builder.inventoryHistoryPresenterModule;
  }

  @Override
  public void inject(InventoryHistoryActivity activity) {
    injectInventoryHistoryActivity(activity);
  }

  /**
   * The base-class members are injected before the presenter field. The returned instance is the
   * argument itself.
   */
  private InventoryHistoryActivity injectInventoryHistoryActivity(InventoryHistoryActivity instance) {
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
    InventoryHistoryActivity_MembersInjector.injectMInventoryHistoryPresenter(
        instance, getInventoryHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryHistoryPresenterModule inventoryHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing piece, checking the presenter module
     * before the AppComponent. Each call produces a separate component.
     */
    public InventoryHistoryComponent build() {
      if (inventoryHistoryPresenterModule == null) {
        throw new IllegalStateException(InventoryHistoryPresenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryHistoryComponent(this);
    }

    /**
     * Null is rejected on the spot through Preconditions.checkNotNull, so this field can never
     * hold null once it is set.
     */
    public Builder inventoryHistoryPresenterModule(
        InventoryHistoryPresenterModule inventoryHistoryPresenterModule) {
      this.inventoryHistoryPresenterModule =
          Preconditions.checkNotNull(inventoryHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
