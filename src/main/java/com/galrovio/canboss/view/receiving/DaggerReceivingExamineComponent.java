/*
 * Builds the dependency graph for ReceivingExamineActivity. A Builder collects an AppComponent and
 * a ReceivingExaminePresenterModule, and build() refuses to continue unless both are set. Each
 * inject call first fills the activity's base-class app context and store holder from the
 * AppComponent. It then fills the presenter field with a new ReceivingExaminePresenter, built from
 * the AppComponent's receiving service and the view supplied by the module.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivingExamineComponent implements ReceivingExamineComponent {
  private AppComponent appComponent;

  private ReceivingExaminePresenterModule receivingExaminePresenterModule;

  private DaggerReceivingExamineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so every inject call creates a separate presenter. A null receiving
   * service from the AppComponent becomes a NullPointerException carrying the quoted message
   * instead of being passed on.
   */
  private ReceivingExaminePresenter getReceivingExaminePresenter() {
    return new ReceivingExaminePresenter(
        Preconditions.checkNotNull(
            appComponent.getReceivingService(), "Cannot return null from a non-@Nullable component method"),
        ReceivingExaminePresenterModule_ProvideReceivingExamineContractViewFactory.proxyProvideReceivingExamineContractView(
            receivingExaminePresenterModule));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.receivingExaminePresenterModule = builder.receivingExaminePresenterModule;
  }

  @Override
  public void inject(ReceivingExamineActivity activity) {
    injectReceivingExamineActivity(activity);
  }

  /**
   * The base-class members are set before the presenter, and the same instance that was passed in
   * is returned.
   */
  private ReceivingExamineActivity injectReceivingExamineActivity(
      ReceivingExamineActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ReceivingExamineActivity_MembersInjector.injectMReceivingExamineDetailPresenter(
        instance, getReceivingExaminePresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingExaminePresenterModule receivingExaminePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so when neither value was set the exception names
     * ReceivingExaminePresenterModule.
     */
    public ReceivingExamineComponent build() {
      if (receivingExaminePresenterModule == null) {
        throw new IllegalStateException(
            ReceivingExaminePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivingExamineComponent(this);
    }

    public Builder receivingExaminePresenterModule(
        ReceivingExaminePresenterModule receivingExaminePresenterModule) {
      // Both setters reject null at once, so the checks in build() only catch a value that was
      // never set.
      this.receivingExaminePresenterModule = Preconditions.checkNotNull(receivingExaminePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
