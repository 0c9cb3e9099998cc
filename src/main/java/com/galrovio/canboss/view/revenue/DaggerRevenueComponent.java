/*
 * Injects a RevenueActivity with its app context, store holder and RevenuePresenter. It draws
 * shared services from an AppComponent and the screen's view from a RevenuePresenterModule. A
 * caller configures the Builder with both, calls build, and then calls inject once per activity
 * instance. Every injection constructs another presenter, because none is kept.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRevenueComponent implements RevenueComponent {

  private AppComponent appComponent;
  private RevenuePresenterModule revenuePresenterModule;

  private DaggerRevenueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service and the view go in as constructor arguments, so the presenter is complete the
   * moment it exists and needs no member-injection step. A null service from AppComponent raises
   * NullPointerException before the constructor runs.
   */
  private RevenuePresenter getRevenuePresenter() {
    return new RevenuePresenter(
        Preconditions.checkNotNull(
            appComponent.getRevenueService(),
            "Cannot return null from a non-@Nullable component method"),
        RevenuePresenterModule_ProvideRevenueContractViewFactory
            .proxyProvideRevenueContractView(revenuePresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.revenuePresenterModule = builder.revenuePresenterModule;
  }

  @Override
  public void inject(RevenueActivity activity) {
    injectRevenueActivity(activity);
  }

  /**
   * The BaseTitleActivity fields are filled first, then the activity's own fields. The app context
   * is fetched from AppComponent twice: once for the base-class field and once for the
   * RevenueActivity field.
   */
  private RevenueActivity injectRevenueActivity(RevenueActivity instance) {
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
    RevenueActivity_MembersInjector.injectMPresenter(instance, getRevenuePresenter());
    RevenueActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RevenuePresenterModule revenuePresenterModule;
    private AppComponent appComponent;
    private Builder() {
    }
    /**
     * The module is checked before AppComponent. If neither was set, the exception names
     * RevenuePresenterModule.
     */
    public RevenueComponent build() {
      if (revenuePresenterModule == null) {
        throw new IllegalStateException(RevenuePresenterModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent==null){
        throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
      }
      return new DaggerRevenueComponent(this);
    }
    /**
     * checkNotNull rejects null at once. Calling the setter again replaces the earlier module.
     */
    public Builder revenuePresenterModule(RevenuePresenterModule revenuePresenterModule) {
      this.revenuePresenterModule = Preconditions.checkNotNull(revenuePresenterModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
