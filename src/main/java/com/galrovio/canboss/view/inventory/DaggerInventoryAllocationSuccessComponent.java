/*
 * Injects an InventoryAllocationSuccessActivity from a presenter module and an AppComponent, both
 * required by the Builder and stored by a private constructor. Each inject() fills the base-class
 * app context and store holder from the AppComponent. It then constructs a new presenter from the
 * module's contract view and the AppComponent's inventory service and assigns it to the activity.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationSuccessComponent
    implements InventoryAllocationSuccessComponent {
  private InventoryAllocationSuccessPresenterModule inventoryAllocationSuccessPresenterModule;

  /**
   * Queried on every injection for the context, store holder and inventory service.
   */
  private AppComponent appComponent;

  private DaggerInventoryAllocationSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call; if the inventory service is null, NullPointerException is
   * thrown with the message shown.
   */
  private InventoryAllocationSuccessPresenter getInventoryAllocationSuccessPresenter() {
    return new InventoryAllocationSuccessPresenter(
        InventoryAllocationSuccessPresenterModule_ProvideInventoryAllocationSuccessContractViewFactory
            .proxyProvideInventoryAllocationSuccessContractView(
                inventoryAllocationSuccessPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.inventoryAllocationSuccessPresenterModule =
        builder.inventoryAllocationSuccessPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationSuccessActivity activity) {
    // The helper's return value is discarded; the activity passed in is modified in place.
    injectInventoryAllocationSuccessActivity(activity);
  }

  private InventoryAllocationSuccessActivity injectInventoryAllocationSuccessActivity(
      InventoryAllocationSuccessActivity instance) {
    // A null app context stops injection here, before the store holder and presenter are set.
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
    InventoryAllocationSuccessActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationSuccessPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationSuccessPresenterModule inventoryAllocationSuccessPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationSuccessComponent build() {
      // Guards against build() being called before the module setter; the error names the module's
      // class.
      if (inventoryAllocationSuccessPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationSuccessPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached with both values set, so the component's fields are never null.
      return new DaggerInventoryAllocationSuccessComponent(this);
    }

    public Builder inventoryAllocationSuccessPresenterModule(
        InventoryAllocationSuccessPresenterModule inventoryAllocationSuccessPresenterModule) {
      this.inventoryAllocationSuccessPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationSuccessPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException and returns the Builder so calls can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
