/*
 * Injects an InventoryAllocationDepotReturnActivity. A Builder collects the presenter module and
 * the AppComponent, both required, and build() hands them to a private constructor that stores
 * them. Each inject() call sets the activity's app context and store holder from the AppComponent.
 * It then creates a new presenter from the module's contract view and the AppComponent's inventory
 * service.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationDepotReturnComponent implements InventoryAllocationDepotReturnComponent {
  private InventoryAllocationDepotReturnPresenterModule
      inventoryAllocationDepotReturnPresenterModule;

  /**
   * Supplies the app context, store holder and inventory service each time an activity is
   * injected.
   */
  private AppComponent appComponent;

  private DaggerInventoryAllocationDepotReturnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so no presenter is shared between activities; a null
   * inventory service throws NullPointerException with the given message.
   */
  private InventoryAllocationDepotReturnPresenter getInventoryAllocationDepotReturnPresenter() {
    return new InventoryAllocationDepotReturnPresenter(
        InventoryAllocationDepotReturnPresenterModule_ProvideInventoryAllocationDepotReturnContractViewFactory
            .proxyProvideInventoryAllocationDepotReturnContractView(
                inventoryAllocationDepotReturnPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationDepotReturnPresenterModule =
        builder.inventoryAllocationDepotReturnPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationDepotReturnActivity activity) {
    injectInventoryAllocationDepotReturnActivity(activity);
  }

  private InventoryAllocationDepotReturnActivity injectInventoryAllocationDepotReturnActivity(
      InventoryAllocationDepotReturnActivity instance) {
    // If the later store holder lookup returns null, the app context is already set on the
    // activity when the exception is thrown.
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
    InventoryAllocationDepotReturnActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationDepotReturnPresenter());
    return instance;
  }

  /**
   * Setters may be called more than once; the last value wins.
   */
  public static final class Builder {
    private InventoryAllocationDepotReturnPresenterModule
        inventoryAllocationDepotReturnPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationDepotReturnComponent build() {
      // The module is checked first, so if neither value was set the error names the module.
      if (inventoryAllocationDepotReturnPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationDepotReturnPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again gives another component holding the same module and AppComponent
      // objects.
      return new DaggerInventoryAllocationDepotReturnComponent(this);
    }

    public Builder inventoryAllocationDepotReturnPresenterModule(
        InventoryAllocationDepotReturnPresenterModule inventoryAllocationDepotReturnPresenterModule) {
      // A null module fails here with NullPointerException, not later in build().
      this.inventoryAllocationDepotReturnPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationDepotReturnPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
