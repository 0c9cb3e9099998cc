/*
 * Dagger component that injects ReceivingDetailActivity. The Builder must be given a
 * ReceivingDetailPresenterModule and an AppComponent. On inject, the component sets the base
 * activity's app context and store holder, then a newly built presenter, then the activity's own
 * store-holder field. The presenter takes the receiving service from the AppComponent and its view
 * from the module.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivingDetailComponent implements ReceivingDetailComponent {
  private AppComponent appComponent;
  private ReceivingDetailPresenterModule receivingDetailPresenterModule;
  /**
   * Private; instances come only from Builder.build, after both inputs are checked.
   */
  private DaggerReceivingDetailComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ReceivingDetailPresenter getReceivingDetailPresenter() {
      // A new presenter is built per call from the null-checked receiving service and the module's
      // view.
      return new ReceivingDetailPresenter(Preconditions.checkNotNull(
        appComponent.getReceivingService(), 
        "Cannot return null from a non-@Nullable component method"), ReceivingDetailPresenterModule_ProvideReceivingDetailContractViewFactory.proxyProvideReceivingDetailContractView(receivingDetailPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the two builder references; the builder is not kept.
    this.appComponent = builder.appComponent;
    this.receivingDetailPresenterModule = builder.receivingDetailPresenterModule;
  }

  @Override
  public void inject(ReceivingDetailActivity activity) {
    injectReceivingDetailActivity(activity);
  }

  private ReceivingDetailActivity injectReceivingDetailActivity(ReceivingDetailActivity instance) {
    // Base-class fields are set first, each value null-checked.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    // The presenter is injected before the activity's own store holder.
    ReceivingDetailActivity_MembersInjector.injectMReceivingDetailPresenter(instance, getReceivingDetailPresenter());
    // The store holder is written a second time, into the activity's own field, using a separate
    // getStoreHolder() call from the one at the base-class step.
    ReceivingDetailActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ReceivingDetailPresenterModule receivingDetailPresenterModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    public ReceivingDetailComponent build() {  
      // Missing inputs throw IllegalStateException naming the missing class, with the module
      // checked before the app component.
      if (receivingDetailPresenterModule == null) {
        throw new IllegalStateException(ReceivingDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingDetailComponent(this);
    }

    public Builder receivingDetailPresenterModule(ReceivingDetailPresenterModule receivingDetailPresenterModule) {  
      // Null is rejected at once, so only a setter that was never called leaves a null for build()
      // to find.
      this.receivingDetailPresenterModule = Preconditions.checkNotNull(receivingDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
