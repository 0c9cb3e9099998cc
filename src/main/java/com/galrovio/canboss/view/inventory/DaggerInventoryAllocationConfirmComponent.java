/*
 * Injects an InventoryAllocationConfirmActivity using an InventoryAllocationConfirmPresenterModule
 * and a parent AppComponent, both of which the Builder requires. At injection time the app
 * context, store holder and inventory service are read from the AppComponent, each checked for
 * null, while the view is obtained from the presenter module through its factory's static proxy.
 * The presenter is then handed to the activity through injectMPresenter, and a new presenter is
 * built on every inject call rather than kept.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationConfirmComponent implements InventoryAllocationConfirmComponent {
  private InventoryAllocationConfirmPresenterModule inventoryAllocationConfirmPresenterModule;

  private AppComponent appComponent;

  private DaggerInventoryAllocationConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private InventoryAllocationConfirmPresenter getInventoryAllocationConfirmPresenter() {
    // The view is passed first and the service second; a null service throws NullPointerException
    // here, during inject, not when the component is built.
    return new InventoryAllocationConfirmPresenter(InventoryAllocationConfirmPresenterModule_ProvideInventoryAllocationConfirmContractViewFactory.proxyProvideInventoryAllocationConfirmContractView(inventoryAllocationConfirmPresenterModule), Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryAllocationConfirmPresenterModule = builder.inventoryAllocationConfirmPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationConfirmActivity inventoryAllocationConfirmActivity) {
    injectInventoryAllocationConfirmActivity(inventoryAllocationConfirmActivity);
  }

  /**
   * Base-class fields are set first, then the presenter through the activity's own injector; the
   * instance is returned, though inject ignores it.
   */
  private InventoryAllocationConfirmActivity injectInventoryAllocationConfirmActivity(
      InventoryAllocationConfirmActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    InventoryAllocationConfirmActivity_MembersInjector.injectMPresenter(instance, getInventoryAllocationConfirmPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationConfirmPresenterModule inventoryAllocationConfirmPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when a dependency was never set; the
     * presenter module is checked first, so with both missing the message names the module.
     */
    public InventoryAllocationConfirmComponent build() {
      if(inventoryAllocationConfirmPresenterModule == null) {
        throw new IllegalStateException(InventoryAllocationConfirmPresenterModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryAllocationConfirmComponent(this);
    }

    /**
     * A null is rejected at once with NullPointerException, so it never reaches build's checks;
     * calling again replaces the earlier value.
     */
    public Builder inventoryAllocationConfirmPresenterModule(
        InventoryAllocationConfirmPresenterModule inventoryAllocationConfirmPresenterModule) {
      this.inventoryAllocationConfirmPresenterModule = Preconditions.checkNotNull(inventoryAllocationConfirmPresenterModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null is rejected here, and a later call overwrites the
     * stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
