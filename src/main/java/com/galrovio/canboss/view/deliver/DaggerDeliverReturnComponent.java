/*
 * Dagger component that fills DeliverReturnFragment's presenter field. The Builder needs a
 * DeliverReturnPresenterModule and an AppComponent, and build rejects a missing one. Each inject
 * call creates a new DeliverReturnPresenter from the module's view and the AppComponent's deliver
 * service and passes it to the fragment's members injector.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDeliverReturnComponent implements DeliverReturnComponent {
  private DeliverReturnPresenterModule deliverReturnPresenterModule;

  private AppComponent appComponent;

  private DaggerDeliverReturnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View first, deliver service second; a null service throws NullPointerException with this
   * message, and every call yields a separate presenter.
   */
  @SuppressWarnings("unchecked")
  private DeliverReturnPresenter getDeliverReturnPresenter() {
    return new DeliverReturnPresenter(
        DeliverReturnPresenterModule_ProvideDeliverReturnContractViewFactory
            .proxyProvideDeliverReturnContractView(deliverReturnPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both values were checked in build, so no null test is needed when they are used here.
    this.deliverReturnPresenterModule = builder.deliverReturnPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DeliverReturnFragment deliverReturnFragment) {
    injectDeliverReturnFragment(deliverReturnFragment);
  }

  private DeliverReturnFragment injectDeliverReturnFragment(
      DeliverReturnFragment instance) {
    // Only the presenter field is injected; no base-class fields are set for this fragment.
    DeliverReturnFragment_MembersInjector.injectMDeliverReturnPresenter(
        instance, getDeliverReturnPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverReturnPresenterModule deliverReturnPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the message names the
     * module.
     */
    public DeliverReturnComponent build() {
      if (deliverReturnPresenterModule == null) {
        throw new IllegalStateException(
            DeliverReturnPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverReturnComponent(this);
    }

    public Builder deliverReturnPresenterModule(
        DeliverReturnPresenterModule deliverReturnPresenterModule) {
      // Null is rejected at once with NullPointerException, so an assigned field is never null.
      this.deliverReturnPresenterModule = Preconditions.checkNotNull(deliverReturnPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
