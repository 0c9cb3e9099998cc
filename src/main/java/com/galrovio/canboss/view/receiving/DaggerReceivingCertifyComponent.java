/*
 * Dagger component that injects ReceivingCertifyActivity. The Builder needs a
 * ReceivingCertifyPresenterModule and an AppComponent, and build() refuses to run without either.
 * Inject sets the base activity's app context and store holder from the AppComponent, then gives
 * the activity a newly built presenter. That presenter is built from the receiving service and the
 * module's view, with no store holder.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivingCertifyComponent implements ReceivingCertifyComponent {
  private AppComponent appComponent;
  private ReceivingCertifyPresenterModule receivingCertifyPresenterModule;
  /**
   * Private; instances come only from Builder.build after its two checks.
   */
  private DaggerReceivingCertifyComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ReceivingCertifyPresenter getReceivingCertifyPresenter() {
      // A new presenter is built on each call, from the receiving service, null-checked, and the
      // view taken through the module's static proxy.
      return new ReceivingCertifyPresenter(Preconditions.checkNotNull(
        appComponent.getReceivingService(), 
        "Cannot return null from a non-@Nullable component method"), ReceivingCertifyPresenterModule_ProvideReceivingCertifyContractViewFactory.proxyProvideReceivingCertifyContractView(receivingCertifyPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the builder's references are kept; the builder itself is not retained.
    this.appComponent = builder.appComponent;
    this.receivingCertifyPresenterModule = builder.receivingCertifyPresenterModule;
  }

  @Override
  public void inject(ReceivingCertifyActivity activity) {
    injectReceivingCertifyActivity(activity);
  }

  private ReceivingCertifyActivity injectReceivingCertifyActivity(ReceivingCertifyActivity instance) {
    // Base-class fields go in first and the presenter last, matching the other receiving
    // components.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    ReceivingCertifyActivity_MembersInjector.injectMReceivingCertifyPresenter(instance, getReceivingCertifyPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingCertifyPresenterModule receivingCertifyPresenterModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    public ReceivingCertifyComponent build() {  
      // Missing inputs fail with an IllegalStateException naming the missing class, with the
      // module checked first.
      if (receivingCertifyPresenterModule == null) {
        throw new IllegalStateException(ReceivingCertifyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingCertifyComponent(this);
    }

    public Builder receivingCertifyPresenterModule(ReceivingCertifyPresenterModule receivingCertifyPresenterModule) {  
      // A null module throws a NullPointerException here, before build() is reached.
      this.receivingCertifyPresenterModule = Preconditions.checkNotNull(receivingCertifyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
