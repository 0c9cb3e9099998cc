/*
 * Wires a ProfitGrossRateDishLowestTop10Activity to its dependencies. A Builder must receive both
 * an AppComponent and a presenter module before build() succeeds, and the component then keeps
 * both references. On each inject call, the activity's app context and store holder come from the
 * AppComponent. Its presenter is constructed fresh from the module's view and the smart-manager
 * service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitGrossRateDishLowestTop10Component implements ProfitGrossRateDishLowestTop10Component {
  /**
   * Read on every injection; nothing fetched from it is stored in this component.
   */
  private AppComponent appComponent;

  private ProfitGrossRateDishLowestTop10PresenterModule profitGrossRateDishLowestTop10PresenterModule;

  private DaggerProfitGrossRateDishLowestTop10Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes only the view and the smart-manager service, so the store holder reaches the activity
   * through the base-class injector alone. A new presenter is made on each call.
   */
  private ProfitGrossRateDishLowestTop10Presenter getProfitGrossRateDishLowestTop10Presenter() {
    return new ProfitGrossRateDishLowestTop10Presenter(
        ProfitGrossRateDishLowestTop10PresenterModule_ProvideProfitGrossRateDishLowestTop10ContractViewFactory
            .proxyProvideProfitGrossRateDishLowestTop10ContractView(profitGrossRateDishLowestTop10PresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitGrossRateDishLowestTop10PresenterModule = builder.profitGrossRateDishLowestTop10PresenterModule;
  }

  @Override
  public void inject(ProfitGrossRateDishLowestTop10Activity activity) {
    injectProfitGrossRateDishLowestTop10Activity(activity);
  }

  /**
   * Fills the base-class fields before creating and assigning the presenter. Any null returned by
   * the AppComponent stops injection partway with a NullPointerException.
   */
  private ProfitGrossRateDishLowestTop10Activity injectProfitGrossRateDishLowestTop10Activity(
      ProfitGrossRateDishLowestTop10Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitGrossRateDishLowestTop10Activity_MembersInjector.injectMPresenter(instance, getProfitGrossRateDishLowestTop10Presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitGrossRateDishLowestTop10PresenterModule profitGrossRateDishLowestTop10PresenterModule;

    private Builder() {
    }

    public ProfitGrossRateDishLowestTop10Component build() {
      // If both values are missing, the module check fires first, so the message names the module
      // rather than AppComponent.
      if (profitGrossRateDishLowestTop10PresenterModule == null) {
        throw new IllegalStateException(ProfitGrossRateDishLowestTop10PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, whose references the constructor copies. Calling build() twice
      // therefore yields two components that share the same module and AppComponent.
      return new DaggerProfitGrossRateDishLowestTop10Component(this);
    }

    public Builder profitGrossRateDishLowestTop10PresenterModule(
        ProfitGrossRateDishLowestTop10PresenterModule profitGrossRateDishLowestTop10PresenterModule) {
      // Null is refused here rather than in build(), so a later build() failure always means the
      // setter was skipped.
      this.profitGrossRateDishLowestTop10PresenterModule = Preconditions.checkNotNull(profitGrossRateDishLowestTop10PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
