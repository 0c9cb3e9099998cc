/*
 * Assembles the dependencies of DeliverWaitingMaterialDetailActivity from an AppComponent and a
 * DeliverWaitingMaterialDetailPresenterModule, both required before build() succeeds. On inject it
 * fills the base title activity's app context and store holder from the app component. It then
 * sets a newly built presenter that combines the module's view with the app component's
 * DeliverService. If any of these app-component values is null, injection stops with a
 * NullPointerException.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDeliverWaitingMaterialDetailComponent
    implements DeliverWaitingMaterialDetailComponent {
  private AppComponent appComponent;

  private DeliverWaitingMaterialDetailPresenterModule deliverWaitingMaterialDetailPresenterModule;

  private DaggerDeliverWaitingMaterialDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the view first and the service second, the reverse of the waiting-fragment presenter. A
   * new presenter is built on each call.
   */
  private DeliverWaitingMaterialDetailPresenter getDeliverWaitingMaterialDetailPresenter() {
    return new DeliverWaitingMaterialDetailPresenter(
        DeliverWaitingMaterialDetailPresenterModule_ProvideDeliverWaitingMaterialDetailContractViewFactory
            .proxyProvideDeliverWaitingMaterialDetailContractView(
                deliverWaitingMaterialDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.deliverWaitingMaterialDetailPresenterModule =
        builder.deliverWaitingMaterialDetailPresenterModule;
  }

  @Override
  public void inject(DeliverWaitingMaterialDetailActivity deliverWaitingMaterialDetailActivity) {
    injectDeliverWaitingMaterialDetailActivity(deliverWaitingMaterialDetailActivity);
  }

  /**
   * Sets the BaseTitleActivity fields first and the activity's own presenter field last, then
   * returns the same instance it was given.
   */
  private DeliverWaitingMaterialDetailActivity injectDeliverWaitingMaterialDetailActivity(
      DeliverWaitingMaterialDetailActivity instance) {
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
    DeliverWaitingMaterialDetailActivity_MembersInjector.injectMPresenter(
        instance, getDeliverWaitingMaterialDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverWaitingMaterialDetailPresenterModule
        deliverWaitingMaterialDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a component never exists with a null module or app
     * component.
     */
    public DeliverWaitingMaterialDetailComponent build() {
      if (deliverWaitingMaterialDetailPresenterModule == null) {
        throw new IllegalStateException(
            DeliverWaitingMaterialDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverWaitingMaterialDetailComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull, which throws a NullPointerException.
     */
    public Builder deliverWaitingMaterialDetailPresenterModule(
        DeliverWaitingMaterialDetailPresenterModule deliverWaitingMaterialDetailPresenterModule) {
      this.deliverWaitingMaterialDetailPresenterModule =
          Preconditions.checkNotNull(deliverWaitingMaterialDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
