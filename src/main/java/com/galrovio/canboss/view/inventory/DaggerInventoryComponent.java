/*
 * Supplies an InventoryActivity with its dependencies. A Builder collects an InventoryModule and
 * an AppComponent, and build checks that both are present. inject then pulls the app context,
 * store holder and inventory service out of the AppComponent, and the view out of the module.
 * Nothing is resolved at build time: every lookup happens inside inject, so a null returned by the
 * AppComponent surfaces there as a NullPointerException with the message shown. Each inject call
 * constructs a fresh InventoryPresenter rather than reusing one.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryComponent implements InventoryComponent {
  private AppComponent appComponent;

  private InventoryModule inventoryModule;

  private DaggerInventoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The inventory service is passed first and the module's view second. Several other presenters
   * in this package take the view first, so keep the argument order matched to the
   * InventoryPresenter constructor when editing.
   */
  private InventoryPresenter getInventoryPresenter() {
    return new InventoryPresenter(
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"),
        InventoryModule_PrivideViewFactory.proxyPrivideView(inventoryModule));
  }

  /**
   * Copies references only; build has already guaranteed that neither is null.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryModule = builder.inventoryModule;
  }

  @Override
  public void inject(InventoryActivity activity) {
    injectInventoryActivity(activity);
  }

  /**
   * Fills the base-class fields (app context and store holder) first and the presenter last, then
   * returns the same instance, which inject discards.
   */
  private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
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
    InventoryActivity_MembersInjector.injectPresenter(instance, getInventoryPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryModule inventoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called before this. The module is checked first, so if both are
     * missing the exception names InventoryModule.
     */
    public InventoryComponent build() {
      if (inventoryModule == null) {
        throw new IllegalStateException(InventoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryComponent(this);
    }

    /**
     * A null argument fails at this call, not at build. Calling the setter again replaces the
     * earlier module.
     */
    public Builder inventoryModule(InventoryModule inventoryModule) {
      this.inventoryModule = Preconditions.checkNotNull(inventoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
