/*
 * Injects a RevenueDiscountActivity with its base-class services, its discount presenter and its
 * own app context. Service objects come from an AppComponent; the presenter's view comes from a
 * RevenueDiscountPresenterModule. The Builder must receive both before build succeeds. inject then
 * fills the activity, and each call constructs and member-injects another
 * RevenueDiscountPresenter.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueDiscountComponent implements RevenueDiscountComponent {
  private AppComponent appComponent;

  private RevenueDiscountPresenterModule revenueDiscountPresenterModule;

  private DaggerRevenueDiscountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory constructs the presenter from the module's view alone. The revenue service arrives
   * afterwards through injectRevenueDiscountPresenter, so the presenter should not need the
   * service inside its constructor.
   */
  private RevenueDiscountPresenter getRevenueDiscountPresenter() {
    return injectRevenueDiscountPresenter(
        RevenueDiscountPresenter_Factory.newRevenueDiscountPresenter(
            RevenueDiscountPresenterModule_ProvideRevenueDiscountContractViewFactory
                .proxyProvideRevenueDiscountContractView(revenueDiscountPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenueDiscountPresenterModule = builder.revenueDiscountPresenterModule;
  }

  @Override
  public void inject(RevenueDiscountActivity activity) {
    injectRevenueDiscountActivity(activity);
  }

  /**
   * The service is fetched from AppComponent on each call. A null return becomes a
   * NullPointerException with the component-method message instead of a silently null field.
   */
  private RevenueDiscountPresenter injectRevenueDiscountPresenter(
      RevenueDiscountPresenter instance) {
    RevenueDiscountPresenter_MembersInjector.injectService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Steps run in a fixed order: base-class app context, base-class store holder, presenter, then
   * the activity's own app context. A null from any AppComponent getter stops the sequence
   * partway, with the earlier fields already set. The app context is requested twice, once per
   * field.
   */
  private RevenueDiscountActivity injectRevenueDiscountActivity(RevenueDiscountActivity instance) {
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
    RevenueDiscountActivity_MembersInjector.injectMDiscountPresenter(
        instance, getRevenueDiscountPresenter());
    RevenueDiscountActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RevenueDiscountPresenterModule revenueDiscountPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, an empty Builder fails naming
     * RevenueDiscountPresenterModule.
     */
    public RevenueDiscountComponent build() {
      if (revenueDiscountPresenterModule == null) {
        throw new IllegalStateException(
            RevenueDiscountPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueDiscountComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, so build's null check only catches a setter
     * that was never called.
     */
    public Builder revenueDiscountPresenterModule(
        RevenueDiscountPresenterModule revenueDiscountPresenterModule) {
      this.revenueDiscountPresenterModule =
          Preconditions.checkNotNull(revenueDiscountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
