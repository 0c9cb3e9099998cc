/*
 * Creates the dependencies of GrossMarginRateDetailActivity through Dagger. A Builder takes the
 * detail presenter module and AppComponent, and build() throws if either is missing. inject() sets
 * the app context and store holder declared on BaseTitleActivity, then assigns a presenter. That
 * presenter is first constructed from the module's contract view and then receives the cost
 * service through field injection. Only the two builder inputs are kept in the component, so
 * repeated inject calls produce separate presenters that share those inputs.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGrossMarginRateDetailComponent implements GrossMarginRateDetailComponent {
  /**
   * The module that provides the detail contract view; it is read on every presenter creation, not
   * cached as a view.
   */
  private GrossMarginRateDetailPresenterModule grossMarginRateDetailPresenterModule;

  private AppComponent appComponent;

  private DaggerGrossMarginRateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.grossMarginRateDetailPresenterModule = builder.grossMarginRateDetailPresenterModule;
  }

  @Override
  public void inject(GrossMarginRateDetailActivity activity) {
    injectGrossMarginRateDetailActivity(activity);
  }

  /**
   * Runs only after the factory has returned the presenter, so the cost service is assigned after
   * the constructor finishes; if the app component returns null, NullPointerException is thrown
   * with the message shown.
   */
  private GrossMarginRateDetailPresenter injectGrossMarginRateDetailPresenter(
      GrossMarginRateDetailPresenter instance) {
    GrossMarginRateDetailPresenter_MembersInjector.injectMCostService(instance, Preconditions.checkNotNull(
        appComponent.getCostService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields are filled before the presenter is assigned; each checkNotNull turns a null
   * getter result into NullPointerException.
   */
  private GrossMarginRateDetailActivity injectGrossMarginRateDetailActivity(
      GrossMarginRateDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(),
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(),
        "Cannot return null from a non-@Nullable component method"));
    GrossMarginRateDetailActivity_MembersInjector
        .injectPresenter(instance, this.getGrossMarginRateDetailPresenter());
    return instance;
  }

  /**
   * Wraps construction and service injection so the activity never receives a presenter without
   * its cost service.
   */
  private GrossMarginRateDetailPresenter getGrossMarginRateDetailPresenter() {
    return injectGrossMarginRateDetailPresenter(GrossMarginRateDetailPresenter_Factory.newGrossMarginRateDetailPresenter(GrossMarginRateDetailPresenterModule_ProvideGrossMarginRateDetailContractViewFactory.proxyProvideGrossMarginRateDetailContractView(grossMarginRateDetailPresenterModule)));
  }

  public static final class Builder {
    private GrossMarginRateDetailPresenterModule grossMarginRateDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Required inputs are checked in declaration order; the first one missing aborts with
     * IllegalStateException.
     */
    public GrossMarginRateDetailComponent build() {
      if (grossMarginRateDetailPresenterModule == null) {
        throw new IllegalStateException(GrossMarginRateDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrossMarginRateDetailComponent(this);
    }

    /**
     * Null throws at this call.
     */
    public Builder grossMarginRateDetailPresenterModule(GrossMarginRateDetailPresenterModule grossMarginRateDetailPresenterModule) {
      this.grossMarginRateDetailPresenterModule = Preconditions.checkNotNull(grossMarginRateDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
