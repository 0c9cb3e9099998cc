/*
 * Wires a ReceivingCompletedFragment to a new ReceivingCompletedPresenter. The Builder collects an
 * AppComponent and a ReceivingCompletedPresenterModule, and build() refuses to continue unless
 * both are set. inject() then constructs the presenter from the app component's receiving service
 * plus the view the module provides, and stores it in the fragment's field. Every inject call
 * constructs a new presenter; nothing is kept between calls.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceivingCompletedComponent implements ReceivingCompletedComponent {
  private AppComponent appComponent;

  private ReceivingCompletedPresenterModule receivingCompletedPresenterModule;

  private DaggerReceivingCompletedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built by constructor. A null receiving service from the app component makes
   * checkNotNull throw NullPointerException with the given message. The view comes from the module
   * through the factory's proxy method.
   */
  private ReceivingCompletedPresenter getReceivingCompletedPresenter() {
    return new ReceivingCompletedPresenter(Preconditions.checkNotNull(appComponent.getReceivingService(), "Cannot return null from a non-@Nullable component method"), ReceivingCompletedPresenterModule_ProvideReceivingCompletedContractViewFactory.proxyProvideReceivingCompletedContractView(receivingCompletedPresenterModule));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.receivingCompletedPresenterModule = builder.receivingCompletedPresenterModule;
  }

  @Override
  public void inject(ReceivingCompletedFragment receivingCompletedFragment) {
    injectReceivingCompletedFragment(receivingCompletedFragment);
  }

  private ReceivingCompletedFragment injectReceivingCompletedFragment(ReceivingCompletedFragment instance) {
    ReceivingCompletedFragment_MembersInjector.injectMReceivingCompletedPresenter(instance, getReceivingCompletedPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingCompletedPresenterModule receivingCompletedPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. Checking here makes a missing one fail at build time with
     * IllegalStateException naming the absent type, instead of as a NullPointerException later
     * inside inject.
     */
    public ReceivingCompletedComponent build() {
      if (receivingCompletedPresenterModule == null) {
        throw new IllegalStateException(ReceivingCompletedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingCompletedComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than surfacing later in build().
     */
    public Builder receivingCompletedPresenterModule(ReceivingCompletedPresenterModule receivingCompletedPresenterModule) {
      this.receivingCompletedPresenterModule = Preconditions.checkNotNull(receivingCompletedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
