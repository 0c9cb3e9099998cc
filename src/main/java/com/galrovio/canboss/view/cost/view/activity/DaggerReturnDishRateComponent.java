/*
 * Creates the dependencies of ReturnDishRateActivity through Dagger. The Builder requires the
 * return-dish-rate presenter module and AppComponent, and build() stops with IllegalStateException
 * if either is missing. inject() first assigns the context and store holder of the base activity.
 * It then builds a presenter from the module's contract view and afterwards sets its cost service
 * field from AppComponent. A new presenter is made on every inject call.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReturnDishRateComponent implements ReturnDishRateComponent {
  /**
   * Provides the contract view; read whenever a presenter is built.
   */
  private ReturnDishRatePresenterModule returnDishRatePresenterModule;

  private AppComponent appComponent;

  private DaggerReturnDishRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.returnDishRatePresenterModule = builder.returnDishRatePresenterModule;
  }

  @Override
  public void inject(ReturnDishRateActivity activity) {
    injectReturnDishRateActivity(activity);
  }

  /**
   * Sets mCostService after the presenter's constructor has run, so the constructor cannot rely on
   * it; a null service throws NullPointerException here.
   */
  private ReturnDishRatePresenter injectReturnDishRatePresenter(ReturnDishRatePresenter instance) {
    ReturnDishRatePresenter_MembersInjector.injectMCostService(instance, Preconditions.checkNotNull(
        appComponent.getCostService(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context and store holder come first and the presenter last; a null from either AppComponent
   * getter aborts the injection.
   */
  private ReturnDishRateActivity injectReturnDishRateActivity(ReturnDishRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(),
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(),
        "Cannot return null from a non-@Nullable component method"));
    ReturnDishRateActivity_MembersInjector
        .injectPresenter(instance, this.getReturnDishRatePresenter());
    return instance;
  }

  /**
   * Combines construction with the service injection, so the activity always receives a presenter
   * that is fully wired.
   */
  private ReturnDishRatePresenter getReturnDishRatePresenter() {
    return injectReturnDishRatePresenter(ReturnDishRatePresenter_Factory.newReturnDishRatePresenter(ReturnDishRatePresenterModule_ProvideReturnDishRateContractViewFactory.proxyProvideReturnDishRateContractView(returnDishRatePresenterModule)));
  }

  public static final class Builder {
    private ReturnDishRatePresenterModule returnDishRatePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input.
     */
    public ReturnDishRateComponent build() {
      if (returnDishRatePresenterModule == null) {
        throw new IllegalStateException(ReturnDishRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnDishRateComponent(this);
    }

    /**
     * Null is rejected immediately.
     */
    public Builder returnDishRatePresenterModule(ReturnDishRatePresenterModule returnDishRatePresenterModule) {
      this.returnDishRatePresenterModule = Preconditions.checkNotNull(returnDishRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
