/*
 * Dagger component that prepares a DeliverSubmitActivity. Its Builder needs a
 * DeliverSubmitPresenterModule and an AppComponent, and build rejects a missing one. inject sets
 * the app context and store holder inherited from BaseTitleActivity, then a new
 * DeliverSubmitPresenter built from the module's view and AppComponent's deliver service.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeliverSubmitComponent implements DeliverSubmitComponent {
  private AppComponent appComponent;

  private DeliverSubmitPresenterModule deliverSubmitPresenterModule;

  private DaggerDeliverSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call returns a separate presenter, with the module's view before the service; a null
   * service throws NullPointerException with the message shown.
   */
  @SuppressWarnings("unchecked")
  private DeliverSubmitPresenter getDeliverSubmitPresenter() {
    return new DeliverSubmitPresenter(
        DeliverSubmitPresenterModule_ProvideDeliverSubmitContractViewFactory
            .proxyProvideDeliverSubmitContractView(deliverSubmitPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Values taken from the builder were checked in build, so they are non-null here.
    this.appComponent = builder.appComponent;
    this.deliverSubmitPresenterModule = builder.deliverSubmitPresenterModule;
  }

  @Override
  public void inject(DeliverSubmitActivity deliverSubmitActivity) {
    injectDeliverSubmitActivity(deliverSubmitActivity);
  }

  private DeliverSubmitActivity injectDeliverSubmitActivity(
      DeliverSubmitActivity instance) {
    // Inherited fields are set before the presenter; a null from AppComponent throws
    // NullPointerException and leaves the later fields unset.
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
    // Runs last, so the presenter is assigned only after both base-class fields were set.
    DeliverSubmitActivity_MembersInjector.injectMDeliverSubmitPresenter(
        instance, getDeliverSubmitPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverSubmitPresenterModule deliverSubmitPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module checked first, then AppComponent; the IllegalStateException names the first missing
     * type.
     */
    public DeliverSubmitComponent build() {
      if (deliverSubmitPresenterModule == null) {
        throw new IllegalStateException(
            DeliverSubmitPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverSubmitComponent(this);
    }

    public Builder deliverSubmitPresenterModule(
        DeliverSubmitPresenterModule deliverSubmitPresenterModule) {
      // checkNotNull rejects null with NullPointerException, so build's null test only catches a
      // setter that was never called.
      this.deliverSubmitPresenterModule = Preconditions.checkNotNull(deliverSubmitPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
