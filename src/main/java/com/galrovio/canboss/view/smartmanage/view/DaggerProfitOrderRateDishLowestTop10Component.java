/*
 * Wires a ProfitOrderRateDishLowestTop10Activity with Dagger. The caller hands a presenter module
 * and the shared AppComponent to Builder and then calls inject. The component keeps both
 * references for its lifetime. Each inject fills the activity's base fields from AppComponent and
 * then gives it a newly built presenter. That presenter is made from the module's view and the
 * smart manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitOrderRateDishLowestTop10Component implements ProfitOrderRateDishLowestTop10Component {
  private ProfitOrderRateDishLowestTop10PresenterModule profitOrderRateDishLowestTop10PresenterModule;

  private AppComponent appComponent;

  private DaggerProfitOrderRateDishLowestTop10Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so two injections produce two separate presenters. A null service from
   * AppComponent is rejected with a NullPointerException carrying the message shown.
   */
  private ProfitOrderRateDishLowestTop10Presenter getProfitOrderRateDishLowestTop10Presenter() {
    return new ProfitOrderRateDishLowestTop10Presenter(ProfitOrderRateDishLowestTop10PresenterModule_ProvideProfitOrderRateDishLowestTop10ContractViewFactory.proxyProvideProfitOrderRateDishLowestTop10ContractView(profitOrderRateDishLowestTop10PresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both values are non-null here because build checks them before this constructor can run.
    this.appComponent = builder.appComponent;
    this.profitOrderRateDishLowestTop10PresenterModule = builder.profitOrderRateDishLowestTop10PresenterModule;
  }

  @Override
  public void inject(ProfitOrderRateDishLowestTop10Activity activity) {
    injectProfitOrderRateDishLowestTop10Activity(activity);
  }

  private ProfitOrderRateDishLowestTop10Activity injectProfitOrderRateDishLowestTop10Activity(ProfitOrderRateDishLowestTop10Activity instance) {
    // The app context and store holder are set before the presenter. AppComponent is queried only
    // now, at injection time, and never when the component is built.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitOrderRateDishLowestTop10Activity_MembersInjector.injectMPresenter(instance, getProfitOrderRateDishLowestTop10Presenter());
    return instance;
  }

  public static final class Builder {
    private ProfitOrderRateDishLowestTop10PresenterModule profitOrderRateDishLowestTop10PresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ProfitOrderRateDishLowestTop10Component build() {
      // If neither value was set, this check runs first, so the error names the module rather than
      // AppComponent.
      if (profitOrderRateDishLowestTop10PresenterModule == null) {
        throw new IllegalStateException(ProfitOrderRateDishLowestTop10PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitOrderRateDishLowestTop10Component(this);
    }

    public Builder profitOrderRateDishLowestTop10PresenterModule(ProfitOrderRateDishLowestTop10PresenterModule profitOrderRateDishLowestTop10PresenterModule) {
      // A null argument fails at once with a NullPointerException. A second call replaces the
      // earlier module.
      this.profitOrderRateDishLowestTop10PresenterModule = Preconditions.checkNotNull(profitOrderRateDishLowestTop10PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
