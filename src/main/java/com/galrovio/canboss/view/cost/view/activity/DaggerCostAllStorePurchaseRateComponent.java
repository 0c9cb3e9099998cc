/*
 * Implements the all-store purchase-rate component. Its Builder gathers the presenter module and
 * the AppComponent, and build throws unless both are present. inject then fills the activity: app
 * context and store holder for the BaseTitleActivity part, followed by a presenter. The presenter
 * is built by direct constructor call from the module's view and the AppComponent's cost service.
 * Nothing is cached, so every inject call constructs its own presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostAllStorePurchaseRateComponent implements CostAllStorePurchaseRateComponent {
  private AppComponent appComponent;

  private CostAllStorePurchaseRatePresenterModule costAllStorePurchaseRatePresenterModule;

  private DaggerCostAllStorePurchaseRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both constructor arguments are null-checked. The view check happens inside the module factory
   * proxy, the service check here, and either failure throws a NullPointerException.
   */
  private CostAllStorePurchaseRatePresenter getCostAllStorePurchaseRatePresenter() {
    return new CostAllStorePurchaseRatePresenter(
        CostAllStorePurchaseRatePresenterModule_ProvideCostAllStorePurchaseRateContractViewFactory
            .proxyProvideCostAllStorePurchaseRateContractView(
                costAllStorePurchaseRatePresenterModule),
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.costAllStorePurchaseRatePresenterModule = builder.costAllStorePurchaseRatePresenterModule;
  }

  @Override
  public void inject(CostAllStorePurchaseRateActivity activity) {
    injectCostAllStorePurchaseRateActivity(activity);
  }

  /**
   * AppComponent is queried afresh for the context and store holder on each call, and a null from
   * either one throws a NullPointerException before the presenter is created.
   */
  private CostAllStorePurchaseRateActivity injectCostAllStorePurchaseRateActivity(CostAllStorePurchaseRateActivity instance) {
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
    CostAllStorePurchaseRateActivity_MembersInjector.injectMPresenter(instance, getCostAllStorePurchaseRatePresenter());
    return instance;
  }

  public static final class Builder {
    private CostAllStorePurchaseRatePresenterModule costAllStorePurchaseRatePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws an IllegalStateException naming that class, with the
     * module checked first; the setters already reject null arguments.
     */
    public CostAllStorePurchaseRateComponent build() {
      if (costAllStorePurchaseRatePresenterModule == null) {
        throw new IllegalStateException(
            CostAllStorePurchaseRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostAllStorePurchaseRateComponent(this);
    }

    public Builder costAllStorePurchaseRatePresenterModule(
        CostAllStorePurchaseRatePresenterModule costAllStorePurchaseRatePresenterModule) {
      this.costAllStorePurchaseRatePresenterModule = Preconditions.checkNotNull(costAllStorePurchaseRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
