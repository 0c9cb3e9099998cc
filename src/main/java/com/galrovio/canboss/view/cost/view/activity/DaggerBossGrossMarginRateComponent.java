/*
 * Implements the gross-margin-rate component. A Builder collects the presenter module and the
 * AppComponent, build checks that both were set, and inject fills the activity's fields. Injection
 * first sets the app context and store holder inherited from BaseTitleActivity, then creates a
 * presenter and assigns it. The presenter is constructed with only the module's view, and it
 * receives the cost service afterwards by member injection, so that field is empty during its
 * constructor. A new presenter is made on every inject call.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBossGrossMarginRateComponent implements BossGrossMarginRateComponent {
  private AppComponent appComponent;

  private BossGrossMarginRatePresenterModule bossGrossMarginRatePresenterModule;

  private DaggerBossGrossMarginRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Chains three steps: the module's view (null-checked), the factory's construction of the
   * presenter, then member injection of the cost service.
   */
  private BossGrossMarginRatePresenter getBossGrossMarginRatePresenter() {
    return injectBossGrossMarginRatePresenter(
        BossGrossMarginRatePresenter_Factory.newBossGrossMarginRatePresenter(
            BossGrossMarginRatePresenterModule_ProvideBossGrossMarginRateContractViewFactory.proxyProvideBossGrossMarginRateContractView(
                bossGrossMarginRatePresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.bossGrossMarginRatePresenterModule = builder.bossGrossMarginRatePresenterModule;
  }

  @Override
  public void inject(BossGrossMarginRateActivity activity) {
    injectBossGrossMarginRateActivity(activity);
  }

  /**
   * The cost service comes from AppComponent on each call and is null-checked before being set on
   * the presenter.
   */
  private BossGrossMarginRatePresenter injectBossGrossMarginRatePresenter(
      BossGrossMarginRatePresenter instance) {
    BossGrossMarginRatePresenter_MembersInjector.injectMCostService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCostService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each AppComponent value is null-checked before assignment, so an AppComponent returning null
   * for the context or store holder fails here with a NullPointerException.
   */
  private BossGrossMarginRateActivity injectBossGrossMarginRateActivity(
      BossGrossMarginRateActivity instance) {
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
    BossGrossMarginRateActivity_MembersInjector.injectMPresenter(
        instance, getBossGrossMarginRatePresenter());
    return instance;
  }

  public static final class Builder {
    private BossGrossMarginRatePresenterModule bossGrossMarginRatePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, and a missing one throws
     * IllegalStateException naming its class.
     */
    public BossGrossMarginRateComponent build() {
      if (bossGrossMarginRatePresenterModule == null) {
        throw new IllegalStateException(
            BossGrossMarginRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBossGrossMarginRateComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so the check in build only catches a
     * setter that was never called.
     */
    public Builder bossGrossMarginRatePresenterModule(
        BossGrossMarginRatePresenterModule bossGrossMarginRatePresenterModule) {
      this.bossGrossMarginRatePresenterModule = Preconditions.checkNotNull(bossGrossMarginRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
