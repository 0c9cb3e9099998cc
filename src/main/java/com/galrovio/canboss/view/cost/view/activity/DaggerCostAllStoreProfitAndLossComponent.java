/*
 * Implements the all-store profit-and-loss component, which wires the activity from the
 * AppComponent and the presenter module held by its Builder. build refuses to run until both the
 * module and the AppComponent were given, and the constructor then copies them into fields through
 * initialize. inject sets the app context and store holder, then assigns a presenter whose
 * constructor receives the module's view and the AppComponent's cost service. Each inject call
 * builds a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostAllStoreProfitAndLossComponent
    implements CostAllStoreProfitAndLossComponent {
  private AppComponent appComponent;

  private CostAllStoreProfitAndLossPresenterModule costAllStoreProfitAndLossPresenterModule;

  private DaggerCostAllStoreProfitAndLossComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module through the static factory proxy and the cost service from
   * AppComponent. Either one being null throws a NullPointerException before the presenter is
   * constructed.
   */
  private CostAllStoreProfitAndLossPresenter getCostAllStoreProfitAndLossPresenter() {
    return new CostAllStoreProfitAndLossPresenter(
        CostAllStoreProfitAndLossPresenterModule_ProvideCostAllStoreProfitAndLossContractViewFactory
            .proxyProvideCostAllStoreProfitAndLossContractView(
                costAllStoreProfitAndLossPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.costAllStoreProfitAndLossPresenterModule = builder.costAllStoreProfitAndLossPresenterModule;
  }

  @Override
  public void inject(CostAllStoreProfitAndLossActivity activity) {
    injectCostAllStoreProfitAndLossActivity(activity);
  }

  /**
   * Base-class fields are set first and the presenter last, so the context and store holder are in
   * place before the presenter is assigned.
   */
  private CostAllStoreProfitAndLossActivity injectCostAllStoreProfitAndLossActivity(
      CostAllStoreProfitAndLossActivity instance) {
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
    CostAllStoreProfitAndLossActivity_MembersInjector.injectMPresenter(
        instance, getCostAllStoreProfitAndLossPresenter());
    return instance;
  }

  public static final class Builder {
    private CostAllStoreProfitAndLossPresenterModule costAllStoreProfitAndLossPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; whichever is missing first is named in the
     * IllegalStateException.
     */
    public CostAllStoreProfitAndLossComponent build() {
      if (costAllStoreProfitAndLossPresenterModule == null) {
        throw new IllegalStateException(
            CostAllStoreProfitAndLossPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostAllStoreProfitAndLossComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than surfacing later in build.
     */
    public Builder costAllStoreProfitAndLossPresenterModule(
        CostAllStoreProfitAndLossPresenterModule costAllStoreProfitAndLossPresenterModule) {
      this.costAllStoreProfitAndLossPresenterModule =
          Preconditions.checkNotNull(costAllStoreProfitAndLossPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
