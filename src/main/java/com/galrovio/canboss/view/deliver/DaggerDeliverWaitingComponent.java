/*
 * Builds the dependencies for DeliverWaitingFragment from a DeliverWaitingModule and an
 * AppComponent, which the Builder collects and build() requires. Each inject call creates a new
 * DeliverWaitingPresenter from the app component's DeliverService and the module's view. It then
 * stores that presenter in the fragment's presenter field.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDeliverWaitingComponent implements DeliverWaitingComponent {
  private AppComponent appComponent;

  private DeliverWaitingModule deliverWaitingModule;

  private DaggerDeliverWaitingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call, so no presenter is shared between injections. A null
   * DeliverService from the app component throws a NullPointerException with the given message.
   */
  private DeliverWaitingPresenter getDeliverWaitingPresenter() {
    return new DeliverWaitingPresenter(
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"),
        DeliverWaitingModule_ProvideDeliverWaitingContractViewFactory
            .proxyProvideDeliverWaitingContractView(deliverWaitingModule));
  }

  /**
   * Copies both references from the builder, which build() has already checked are non-null.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.deliverWaitingModule = builder.deliverWaitingModule;
  }

  @Override
  public void inject(DeliverWaitingFragment deliverWaitingFragment) {
    injectDeliverWaitingFragment(deliverWaitingFragment);
  }

  private DeliverWaitingFragment injectDeliverWaitingFragment(
      DeliverWaitingFragment instance) {
    DeliverWaitingFragment_MembersInjector.injectMDeliverWaitingPresenter(
        instance, getDeliverWaitingPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverWaitingModule deliverWaitingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both are missing the module is the one reported.
     */
    public DeliverWaitingComponent build() {
      if (deliverWaitingModule == null) {
        throw new IllegalStateException(
            DeliverWaitingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverWaitingComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() only catches setters that were
     * never called.
     */
    public Builder deliverWaitingModule(DeliverWaitingModule deliverWaitingModule) {
      this.deliverWaitingModule = Preconditions.checkNotNull(deliverWaitingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
