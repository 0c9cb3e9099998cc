/*
 * Injects an InventoryAllocationHistoryActivity using two required inputs, the presenter module
 * and the AppComponent, which a Builder gathers and a private constructor copies into fields.
 * inject() first fills the base-class app context and store holder, then gives the activity a
 * newly built presenter. The presenter receives its view from the module and its inventory service
 * from the AppComponent.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationHistoryComponent
    implements InventoryAllocationHistoryComponent {
  /**
   * Read each time a presenter is built to obtain the contract view.
   */
  private InventoryAllocationHistoryPresenterModule inventoryAllocationHistoryPresenterModule;

  private AppComponent appComponent;

  /**
   * Only build() can reach this constructor, so both fields are non-null once it returns.
   */
  private DaggerInventoryAllocationHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every inject() call constructs a separate presenter, and a null inventory service
   * aborts it with NullPointerException.
   */
  private InventoryAllocationHistoryPresenter getInventoryAllocationHistoryPresenter() {
    return new InventoryAllocationHistoryPresenter(
        InventoryAllocationHistoryPresenterModule_ProvideInventoryAllocationHistoryContractViewFactory
            .proxyProvideInventoryAllocationHistoryContractView(
                inventoryAllocationHistoryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationHistoryPresenterModule =
        builder.inventoryAllocationHistoryPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationHistoryActivity activity) {
    injectInventoryAllocationHistoryActivity(activity);
  }

  private InventoryAllocationHistoryActivity injectInventoryAllocationHistoryActivity(
      InventoryAllocationHistoryActivity instance) {
    // Each AppComponent getter is checked for null before its value is stored, so a null result
    // throws before that field is touched.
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
    // Runs last, so a failure while building the presenter leaves the two base fields already set.
    InventoryAllocationHistoryActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationHistoryPresenterModule inventoryAllocationHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationHistoryComponent build() {
      // Missing dependencies are detected here, at build time, with an IllegalStateException
      // naming the unset type.
      if (inventoryAllocationHistoryPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryAllocationHistoryComponent(this);
    }

    public Builder inventoryAllocationHistoryPresenterModule(
        InventoryAllocationHistoryPresenterModule inventoryAllocationHistoryPresenterModule) {
      this.inventoryAllocationHistoryPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
