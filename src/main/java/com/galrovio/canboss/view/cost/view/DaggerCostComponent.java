/*
 * Implements CostComponent by copying the module and AppComponent from its Builder, then writing
 * fields straight into a CostFragment. build() refuses to proceed until both parts are set, and
 * each setter rejects null at once. Injection asks AppComponent for the app context and the
 * CostService and fails with a NullPointerException if either is null. It also creates a new
 * CostPresenter for every inject call.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCostComponent implements CostComponent {
  private CostPresenterModule costPresenterModule;

  private AppComponent appComponent;

  private DaggerCostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter each time, pairing the service from AppComponent with the view held
   * by the module passed to the Builder.
   */
  private CostPresenter getCostPresenter() {
    return new CostPresenter(
        Preconditions.checkNotNull(
            appComponent.getCostService(),
            "Cannot return null from a non-@Nullable component method"),
        CostPresenterModule_ProvidesCostContractViewFactory.proxyProvidesCostContractView(
            costPresenterModule));
  }

  private void initialize(final Builder builder) {
    this.costPresenterModule = builder.costPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CostFragment costFragment) {
    injectCostFragment(costFragment);
  }

  /**
   * The context is set before the presenter, the same order as
   * CostFragment_MembersInjector.injectMembers.
   */
  private CostFragment injectCostFragment(CostFragment instance) {
    CostFragment_MembersInjector.injectMAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    CostFragment_MembersInjector.injectMCostPresenter(instance, getCostPresenter());
    return instance;
  }

  public static final class Builder {
    private CostPresenterModule costPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a component never exists with a missing part.
     */
    public CostComponent build() {
      if (costPresenterModule == null) {
        throw new IllegalStateException(CostPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostComponent(this);
    }

    public Builder costPresenterModule(CostPresenterModule costPresenterModule) {
      this.costPresenterModule = Preconditions.checkNotNull(costPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
