/*
 * Builds the fragments' dependencies from a RevenueSellTimePresenterModule and an AppComponent,
 * and the Builder requires both. Each inject call makes a new RevenueSellTimePresenter whose view
 * is the module's stored view and whose service comes from the AppComponent. It then stores that
 * presenter and the app context into the fragment. All four fragment types follow the same path,
 * and nothing is cached, so every inject yields a fresh presenter.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRevenueSellTimeComponent implements RevenueSellTimeComponent {
  private RevenueSellTimePresenterModule revenueSellTimePresenterModule;

  private AppComponent appComponent;

  private DaggerRevenueSellTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the presenter with the module's view, then fills its service field. A new instance
   * is made on each call, so two injected fragments never share a presenter.
   */
  private RevenueSellTimePresenter getRevenueSellTimePresenter() {
    return injectRevenueSellTimePresenter(
        RevenueSellTimePresenter_Factory.newRevenueSellTimePresenter(
            RevenueSellTimePresenterModule_ProvideRevenueMothSellContractViewFactory
                .proxyProvideRevenueMothSellContractView(revenueSellTimePresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // build has already rejected a missing module or AppComponent, so neither field is null here.
    this.revenueSellTimePresenterModule = builder.revenueSellTimePresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RevenueMothSellFragment fragment) {
    injectRevenueMothSellFragment(fragment);
  }

  @Override
  public void inject(RevenueTenDaySellFragment fragment) {
    injectRevenueTenDaySellFragment(fragment);
  }

  @Override
  public void inject(RevenueTodaySellFragment fragment) {
    injectRevenueTodaySellFragment(fragment);
  }

  @Override
  public void inject(RevenueWeekSellFragment fragment) {
    injectRevenueWeekSellFragment(fragment);
  }

  /**
   * The service is set after construction and before the presenter is handed out. A null from
   * getRevenueService fails here with the given message, not later during a request.
   */
  private RevenueSellTimePresenter injectRevenueSellTimePresenter(
      RevenueSellTimePresenter instance) {
    RevenueSellTimePresenter_MembersInjector.injectService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter first, then the app context; both go straight into the fragment's
   * package-private fields through the static injector methods.
   */
  private RevenueMothSellFragment injectRevenueMothSellFragment(RevenueMothSellFragment instance) {
    RevenueMothSellFragment_MembersInjector.injectMPresenter(
        instance, getRevenueSellTimePresenter());
    RevenueMothSellFragment_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RevenueTenDaySellFragment injectRevenueTenDaySellFragment(
      RevenueTenDaySellFragment instance) {
    RevenueTenDaySellFragment_MembersInjector.injectMPresenter(
        instance, getRevenueSellTimePresenter());
    RevenueTenDaySellFragment_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RevenueTodaySellFragment injectRevenueTodaySellFragment(
      RevenueTodaySellFragment instance) {
    RevenueTodaySellFragment_MembersInjector.injectMPresenter(
        instance, getRevenueSellTimePresenter());
    RevenueTodaySellFragment_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RevenueWeekSellFragment injectRevenueWeekSellFragment(RevenueWeekSellFragment instance) {
    RevenueWeekSellFragment_MembersInjector.injectMPresenter(
        instance, getRevenueSellTimePresenter());
    RevenueWeekSellFragment_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reached only through builder(), since the constructor is private; both setters must be called
   * before build.
   */
  public static final class Builder {
    private RevenueSellTimePresenterModule revenueSellTimePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing dependency, and checks the module
     * before the AppComponent.
     */
    public RevenueSellTimeComponent build() {
      if (revenueSellTimePresenterModule == null) {
        throw new IllegalStateException(
            RevenueSellTimePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueSellTimeComponent(this);
    }

    /**
     * Null is rejected here at once, so a null argument fails at the setter, not in build.
     */
    public Builder revenueSellTimePresenterModule(
        RevenueSellTimePresenterModule revenueSellTimePresenterModule) {
      this.revenueSellTimePresenterModule =
          Preconditions.checkNotNull(revenueSellTimePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
