/*
 * Wires a RevenueChartFragment with its presenter, store holder and app context. Shared services
 * come from an AppComponent, and the chart's view comes from a RevenueChartPresenterModule. A
 * caller gets a Builder, supplies both dependencies, calls build, and then passes the fragment to
 * inject. No presenter is kept in a field, so each inject call asks the factory for a new one.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRevenueChartComponent implements RevenueChartComponent {
  private RevenueChartPresenterModule revenueChartPresenterModule;

  private AppComponent appComponent;

  private DaggerRevenueChartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built in two stages: it is constructed around the view the module provides,
   * then it receives the revenue service by member injection. The fragment gets the presenter only
   * after both stages are done.
   */
  private RevenueChartPresenter getRevenueChartPresenter() {
    return injectRevenueChartPresenter(
        RevenueChartPresenter_Factory.newRevenueChartPresenter(
            RevenueChartPresenterModule_ProvideRevenueChartContractViewFactory
                .proxyProvideRevenueChartContractView(revenueChartPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // build has already rejected a missing module or AppComponent, so both fields are non-null for
    // the whole life of the component.
    this.revenueChartPresenterModule = builder.revenueChartPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RevenueChartFragment activity) {
    injectRevenueChartFragment(activity);
  }

  /**
   * The service is read from AppComponent on every call. checkNotNull turns a null return into a
   * NullPointerException carrying this message, so the presenter is never left with a null
   * service.
   */
  private RevenueChartPresenter injectRevenueChartPresenter(RevenueChartPresenter instance) {
    RevenueChartPresenter_MembersInjector.injectService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order matters: presenter first, then store holder, then app context. If a later getter returns
   * null, the exception leaves the fragment with only the earlier fields set.
   */
  private RevenueChartFragment injectRevenueChartFragment(RevenueChartFragment instance) {
    RevenueChartFragment_MembersInjector.injectMRevenuePresenter(
        instance, getRevenueChartPresenter());
    RevenueChartFragment_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    RevenueChartFragment_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RevenueChartPresenterModule revenueChartPresenterModule;
    private AppComponent appComponent;
    private Builder() {
    }
    /**
     * The module check runs first. Calling build after setting only appComponent throws
     * IllegalStateException naming RevenueChartPresenterModule.
     */
    public RevenueChartComponent build() {
      if (revenueChartPresenterModule == null) {
        throw new IllegalStateException(RevenueChartPresenterModule.class.getCanonicalName()
          + " must be set");
      }
      if(appComponent==null){
        throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
      }
      return new DaggerRevenueChartComponent(this);
    }
    /**
     * A null argument fails here at once rather than later in build, so a set field always holds a
     * real value.
     */
    public Builder revenueChartPresenterModule(RevenueChartPresenterModule revenueChartPresenterModule) {
      this.revenueChartPresenterModule = Preconditions.checkNotNull(revenueChartPresenterModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
