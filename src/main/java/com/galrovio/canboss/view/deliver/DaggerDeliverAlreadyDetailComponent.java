/*
 * Dagger component that prepares a DeliverAlreadyDetailActivity. Its Builder collects a
 * DeliverAlreadyDetailPresenterModule and an AppComponent, and build refuses to proceed unless
 * both are set. inject fills the fields the activity gets from BaseTitleActivity, the app context
 * and store holder, then the activity's own presenter, which is built anew from the module's view
 * and the AppComponent's deliver service.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeliverAlreadyDetailComponent implements DeliverAlreadyDetailComponent {
  private DeliverAlreadyDetailPresenterModule deliverAlreadyDetailPresenterModule;

  private AppComponent appComponent;

  private DaggerDeliverAlreadyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call. The module's view is the first constructor argument and
   * the deliver service the second; a null service from AppComponent throws NullPointerException
   * with the message shown.
   */
  @SuppressWarnings("unchecked")
  private DeliverAlreadyDetailPresenter getDeliverAlreadyDetailPresenter() {
    return new DeliverAlreadyDetailPresenter(
        DeliverAlreadyDetailPresenterModule_ProvideDeliverAlreadyDetailContractViewFactory
            .proxyProvideDeliverAlreadyDetailContractView(deliverAlreadyDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Build has already verified both values, so these fields are non-null for the component's
    // lifetime.
    this.appComponent = builder.appComponent;
    this.deliverAlreadyDetailPresenterModule = builder.deliverAlreadyDetailPresenterModule;
  }

  @Override
  public void inject(DeliverAlreadyDetailActivity deliverAlreadyDetailActivity) {
    injectDeliverAlreadyDetailActivity(deliverAlreadyDetailActivity);
  }

  private DeliverAlreadyDetailActivity injectDeliverAlreadyDetailActivity(
      DeliverAlreadyDetailActivity instance) {
    // Base-class fields are set before the subclass presenter. Each AppComponent getter result is
    // checked, and a null one throws NullPointerException, leaving that field and every later one
    // unset.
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
    // Runs last, after the inherited fields, so the presenter is assigned only once the app
    // context and store holder are in place.
    DeliverAlreadyDetailActivity_MembersInjector.injectMDeliverAlreadyDetailPresenter(
        instance, getDeliverAlreadyDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverAlreadyDetailPresenterModule deliverAlreadyDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset dependency, checking the module before
     * AppComponent.
     */
    public DeliverAlreadyDetailComponent build() {
      if (deliverAlreadyDetailPresenterModule == null) {
        throw new IllegalStateException(
            DeliverAlreadyDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverAlreadyDetailComponent(this);
    }

    public Builder deliverAlreadyDetailPresenterModule(
        DeliverAlreadyDetailPresenterModule deliverAlreadyDetailPresenterModule) {
      // Rejects null immediately with NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.deliverAlreadyDetailPresenterModule =
          Preconditions.checkNotNull(deliverAlreadyDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
