/*
 * Implements the gain-or-loss-statement component. The Builder must receive both the presenter
 * module and the AppComponent, otherwise build throws, and initialize copies them into fields.
 * inject sets the app context and store holder on the BaseTitleActivity part, then assigns a
 * presenter. That presenter's constructor receives the module's view and the AppComponent's cost
 * service directly. A new presenter is built for every inject call.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCostGainOrLossStatementComponent implements CostGainOrLossStatementComponent {
  private AppComponent appComponent;

  private CostGainOrLossStatementPresenterModule costGainOrLossStatementPresenterModule;

  private DaggerCostGainOrLossStatementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are evaluated in order, view then service, and each one is null-checked. A null from
   * either throws a NullPointerException, and no presenter is created.
   */
  private CostGainOrLossStatementPresenter getCostGainOrLossStatementPresenter() {
    return new CostGainOrLossStatementPresenter(
        CostGainOrLossStatementPresenterModule_ProvideCostGainOrLossStatementContractViewFactory
            .proxyProvideCostGainOrLossStatementContractView(
                costGainOrLossStatementPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.costGainOrLossStatementPresenterModule = builder.costGainOrLossStatementPresenterModule;
  }

  @Override
  public void inject(CostGainOrLossStatementActivity activity) {
    injectCostGainOrLossStatementActivity(activity);
  }

  /**
   * Fills the base-class context and store holder before the presenter; a null value from
   * AppComponent stops injection with a NullPointerException.
   */
  private CostGainOrLossStatementActivity injectCostGainOrLossStatementActivity(
      CostGainOrLossStatementActivity instance) {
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
    CostGainOrLossStatementActivity_MembersInjector.injectMPresenter(
        instance, getCostGainOrLossStatementPresenter());
    return instance;
  }

  public static final class Builder {
    private CostGainOrLossStatementPresenterModule costGainOrLossStatementPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects an incomplete Builder with an IllegalStateException naming the missing class,
     * checking the module before the AppComponent.
     */
    public CostGainOrLossStatementComponent build() {
      if (costGainOrLossStatementPresenterModule == null) {
        throw new IllegalStateException(
            CostGainOrLossStatementPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostGainOrLossStatementComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately, so a null module can never reach
     * build.
     */
    public Builder costGainOrLossStatementPresenterModule(
        CostGainOrLossStatementPresenterModule costGainOrLossStatementPresenterModule) {
      this.costGainOrLossStatementPresenterModule =
          Preconditions.checkNotNull(costGainOrLossStatementPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
