/*
 * Injects an InventoryAllocationHistoryDetailActivity. Its Builder requires a presenter module and
 * an AppComponent; build() refuses to proceed without either and passes both to a private
 * constructor. During inject(), the activity receives the app context and store holder from the
 * AppComponent, then a presenter assembled from the module's contract view and the AppComponent's
 * inventory service.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInventoryAllocationHistoryDetailComponent
    implements InventoryAllocationHistoryDetailComponent {
  private InventoryAllocationHistoryDetailPresenterModule
      inventoryAllocationHistoryDetailPresenterModule;

  /**
   * Shared by every injection this component performs; it is asked again for each dependency on
   * each call.
   */
  private AppComponent appComponent;

  private DaggerInventoryAllocationHistoryDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject(); the presenter is never cached, so two activities injected by one
   * component get different presenters.
   */
  private InventoryAllocationHistoryDetailPresenter getInventoryAllocationHistoryDetailPresenter() {
    return new InventoryAllocationHistoryDetailPresenter(
        InventoryAllocationHistoryDetailPresenterModule_ProvideInventoryAllocationHistoryDetailContractViewFactory
            .proxyProvideInventoryAllocationHistoryDetailContractView(
                inventoryAllocationHistoryDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only copies references; no dependency is resolved until inject() runs.
    this.appComponent = builder.appComponent;
    this.inventoryAllocationHistoryDetailPresenterModule =
        builder.inventoryAllocationHistoryDetailPresenterModule;
  }

  @Override
  public void inject(InventoryAllocationHistoryDetailActivity activity) {
    injectInventoryAllocationHistoryDetailActivity(activity);
  }

  private InventoryAllocationHistoryDetailActivity injectInventoryAllocationHistoryDetailActivity(
      InventoryAllocationHistoryDetailActivity instance) {
    // The app context is injected before the store holder; a null from either getter throws
    // NullPointerException with the message shown.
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
    InventoryAllocationHistoryDetailActivity_MembersInjector.injectMPresenter(
        instance, getInventoryAllocationHistoryDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private InventoryAllocationHistoryDetailPresenterModule
        inventoryAllocationHistoryDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InventoryAllocationHistoryDetailComponent build() {
      // Checked before the AppComponent, so this is the error reported when nothing was set.
      if (inventoryAllocationHistoryDetailPresenterModule == null) {
        throw new IllegalStateException(
            InventoryAllocationHistoryDetailPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The same Builder can call build() again; the new component shares its module and
      // AppComponent.
      return new DaggerInventoryAllocationHistoryDetailComponent(this);
    }

    public Builder inventoryAllocationHistoryDetailPresenterModule(
        InventoryAllocationHistoryDetailPresenterModule inventoryAllocationHistoryDetailPresenterModule) {
      // Null is rejected here rather than left for build() to report.
      this.inventoryAllocationHistoryDetailPresenterModule =
          Preconditions.checkNotNull(inventoryAllocationHistoryDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
