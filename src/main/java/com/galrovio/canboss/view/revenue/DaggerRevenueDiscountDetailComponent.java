/*
 * Injects a RevenueDiscountDetailActivity with its base-class services, its app context and a
 * RevenueDiscountDetailPresenter. An AppComponent supplies the services, and a
 * RevenueDiscountDetailPresenterModule supplies the view. After the Builder has both and build is
 * called, each inject call creates another presenter. The revenue service reaches that presenter
 * twice: once through its constructor and once through member injection.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueDiscountDetailComponent implements RevenueDiscountDetailComponent {
  private AppComponent appComponent;

  private RevenueDiscountDetailPresenterModule revenueDiscountDetailPresenterModule;

  private DaggerRevenueDiscountDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory takes both the module's view and the revenue service.
   * injectRevenueDiscountDetailPresenter then sets the service again, so getRevenueService is
   * called twice per presenter. Each result goes through its own null check.
   */
  private RevenueDiscountDetailPresenter getRevenueDiscountDetailPresenter() {
    return injectRevenueDiscountDetailPresenter(
        RevenueDiscountDetailPresenter_Factory.newRevenueDiscountDetailPresenter(
            RevenueDiscountDetailPresenterModule_ProvideRevenueDiscountDetailContractViewFactory
                .proxyProvideRevenueDiscountDetailContractView(
                    revenueDiscountDetailPresenterModule),
            Preconditions.checkNotNull(
                appComponent.getRevenueService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenueDiscountDetailPresenterModule = builder.revenueDiscountDetailPresenterModule;
  }

  @Override
  public void inject(RevenueDiscountDetailActivity activity) {
    injectRevenueDiscountDetailActivity(activity);
  }

  /**
   * This runs after construction, so a service field set here holds the value from this second
   * getRevenueService call.
   */
  private RevenueDiscountDetailPresenter injectRevenueDiscountDetailPresenter(
      RevenueDiscountDetailPresenter instance) {
    RevenueDiscountDetailPresenter_MembersInjector.injectService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is injected last, after the base-class app context, the store holder and the
   * activity's own app context. If building the presenter throws, the activity keeps the three
   * earlier fields but no presenter.
   */
  private RevenueDiscountDetailActivity injectRevenueDiscountDetailActivity(
      RevenueDiscountDetailActivity instance) {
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
    // The app context is requested from AppComponent a second time here, for this activity's own
    // field rather than the BaseTitleActivity one.
    RevenueDiscountDetailActivity_MembersInjector.injectMAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    RevenueDiscountDetailActivity_MembersInjector.injectPresenter(
        instance, getRevenueDiscountDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RevenueDiscountDetailPresenterModule revenueDiscountDetailPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so a Builder missing both reports the module
     * first.
     */
    public RevenueDiscountDetailComponent build() {
      if (revenueDiscountDetailPresenterModule == null) {
        throw new IllegalStateException(
            RevenueDiscountDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueDiscountDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately. Once the field is set, it always
     * holds a real module.
     */
    public Builder revenueDiscountDetailPresenterModule(
        RevenueDiscountDetailPresenterModule revenueDiscountDetailPresenterModule) {
      this.revenueDiscountDetailPresenterModule =
          Preconditions.checkNotNull(revenueDiscountDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
