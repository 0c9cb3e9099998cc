/*
 * Provides the dependencies of an InventoryHistoryDetailActivity. An InventoryHistoryDetailModule
 * supplies the view, and an AppComponent supplies the app context, store holder and inventory
 * service; the Builder refuses to build without both. Each inject call sets the two base-class
 * fields and then assigns a freshly built InventoryHistoryDetailPresenter. A null returned by the
 * AppComponent is only detected when inject runs, and it throws a NullPointerException with the
 * message shown.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryHistoryDetailComponent implements InventoryHistoryDetailComponent {
  private AppComponent appComponent;

  private InventoryHistoryDetailModule inventoryHistoryDetailModule;

  private DaggerInventoryHistoryDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like InventoryPresenter, this constructor takes the inventory service first and the view from
   * the module second. The history and monitor presenters in this package take the view first.
   */
  private InventoryHistoryDetailPresenter getInventoryHistoryDetailPresenter() {
    return new InventoryHistoryDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"),
        InventoryHistoryDetailModule_ProvidesViewFactory.proxyProvidesView(
            inventoryHistoryDetailModule));
  }

  /**
   * Takes over the builder's references without copying the objects; the component and its builder
   * share the same module instance.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.inventoryHistoryDetailModule = builder.inventoryHistoryDetailModule;
  }

  @Override
  public void inject(InventoryHistoryDetailActivity activity) {
    injectInventoryHistoryDetailActivity(activity);
  }

  /**
   * Order of work: app context, then store holder, then the presenter. Any one of them being null
   * stops injection at that point, leaving the fields set so far in place.
   */
  private InventoryHistoryDetailActivity injectInventoryHistoryDetailActivity(
      InventoryHistoryDetailActivity instance) {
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
    InventoryHistoryDetailActivity_MembersInjector.injectPresenter(
        instance, getInventoryHistoryDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryHistoryDetailModule inventoryHistoryDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. A builder missing either one throws
     * IllegalStateException, and no component is created.
     */
    public InventoryHistoryDetailComponent build() {
      if (inventoryHistoryDetailModule == null) {
        throw new IllegalStateException(InventoryHistoryDetailModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInventoryHistoryDetailComponent(this);
    }

    /**
     * Passing null throws immediately. A later call overwrites the stored module.
     */
    public Builder inventoryHistoryDetailModule(
        InventoryHistoryDetailModule inventoryHistoryDetailModule) {
      this.inventoryHistoryDetailModule =
          Preconditions.checkNotNull(inventoryHistoryDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
