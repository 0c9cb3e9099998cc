/*
 * Creates the dependencies of GrossMarginRateActivity through Dagger. A Builder must receive both
 * GrossMarginRatePresenterModule and AppComponent before build() returns the component. inject()
 * sets the base-class context and store holder, then creates a presenter in two steps: the factory
 * constructs it with the module's contract view, and afterwards its mCostService field is set from
 * AppComponent. Each inject call yields a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGrossMarginRateComponent implements GrossMarginRateComponent {
  /**
   * Supplies the view that the presenter is constructed with; never null after a successful
   * build().
   */
  private GrossMarginRatePresenterModule grossMarginRatePresenterModule;

  private AppComponent appComponent;

  private DaggerGrossMarginRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.grossMarginRatePresenterModule = builder.grossMarginRatePresenterModule;
  }

  @Override
  public void inject(GrossMarginRateActivity activity) {
    injectGrossMarginRateActivity(activity);
  }

  /**
   * Field injection runs after construction, so the cost service is not yet set while the
   * presenter's constructor executes; a null from getCostService() throws NullPointerException.
   */
  private GrossMarginRatePresenter injectGrossMarginRatePresenter(
      GrossMarginRatePresenter instance) {
    GrossMarginRatePresenter_MembersInjector.injectMCostService(instance, Preconditions.checkNotNull(
        appComponent.getCostService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets base fields first and assigns the presenter last.
   */
  private GrossMarginRateActivity injectGrossMarginRateActivity(GrossMarginRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(),
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(),
        "Cannot return null from a non-@Nullable component method"));
    GrossMarginRateActivity_MembersInjector
        .injectPresenter(instance, this.getGrossMarginRatePresenter());
    return instance;
  }

  /**
   * Construction and field injection are combined so the caller only ever receives a presenter
   * whose cost service is already set.
   */
  private GrossMarginRatePresenter getGrossMarginRatePresenter() {
    return injectGrossMarginRatePresenter(GrossMarginRatePresenter_Factory.newGrossMarginRatePresenter(GrossMarginRatePresenterModule_ProvideGrossMarginRateContractViewFactory.proxyProvideGrossMarginRateContractView(grossMarginRatePresenterModule)));
  }

  public static final class Builder {
    private GrossMarginRatePresenterModule grossMarginRatePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input.
     */
    public GrossMarginRateComponent build() {
      if (grossMarginRatePresenterModule == null) {
        throw new IllegalStateException(GrossMarginRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrossMarginRateComponent(this);
    }

    /**
     * Null is rejected at once, so build() only detects setters that were never called.
     */
    public Builder grossMarginRatePresenterModule(GrossMarginRatePresenterModule grossMarginRatePresenterModule) {
      this.grossMarginRatePresenterModule = Preconditions.checkNotNull(grossMarginRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
