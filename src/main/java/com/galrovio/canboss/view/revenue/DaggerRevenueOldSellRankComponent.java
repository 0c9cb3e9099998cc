/*
 * Injects a RevenueOldSellRankActivity with base-class services, a RevenueOldSellRankPresenter and
 * its own app context. An AppComponent supplies the services, and a
 * RevenueOldSellRankPresenterModule supplies the view. After both are given to the Builder and
 * build is called, inject fills the activity. Each call constructs and member-injects another
 * presenter.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueOldSellRankComponent implements RevenueOldSellRankComponent {
  private AppComponent appComponent;

  private RevenueOldSellRankPresenterModule revenueOldSellRankPresenterModule;

  private DaggerRevenueOldSellRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built from the module's view, then passed through
   * injectRevenueOldSellRankPresenter to receive the revenue service. The activity never sees a
   * presenter without its service.
   */
  private RevenueOldSellRankPresenter getRevenueOldSellRankPresenter() {
    return injectRevenueOldSellRankPresenter(
        RevenueOldSellRankPresenter_Factory.newRevenueOldSellRankPresenter(
            RevenueOldSellRankPresenterModule_ProvideRevenueOldSellRankContractViewFactory
                .proxyProvideRevenueOldSellRankContractView(revenueOldSellRankPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenueOldSellRankPresenterModule = builder.revenueOldSellRankPresenterModule;
  }

  @Override
  public void inject(RevenueOldSellRankActivity activity) {
    injectRevenueOldSellRankActivity(activity);
  }

  /**
   * The revenue service is fetched per call. checkNotNull converts a null return into
   * NullPointerException with the component-method message.
   */
  private RevenueOldSellRankPresenter injectRevenueOldSellRankPresenter(
      RevenueOldSellRankPresenter instance) {
    RevenueOldSellRankPresenter_MembersInjector.injectRevenueService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order: base-class app context, base-class store holder, presenter, then the activity's own app
   * context. A failing getter stops the chain with the earlier fields already set.
   */
  private RevenueOldSellRankActivity injectRevenueOldSellRankActivity(
      RevenueOldSellRankActivity instance) {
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
    RevenueOldSellRankActivity_MembersInjector.injectMPresenter(
        instance, getRevenueOldSellRankPresenter());
    // The app context is requested from AppComponent again, for the activity's own field rather
    // than the BaseTitleActivity field set first.
    RevenueOldSellRankActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RevenueOldSellRankPresenterModule revenueOldSellRankPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so an empty Builder reports RevenueOldSellRankPresenterModule
     * rather than AppComponent.
     */
    public RevenueOldSellRankComponent build() {
      if (revenueOldSellRankPresenterModule == null) {
        throw new IllegalStateException(
            RevenueOldSellRankPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueOldSellRankComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so build only needs to catch a setter that was
     * never called.
     */
    public Builder revenueOldSellRankPresenterModule(
        RevenueOldSellRankPresenterModule revenueOldSellRankPresenterModule) {
      this.revenueOldSellRankPresenterModule =
          Preconditions.checkNotNull(revenueOldSellRankPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
