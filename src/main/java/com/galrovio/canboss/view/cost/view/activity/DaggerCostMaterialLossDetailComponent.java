/*
 * Builds the object graph for CostMaterialLossDetailActivity using Dagger. A Builder collects the
 * presenter module and the app-wide AppComponent, and build() will not continue unless both are
 * set. inject() then fills the activity's base fields and gives it a new presenter. Each inject
 * call creates a fresh CostMaterialLossDetailPresenter from the module's view and the app
 * component's cost service. The AppComponent getters are checked for null only at injection time,
 * not when build() runs.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostMaterialLossDetailComponent implements CostMaterialLossDetailComponent {
  /**
   * Supplies the contract view passed to the presenter; copied from the builder and never null
   * once build() has succeeded.
   */
  private CostMaterialLossDetailPresenterModule costMaterialLossDetailPresenterModule;

  private AppComponent appComponent;

  private DaggerCostMaterialLossDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.costMaterialLossDetailPresenterModule = builder.costMaterialLossDetailPresenterModule;
  }

  @Override
  public void inject(CostMaterialLossDetailActivity activity) {
    injectCostMaterialLossDetailActivity(activity);
  }

  /**
   * Base-class fields (app context, store holder) are set before the presenter. Any null from an
   * AppComponent getter throws NullPointerException with the message shown.
   */
  private CostMaterialLossDetailActivity injectCostMaterialLossDetailActivity(
      CostMaterialLossDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(),
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(),
        "Cannot return null from a non-@Nullable component method"));
    CostMaterialLossDetailActivity_MembersInjector
        .injectMPresenter(instance, this.getCostMaterialLossDetailPresenter());
    return instance;
  }

  /**
   * Uses constructor injection: the view comes from the module's provide method and the cost
   * service from AppComponent, so both exist by the time the constructor runs.
   */
  private CostMaterialLossDetailPresenter getCostMaterialLossDetailPresenter() {
    return new CostMaterialLossDetailPresenter(
        CostMaterialLossDetailPresenterModule_ProvideCostMaterialLossDetailContractViewFactory
            .proxyProvideCostMaterialLossDetailContractView(costMaterialLossDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private CostMaterialLossDetailPresenterModule costMaterialLossDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with an IllegalStateException naming its class, instead of
     * failing later inside inject().
     */
    public CostMaterialLossDetailComponent build() {
      if (costMaterialLossDetailPresenterModule == null) {
        throw new IllegalStateException(CostMaterialLossDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostMaterialLossDetailComponent(this);
    }

    /**
     * A null argument throws at once, so the checks in build() only catch setters that were never
     * called.
     */
    public Builder costMaterialLossDetailPresenterModule(CostMaterialLossDetailPresenterModule costMaterialLossDetailPresenterModule) {
      this.costMaterialLossDetailPresenterModule = Preconditions.checkNotNull(costMaterialLossDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
