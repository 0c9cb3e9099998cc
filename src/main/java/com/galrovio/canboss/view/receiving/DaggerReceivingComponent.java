/*
 * Dagger component that injects two activities, ReceivingManagentActivity and
 * ReceivingMoreReceiptActivity. The Builder must be given a ReceivingPresenterModule and an
 * AppComponent before build(). Each inject call fills the base activity's app context and store
 * holder from the AppComponent and then sets a presenter. That presenter is built from the
 * receiving service and the module's view. Both activities go through the same presenter
 * construction, but each inject call builds its own instance.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivingComponent implements ReceivingComponent {
  private AppComponent appComponent;
  private ReceivingPresenterModule receivingPresenterModule;
  /**
   * Private; only Builder.build creates the component, after its null checks.
   */
  private DaggerReceivingComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ReceivingPresenter getReceivingPresenter() {
      // A new presenter is built on each call, so the two activities never share one, though both
      // are wired to the same view from the module.
      return new ReceivingPresenter(Preconditions.checkNotNull(
        appComponent.getReceivingService(), 
        "Cannot return null from a non-@Nullable component method"), ReceivingPresenterModule_ProvideReceivingViewFactory.proxyProvideReceivingView(receivingPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Keeps only the two references from the builder.
    this.appComponent = builder.appComponent;
    this.receivingPresenterModule = builder.receivingPresenterModule;
  }

  @Override
  public void inject(ReceivingManagentActivity activity) {
    injectReceivingManagentActivity(activity);
  }

  @Override
  public void inject(ReceivingMoreReceiptActivity activity) {
    injectReceivingMoreReceiptActivity(activity);
  }

  private ReceivingManagentActivity injectReceivingManagentActivity(ReceivingManagentActivity instance) {
    // Same base-class injection as the other receiving components: app context first, then store
    // holder, each null-checked.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    // The presenter is set after the base fields.
    ReceivingManagentActivity_MembersInjector.injectMReceivingPresenter(instance, getReceivingPresenter());
    return instance;
  }

  private ReceivingMoreReceiptActivity injectReceivingMoreReceiptActivity(ReceivingMoreReceiptActivity instance) {
    // Mirrors the management-activity path above, with only the activity type differing.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    ReceivingMoreReceiptActivity_MembersInjector.injectMReceivingPresenter(instance, getReceivingPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingPresenterModule receivingPresenterModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    public ReceivingComponent build() {  
      // Missing inputs throw IllegalStateException naming the missing class; the module is checked
      // first.
      if (receivingPresenterModule == null) {
        throw new IllegalStateException(ReceivingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingComponent(this);
    }

    public Builder receivingPresenterModule(ReceivingPresenterModule receivingPresenterModule) {  
      // A null argument throws immediately, so build() only sees null for a setter never called.
      this.receivingPresenterModule = Preconditions.checkNotNull(receivingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
