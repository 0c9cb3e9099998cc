/*
 * Dagger component that injects ReceivingCompleteDetailActivity. The Builder requires a
 * ReceivingCompleteDetailPresenterModule and an AppComponent; build() throws if either was not
 * set. Inject fills the base activity's app context and store holder from the AppComponent and
 * then a fresh presenter. That presenter takes the receiving service from the AppComponent and its
 * view from the module.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivingCompleteDetailComponent implements ReceivingCompleteDetailComponent {
  private AppComponent appComponent;
  private ReceivingCompleteDetailPresenterModule receivingCompleteDetailPresenterModule;
  /**
   * Private constructor; Builder.build is the only way in, and it has already checked both inputs.
   */
  private DaggerReceivingCompleteDetailComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ReceivingCompleteDetailPresenter getReceivingCompleteDetailPresenter() {
      // Each call returns a new presenter. A null receiving service throws a NullPointerException,
      // and the module's proxy applies the same check to the view.
      return new ReceivingCompleteDetailPresenter(Preconditions.checkNotNull(
        appComponent.getReceivingService(), 
        "Cannot return null from a non-@Nullable component method"), ReceivingCompleteDetailPresenterModule_ProvideReceivingCompleteDetailContractViewFactory.proxyProvideReceivingCompleteDetailContractView(receivingCompleteDetailPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the two references out of the builder; nothing else is set up here.
    this.appComponent = builder.appComponent;
    this.receivingCompleteDetailPresenterModule = builder.receivingCompleteDetailPresenterModule;
  }

  @Override
  public void inject(ReceivingCompleteDetailActivity activity) {
    injectReceivingCompleteDetailActivity(activity);
  }

  private ReceivingCompleteDetailActivity injectReceivingCompleteDetailActivity(ReceivingCompleteDetailActivity instance) {
    // App context and store holder are each null-checked before being written into the base
    // activity's fields.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    // The presenter is injected last, after the base-class fields.
    ReceivingCompleteDetailActivity_MembersInjector.injectMReceivingCompleteDetailPresenter(instance, getReceivingCompleteDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingCompleteDetailPresenterModule receivingCompleteDetailPresenterModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    public ReceivingCompleteDetailComponent build() {  
      // Checked before the app component, so when both are missing the error names the module.
      if (receivingCompleteDetailPresenterModule == null) {
        throw new IllegalStateException(ReceivingCompleteDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingCompleteDetailComponent(this);
    }

    public Builder receivingCompleteDetailPresenterModule(ReceivingCompleteDetailPresenterModule receivingCompleteDetailPresenterModule) {  
      // Null is refused here, so a set value is never null by the time build() runs.
      this.receivingCompleteDetailPresenterModule = Preconditions.checkNotNull(receivingCompleteDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
