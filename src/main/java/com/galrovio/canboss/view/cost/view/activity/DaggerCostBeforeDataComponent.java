/*
 * Implements the cost-before-data component. Its Builder gathers the presenter module and the
 * AppComponent, and build throws unless both are present. inject sets the app context and store
 * holder, then assigns the presenter to the activity's cost-presenter field. Unlike constructor
 * wiring, the presenter is created with only the module's view and receives the cost service
 * afterwards through member injection. Each inject call yields a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostBeforeDataComponent implements CostBeforeDataComponent {
  private AppComponent appComponent;

  private CostBeforeDataPresenterModule costBeforeDataPresenterModule;

  private DaggerCostBeforeDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is null-checked by the module proxy and passed to the factory's construction method;
   * the result then goes through member injection before being returned.
   */
  private CostBeforeDataPresenter getCostBeforeDataPresenter() {
    return injectCostBeforeDataPresenter(
        CostBeforeDataPresenter_Factory.newCostBeforeDataPresenter(
            CostBeforeDataPresenterModule_ProvideCostBeforeDataContractViewFactory
                .proxyProvideCostBeforeDataContractView(costBeforeDataPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.costBeforeDataPresenterModule = builder.costBeforeDataPresenterModule;
  }

  @Override
  public void inject(CostBeforeDataActivity activity) {
    injectCostBeforeDataActivity(activity);
  }

  /**
   * The cost service is taken from AppComponent and null-checked before being set, so an
   * AppComponent returning null fails with a NullPointerException here.
   */
  private CostBeforeDataPresenter injectCostBeforeDataPresenter(CostBeforeDataPresenter instance) {
    CostBeforeDataPresenter_MembersInjector.injectMCostService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCostService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CostBeforeDataActivity injectCostBeforeDataActivity(CostBeforeDataActivity instance) {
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
    // The presenter is built only after the base-class fields are set, and a fresh one is created
    // for each injected activity.
    CostBeforeDataActivity_MembersInjector.injectMCostPresenter(
        instance, getCostBeforeDataPresenter());
    return instance;
  }

  public static final class Builder {
    private CostBeforeDataPresenterModule costBeforeDataPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, and a missing one throws
     * IllegalStateException naming its class.
     */
    public CostBeforeDataComponent build() {
      if (costBeforeDataPresenterModule == null) {
        throw new IllegalStateException(
            CostBeforeDataPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostBeforeDataComponent(this);
    }

    public Builder costBeforeDataPresenterModule(
        CostBeforeDataPresenterModule costBeforeDataPresenterModule) {
      this.costBeforeDataPresenterModule = Preconditions.checkNotNull(costBeforeDataPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
