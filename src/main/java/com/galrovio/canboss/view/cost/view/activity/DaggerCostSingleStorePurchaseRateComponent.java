/*
 * Creates the dependencies of CostSingleStorePurchaseRateActivity through Dagger. The static
 * builder() returns a Builder that must receive both the presenter module and AppComponent before
 * build() creates the component. Calling inject() sets the app context and store holder declared
 * on BaseTitleActivity, then gives the activity a presenter made from the module's contract view
 * and the cost service. The component keeps only the two inputs, so every inject() call constructs
 * a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostSingleStorePurchaseRateComponent implements CostSingleStorePurchaseRateComponent {
  /**
   * Source of the contract view; the component only reads it, so the module object belongs to
   * whoever built it.
   */
  private CostSingleStorePurchaseRatePresenterModule costSingleStorePurchaseRatePresenterModule;

  private AppComponent appComponent;

  private DaggerCostSingleStorePurchaseRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.costSingleStorePurchaseRatePresenterModule = builder.costSingleStorePurchaseRatePresenterModule;
  }

  @Override
  public void inject(CostSingleStorePurchaseRateActivity activity) {
    injectCostSingleStorePurchaseRateActivity(activity);
  }

  /**
   * The order is base fields first, then the presenter. A null returned by AppComponent for the
   * context, store holder or cost service throws NullPointerException here rather than leaving a
   * field empty.
   */
  private CostSingleStorePurchaseRateActivity injectCostSingleStorePurchaseRateActivity(
      CostSingleStorePurchaseRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(),
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(),
        "Cannot return null from a non-@Nullable component method"));
    CostSingleStorePurchaseRateActivity_MembersInjector
        .injectMPresenter(instance, this.getCostSingleStorePurchaseRatePresenter());
    return instance;
  }

  /**
   * The view and the cost service are both constructor arguments, so the presenter is complete as
   * soon as it is created.
   */
  private CostSingleStorePurchaseRatePresenter getCostSingleStorePurchaseRatePresenter() {
    return new CostSingleStorePurchaseRatePresenter(
        CostSingleStorePurchaseRatePresenterModule_ProvideCostSingleStorePurchaseRateContractViewFactory
            .proxyProvideCostSingleStorePurchaseRateContractView(costSingleStorePurchaseRatePresenterModule),
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private CostSingleStorePurchaseRatePresenterModule costSingleStorePurchaseRatePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each required input is checked in turn; the first one missing is named in the
     * IllegalStateException.
     */
    public CostSingleStorePurchaseRateComponent build() {
      if (costSingleStorePurchaseRatePresenterModule == null) {
        throw new IllegalStateException(CostSingleStorePurchaseRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostSingleStorePurchaseRateComponent(this);
    }

    /**
     * Rejects null immediately, so a caller sees the failure at the call that caused it.
     */
    public Builder costSingleStorePurchaseRatePresenterModule(CostSingleStorePurchaseRatePresenterModule costSingleStorePurchaseRatePresenterModule) {
      this.costSingleStorePurchaseRatePresenterModule = Preconditions.checkNotNull(costSingleStorePurchaseRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
