/*
 * Dagger component that fills a ProfitActivateDetailActivity's injected fields from an
 * AppComponent and a ProfitActivateDetailPresenterModule. The Builder requires both parts before
 * build succeeds. inject sets the app context and store holder on the activity's base class, then
 * a new ProfitActivateDetailPresenter. That presenter is made from the module's view, the smart
 * manager service and the store holder, and is set directly with no module step around it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitActivateDetailComponent implements ProfitActivateDetailComponent {
  private AppComponent appComponent;

  private ProfitActivateDetailPresenterModule profitActivateDetailPresenterModule;

  private DaggerProfitActivateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Argument order is the module's view, then the service, then the store holder; the store holder
   * comes from the same AppComponent getter the base class receives. A new presenter is made per
   * call.
   */
  private ProfitActivateDetailPresenter getProfitActivateDetailPresenter() {
    return new ProfitActivateDetailPresenter(
        ProfitActivateDetailPresenterModule_ProvideProfitActivateDetailContractViewFactory
            .proxyProvideProfitActivateDetailContractView(profitActivateDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getSmartManagerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the Builder's parts; both were already checked for null and presence.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitActivateDetailPresenterModule = builder.profitActivateDetailPresenterModule;
  }

  @Override
  public void inject(ProfitActivateDetailActivity activity) {
    injectProfitActivateDetailActivity(activity);
  }

  private ProfitActivateDetailActivity injectProfitActivateDetailActivity(
      ProfitActivateDetailActivity instance) {
    // The base-class fields are set first; a null from either getter throws NullPointerException
    // with the quoted message.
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
    // The concrete presenter is injected as made, into the activity's mPresenter field.
    ProfitActivateDetailActivity_MembersInjector.injectMPresenter(
        instance, getProfitActivateDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ProfitActivateDetailPresenterModule profitActivateDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set first, otherwise IllegalStateException names the missing class.
     */
    public ProfitActivateDetailComponent build() {
      if (profitActivateDetailPresenterModule == null) {
        throw new IllegalStateException(
            ProfitActivateDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitActivateDetailComponent(this);
    }

    public Builder profitActivateDetailPresenterModule(
        ProfitActivateDetailPresenterModule profitActivateDetailPresenterModule) {
      // Null is rejected when passed, not deferred to build.
      this.profitActivateDetailPresenterModule =
          Preconditions.checkNotNull(profitActivateDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
