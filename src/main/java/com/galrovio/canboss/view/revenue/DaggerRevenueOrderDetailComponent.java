/*
 * Injects a RevenueOrderDetailActivity with base-class app context and store holder plus a
 * RevenueOrderDetailPresenter. An AppComponent supplies the services, and a
 * RevenueOrderDetailPresenterModule supplies the presenter's view. A caller sets both on the
 * Builder, calls build, then calls inject. Each injection constructs another presenter and gives
 * it the revenue service before handing it over.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueOrderDetailComponent implements RevenueOrderDetailComponent {
  private AppComponent appComponent;

  private RevenueOrderDetailPresenterModule revenueOrderDetailPresenterModule;

  private DaggerRevenueOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction takes only the module's view. The revenue service is set afterwards by
   * injectRevenueOrderDetailPresenter, before the presenter is returned.
   */
  private RevenueOrderDetailPresenter getRevenueOrderDetailPresenter() {
    return injectRevenueOrderDetailPresenter(
        RevenueOrderDetailPresenter_Factory.newRevenueOrderDetailPresenter(
            RevenueOrderDetailPresenterModule_ProvideRevenueOrderDetailContractViewFactory
                .proxyProvideRevenueOrderDetailContractView(revenueOrderDetailPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenueOrderDetailPresenterModule = builder.revenueOrderDetailPresenterModule;
  }

  @Override
  public void inject(RevenueOrderDetailActivity activity) {
    injectRevenueOrderDetailActivity(activity);
  }

  /**
   * A null service from AppComponent raises NullPointerException with the component-method
   * message, so the presenter field is never filled with null.
   */
  private RevenueOrderDetailPresenter injectRevenueOrderDetailPresenter(
      RevenueOrderDetailPresenter instance) {
    RevenueOrderDetailPresenter_MembersInjector.injectService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the BaseTitleActivity fields and the presenter are set here, so the activity receives a
   * single app-context lookup. If a base-class getter returns null, no presenter is created.
   */
  private RevenueOrderDetailActivity injectRevenueOrderDetailActivity(
      RevenueOrderDetailActivity instance) {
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
    RevenueOrderDetailActivity_MembersInjector.injectPresenter(
        instance, getRevenueOrderDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RevenueOrderDetailPresenterModule revenueOrderDetailPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, calling build on a fresh Builder
     * fails naming RevenueOrderDetailPresenterModule.
     */
    public RevenueOrderDetailComponent build() {
      if (revenueOrderDetailPresenterModule == null) {
        throw new IllegalStateException(
            RevenueOrderDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueOrderDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException at once. Calling the setter again replaces the
     * earlier value.
     */
    public Builder revenueOrderDetailPresenterModule(
        RevenueOrderDetailPresenterModule revenueOrderDetailPresenterModule) {
      this.revenueOrderDetailPresenterModule =
          Preconditions.checkNotNull(revenueOrderDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
