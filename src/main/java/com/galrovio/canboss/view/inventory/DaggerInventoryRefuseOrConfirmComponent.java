/*
 * Provides the dependencies of an InventoryRefuseOrConfirmActivity. Its Builder accepts an
 * InventoryRefuseOrConfirmPresenterModule and an AppComponent, and build rejects a builder missing
 * either one. Each inject call sets the app context and store holder from the AppComponent, then
 * assigns a newly created InventoryRefuseOrConfirmPresenter. That presenter is built from the
 * module's view and the AppComponent's inventory service. Null values from the AppComponent are
 * found only when inject runs, as a NullPointerException with the shown message.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryRefuseOrConfirmComponent
    implements InventoryRefuseOrConfirmComponent {
  private AppComponent appComponent;

  private InventoryRefuseOrConfirmPresenterModule inventoryRefuseOrConfirmPresenterModule;

  private DaggerInventoryRefuseOrConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view from the module is passed first and the inventory service second. The presenter is
   * not cached, so each injection receives its own.
   */
  private InventoryRefuseOrConfirmPresenter getInventoryRefuseOrConfirmPresenter() {
    return new InventoryRefuseOrConfirmPresenter(
        InventoryRefuseOrConfirmPresenterModule_ProvideInventoryRefuseOrConfirmContractViewFactory
            .proxyProvideInventoryRefuseOrConfirmContractView(
                inventoryRefuseOrConfirmPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns the builder's references directly; they stay unchanged afterward, since no other
   * method writes these fields.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryRefuseOrConfirmPresenterModule = builder.inventoryRefuseOrConfirmPresenterModule;
  }

  @Override
  public void inject(InventoryRefuseOrConfirmActivity activity) {
    injectInventoryRefuseOrConfirmActivity(activity);
  }

  /**
   * Fills app context, then store holder, then the presenter field, stopping at the first null
   * from the AppComponent. Returns its argument.
   */
  private InventoryRefuseOrConfirmActivity injectInventoryRefuseOrConfirmActivity(
      InventoryRefuseOrConfirmActivity instance) {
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
    InventoryRefuseOrConfirmActivity_MembersInjector.injectMPresenter(
        instance, getInventoryRefuseOrConfirmPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryRefuseOrConfirmPresenterModule inventoryRefuseOrConfirmPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the presenter module before the AppComponent, so the exception names whichever
     * required piece is missing first. A valid builder can be built repeatedly, giving distinct
     * components that share the same module.
     */
    public InventoryRefuseOrConfirmComponent build() {
      if (inventoryRefuseOrConfirmPresenterModule == null) {
        throw new IllegalStateException(
            InventoryRefuseOrConfirmPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryRefuseOrConfirmComponent(this);
    }

    /**
     * A null module throws here, immediately. Setting it again replaces the previous value.
     */
    public Builder inventoryRefuseOrConfirmPresenterModule(
        InventoryRefuseOrConfirmPresenterModule inventoryRefuseOrConfirmPresenterModule) {
      this.inventoryRefuseOrConfirmPresenterModule =
          Preconditions.checkNotNull(inventoryRefuseOrConfirmPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
