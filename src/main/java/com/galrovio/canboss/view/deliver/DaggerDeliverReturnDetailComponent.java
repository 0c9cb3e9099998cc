/*
 * Dagger component that prepares a DeliverReturnDetailActivity. Its Builder takes a
 * DeliverReturnDetailPresenterModule and an AppComponent, and build throws unless both were given.
 * inject first sets the fields inherited from BaseTitleActivity, the app context and store holder,
 * from AppComponent, then assigns a newly built DeliverReturnDetailPresenter that combines the
 * module's view with the deliver service.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeliverReturnDetailComponent implements DeliverReturnDetailComponent {
  private AppComponent appComponent;

  private DeliverReturnDetailPresenterModule deliverReturnDetailPresenterModule;

  private DaggerDeliverReturnDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a separate presenter on each call, passing the module's view before the deliver
   * service; if AppComponent returns a null service, checkNotNull throws NullPointerException with
   * this message.
   */
  @SuppressWarnings("unchecked")
  private DeliverReturnDetailPresenter getDeliverReturnDetailPresenter() {
    return new DeliverReturnDetailPresenter(
        DeliverReturnDetailPresenterModule_ProvideDeliverReturnDetailContractViewFactory
            .proxyProvideDeliverReturnDetailContractView(deliverReturnDetailPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The values come from a builder whose build step already rejected null, so they stay non-null
    // afterwards.
    this.appComponent = builder.appComponent;
    this.deliverReturnDetailPresenterModule = builder.deliverReturnDetailPresenterModule;
  }

  @Override
  public void inject(DeliverReturnDetailActivity deliverReturnDetailActivity) {
    injectDeliverReturnDetailActivity(deliverReturnDetailActivity);
  }

  private DeliverReturnDetailActivity injectDeliverReturnDetailActivity(
      DeliverReturnDetailActivity instance) {
    // Inherited fields are filled before the presenter. A null from either AppComponent getter
    // throws NullPointerException and stops injection partway, leaving the remaining fields unset.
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
    // Runs after the base-class fields, so the presenter is assigned only when both of those
    // succeeded.
    DeliverReturnDetailActivity_MembersInjector.injectMDeliverReturnDetailPresenter(
        instance, getDeliverReturnDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverReturnDetailPresenterModule deliverReturnDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and AppComponent second; the first missing one is named in the
     * IllegalStateException.
     */
    public DeliverReturnDetailComponent build() {
      if (deliverReturnDetailPresenterModule == null) {
        throw new IllegalStateException(
            DeliverReturnDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverReturnDetailComponent(this);
    }

    public Builder deliverReturnDetailPresenterModule(
        DeliverReturnDetailPresenterModule deliverReturnDetailPresenterModule) {
      // checkNotNull throws NullPointerException for null, so only a setter that was never called
      // can leave this field empty before build.
      this.deliverReturnDetailPresenterModule =
          Preconditions.checkNotNull(deliverReturnDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
