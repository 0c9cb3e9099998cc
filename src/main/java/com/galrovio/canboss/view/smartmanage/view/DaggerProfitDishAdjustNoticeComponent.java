/*
 * Dagger component that fills a ProfitDishAdjustNoticeActivity's injected fields from an
 * AppComponent and a ProfitDishAdjustNoticePresenterModule. The Builder stores both parts,
 * rejecting null, and build throws unless both were given. inject sets the app context and store
 * holder on the activity's base class, then a new ProfitDishAdjustNoticePresenter. That presenter
 * is made from the module's view and the smart manager service and is set directly into the
 * activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitDishAdjustNoticeComponent
    implements ProfitDishAdjustNoticeComponent {
  private AppComponent appComponent;

  private ProfitDishAdjustNoticePresenterModule profitDishAdjustNoticePresenterModule;

  private DaggerProfitDishAdjustNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module and the service from the AppComponent, in that order. Each call
   * makes a new presenter, so nothing is shared between injections.
   */
  private ProfitDishAdjustNoticePresenter getProfitDishAdjustNoticePresenter() {
    return new ProfitDishAdjustNoticePresenter(
        ProfitDishAdjustNoticePresenterModule_ProvideProfitDishAdjustNoticeContractViewFactory
            .proxyProvideProfitDishAdjustNoticeContractView(
                profitDishAdjustNoticePresenterModule),
        Preconditions.checkNotNull(
            appComponent.getSmartManagerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the Builder's parts; after build both are known to be non-null.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitDishAdjustNoticePresenterModule = builder.profitDishAdjustNoticePresenterModule;
  }

  @Override
  public void inject(ProfitDishAdjustNoticeActivity activity) {
    injectProfitDishAdjustNoticeActivity(activity);
  }

  private ProfitDishAdjustNoticeActivity injectProfitDishAdjustNoticeActivity(
      ProfitDishAdjustNoticeActivity instance) {
    // A null app context or store holder from the AppComponent throws NullPointerException with
    // the quoted message, before the presenter is made.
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
    // The concrete presenter goes straight into the activity's mPresenter field, without a module
    // provider in between.
    ProfitDishAdjustNoticeActivity_MembersInjector.injectMPresenter(
        instance, getProfitDishAdjustNoticePresenter());
    return instance;
  }

  public static final class Builder {
    private ProfitDishAdjustNoticePresenterModule profitDishAdjustNoticePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Build order of checks is module first, then AppComponent; the first missing part is the one
     * named in the IllegalStateException.
     */
    public ProfitDishAdjustNoticeComponent build() {
      if (profitDishAdjustNoticePresenterModule == null) {
        throw new IllegalStateException(
            ProfitDishAdjustNoticePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitDishAdjustNoticeComponent(this);
    }

    public Builder profitDishAdjustNoticePresenterModule(
        ProfitDishAdjustNoticePresenterModule profitDishAdjustNoticePresenterModule) {
      // Null is refused at once, so a set part is never null.
      this.profitDishAdjustNoticePresenterModule =
          Preconditions.checkNotNull(profitDishAdjustNoticePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
