/*
 * Injects a RevenueMemberRechargeActivity with base-class services, a member-recharge presenter,
 * and its own store holder and app context. The services come from an AppComponent, and the view
 * comes from a RevenueMemberRechargePresenterModule. The Builder needs both before build succeeds.
 * Each inject call then builds another presenter by construction plus member injection, and
 * requests the store holder and app context twice each.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueMemberRechargeComponent implements RevenueMemberRechargeComponent {
  private AppComponent appComponent;

  private RevenueMemberRechargePresenterModule revenueMemberRechargePresenterModule;

  private DaggerRevenueMemberRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction uses only the view from the module. The revenue service is added afterwards by
   * injectRevenueMemberRechargePresenter before the presenter is returned.
   */
  private RevenueMemberRechargePresenter getRevenueMemberRechargePresenter() {
    return injectRevenueMemberRechargePresenter(
        RevenueMemberRechargePresenter_Factory.newRevenueMemberRechargePresenter(
            RevenueMemberRechargePresenterModule_ProvideRevenueMemberRechargeContractViewFactory
                .proxyProvideRevenueMemberRechargeContractView(
                    revenueMemberRechargePresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenueMemberRechargePresenterModule = builder.revenueMemberRechargePresenterModule;
  }

  @Override
  public void inject(RevenueMemberRechargeActivity activity) {
    injectRevenueMemberRechargeActivity(activity);
  }

  /**
   * The service is read from AppComponent on every call. A null return becomes a
   * NullPointerException with the component-method message.
   */
  private RevenueMemberRechargePresenter injectRevenueMemberRechargePresenter(
      RevenueMemberRechargePresenter instance) {
    RevenueMemberRechargePresenter_MembersInjector.injectRevenueService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the BaseTitleActivity fields first, then the activity's own presenter, store holder and
   * app context, in that order. A null from any getter stops injection at that step, leaving only
   * the earlier fields set.
   */
  private RevenueMemberRechargeActivity injectRevenueMemberRechargeActivity(
      RevenueMemberRechargeActivity instance) {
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
    // The presenter is obtained fresh here, so each inject call gives the activity another
    // presenter.
    RevenueMemberRechargeActivity_MembersInjector.injectMRevenuePresenter(
        instance, getRevenueMemberRechargePresenter());
    // The store holder is requested again from AppComponent for this activity's own field, apart
    // from the base-class field set above.
    RevenueMemberRechargeActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    // Likewise, a second app-context lookup fills the activity's own field, separate from the
    // BaseTitleActivity one.
    RevenueMemberRechargeActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RevenueMemberRechargePresenterModule revenueMemberRechargePresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, a Builder with only appComponent set
     * fails naming RevenueMemberRechargePresenterModule.
     */
    public RevenueMemberRechargeComponent build() {
      if (revenueMemberRechargePresenterModule == null) {
        throw new IllegalStateException(
            RevenueMemberRechargePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueMemberRechargeComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException. A second call replaces the module
     * stored earlier.
     */
    public Builder revenueMemberRechargePresenterModule(
        RevenueMemberRechargePresenterModule revenueMemberRechargePresenterModule) {
      this.revenueMemberRechargePresenterModule =
          Preconditions.checkNotNull(revenueMemberRechargePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
