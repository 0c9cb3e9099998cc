/*
 * Builds the injector for ProfitLv3YesterdayLossActivity with Dagger. The Builder collects an
 * AppComponent and a ProfitLv3YesterdayLossPresenterModule, build() checks both, and the private
 * constructor copies them into fields. Each inject() call then fills the activity's base-class app
 * context and store holder from the AppComponent. It also gives the activity a fresh presenter
 * made from the module's contract view and the AppComponent's smart manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv3YesterdayLossActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv3YesterdayLossComponent implements ProfitLv3YesterdayLossComponent {
  /**
   * Source of the app context, store holder and smart manager service, asked again on every
   * inject; it is never replaced after build.
   */
  private AppComponent appComponent;

  /**
   * Consulted only when a presenter is made, to obtain the contract view the presenter reports
   * back to.
   */
  private ProfitLv3YesterdayLossPresenterModule profitLv3YesterdayLossPresenterModule;

  private DaggerProfitLv3YesterdayLossComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv3YesterdayLossPresenter getProfitLv3YesterdayLossPresenter() {
    return new ProfitLv3YesterdayLossPresenter(
        ProfitLv3YesterdayLossPresenterModule_ProvideProfitLv3YesterdayLossContractViewFactory.proxyProvideProfitLv3YesterdayLossContractView(profitLv3YesterdayLossPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv3YesterdayLossPresenterModule = builder.profitLv3YesterdayLossPresenterModule;
  }

  @Override
  public void inject(ProfitLv3YesterdayLossActivity activity) {
    injectProfitLv3YesterdayLossActivity(activity);
  }

  private ProfitLv3YesterdayLossActivity injectProfitLv3YesterdayLossActivity(ProfitLv3YesterdayLossActivity instance) {
    // Base-class fields are set first, then the presenter. A null from any AppComponent getter
    // stops injection with a NullPointerException from checkNotNull, leaving the later fields
    // unset.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitLv3YesterdayLossActivity_MembersInjector.injectMPresenter(instance, getProfitLv3YesterdayLossPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv3YesterdayLossPresenterModule profitLv3YesterdayLossPresenterModule;

    private Builder() {
    }

    public ProfitLv3YesterdayLossComponent build() {
      // The checks run in this order, so a builder with neither value set names the presenter
      // module in its message. The setters already refuse null, so these throws only catch a
      // setter that was never called.
      if (profitLv3YesterdayLossPresenterModule == null) {
        throw new IllegalStateException(ProfitLv3YesterdayLossPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitLv3YesterdayLossComponent(this);
    }

    public Builder profitLv3YesterdayLossPresenterModule(ProfitLv3YesterdayLossPresenterModule profitLv3YesterdayLossPresenterModule) {
      // Calling this setter twice keeps only the last module.
      this.profitLv3YesterdayLossPresenterModule = Preconditions.checkNotNull(profitLv3YesterdayLossPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
