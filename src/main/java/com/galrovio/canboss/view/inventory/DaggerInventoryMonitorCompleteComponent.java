/*
 * Injects an InventoryMonitorCompleteActivity. The Builder requires an
 * InventoryMonitorCompletePresenterModule and an AppComponent; build throws if either is absent.
 * inject writes the activity's app context and store holder taken from the AppComponent. It then
 * assigns a new InventoryMonitorCompletePresenter built from the module's view and the
 * AppComponent's inventory service. Because the AppComponent getters run only during inject, a
 * null from any of them becomes a NullPointerException at injection time rather than at build.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryMonitorCompleteComponent
    implements InventoryMonitorCompleteComponent {
  private AppComponent appComponent;

  private InventoryMonitorCompletePresenterModule inventoryMonitorCompletePresenterModule;

  private DaggerInventoryMonitorCompleteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The argument order is the view from the module, then the inventory service. The service lookup
   * goes through checkNotNull, so a null service aborts creation with the message shown. Every
   * call yields a separate presenter.
   */
  private InventoryMonitorCompletePresenter getInventoryMonitorCompletePresenter() {
    return new InventoryMonitorCompletePresenter(
        InventoryMonitorCompletePresenterModule_ProvideInventoryMonitorCompleteContractViewFactory
            .proxyProvideInventoryMonitorCompleteContractView(
                inventoryMonitorCompletePresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A plain reference hand-off from the builder. Both fields stay fixed for the component's
   * lifetime, since nothing else assigns them.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryMonitorCompletePresenterModule =
        builder.inventoryMonitorCompletePresenterModule;
  }

  @Override
  public void inject(InventoryMonitorCompleteActivity activity) {
    injectInventoryMonitorCompleteActivity(activity);
  }

  /**
   * The base-class fields are filled before the presenter. The method returns its argument
   * unchanged in identity; inject does not use the result.
   */
  private InventoryMonitorCompleteActivity injectInventoryMonitorCompleteActivity(
      InventoryMonitorCompleteActivity instance) {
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
    InventoryMonitorCompleteActivity_MembersInjector.injectMInventoryMonitorCompletePresenter(
        instance, getInventoryMonitorCompletePresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryMonitorCompletePresenterModule inventoryMonitorCompletePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both pieces are missing, the module check runs first, so the exception names
     * InventoryMonitorCompletePresenterModule rather than AppComponent.
     */
    public InventoryMonitorCompleteComponent build() {
      if (inventoryMonitorCompletePresenterModule == null) {
        throw new IllegalStateException(
            InventoryMonitorCompletePresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryMonitorCompleteComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, never later at build. Repeating the
     * call replaces the earlier module.
     */
    public Builder inventoryMonitorCompletePresenterModule(
        InventoryMonitorCompletePresenterModule
            inventoryMonitorCompletePresenterModule) {
      this.inventoryMonitorCompletePresenterModule =
          Preconditions.checkNotNull(inventoryMonitorCompletePresenterModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The AppComponent is kept by reference and queried on
     * every inject.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
