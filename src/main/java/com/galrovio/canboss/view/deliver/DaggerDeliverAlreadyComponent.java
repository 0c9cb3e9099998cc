/*
 * Dagger component that fills DeliverAlreadyFragment's presenter field. Its Builder must receive
 * both a DeliverAlreadyPresenterModule and an AppComponent before build succeeds. inject then
 * constructs a new DeliverAlreadyPresenter from the AppComponent's deliver service and the view
 * provided by the module, and hands it to the fragment's members injector.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDeliverAlreadyComponent implements DeliverAlreadyComponent {
  private AppComponent appComponent;

  private DeliverAlreadyPresenterModule deliverAlreadyPresenterModule;

  private DaggerDeliverAlreadyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a fresh presenter, so every injected fragment gets its own. Here the service
   * is the first argument and the view the second; a null service makes checkNotNull throw
   * NullPointerException with this message.
   */
  @SuppressWarnings("unchecked")
  private DeliverAlreadyPresenter getDeliverAlreadyPresenter() {
    return new DeliverAlreadyPresenter(
        Preconditions.checkNotNull(
            appComponent.getDeliverService(), "Cannot return null from a non-@Nullable component method"),
        DeliverAlreadyPresenterModule_ProvideDeliverAlreadyContactViewFactory
            .proxyProvideDeliverAlreadyContactView(deliverAlreadyPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies both references from the builder; build has already rejected a missing one, so later
    // calls use them without checks.
    this.appComponent = builder.appComponent;
    this.deliverAlreadyPresenterModule = builder.deliverAlreadyPresenterModule;
  }

  @Override
  public void inject(DeliverAlreadyFragment deliverAlreadyFragment) {
    injectDeliverAlreadyFragment(deliverAlreadyFragment);
  }

  private DeliverAlreadyFragment injectDeliverAlreadyFragment(
      DeliverAlreadyFragment instance) {
    DeliverAlreadyFragment_MembersInjector.injectMDeliverAlreadyPresenter(
        instance, getDeliverAlreadyPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverAlreadyPresenterModule deliverAlreadyPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so if both are missing the exception names the
     * module.
     */
    public DeliverAlreadyComponent build() {
      if (deliverAlreadyPresenterModule == null) {
        throw new IllegalStateException(
            DeliverAlreadyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverAlreadyComponent(this);
    }

    public Builder deliverAlreadyPresenterModule(
        DeliverAlreadyPresenterModule deliverAlreadyPresenterModule) {
      // checkNotNull throws NullPointerException for null, so once this setter returns the field
      // holds a real module.
      this.deliverAlreadyPresenterModule = Preconditions.checkNotNull(deliverAlreadyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
