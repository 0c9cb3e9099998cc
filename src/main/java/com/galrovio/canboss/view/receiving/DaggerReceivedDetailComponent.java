/*
 * Dagger component that injects ReceivedDetailActivity. Its Builder must be given both a
 * ReceivedDetailPresenterModule and an AppComponent before build(). The component copies both and,
 * on inject, sets the activity's base app context and store holder, and then a newly built
 * presenter. That presenter takes the receiving service and store holder from the AppComponent and
 * its view from the module.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivedDetailComponent implements ReceivedDetailComponent {
  private AppComponent appComponent;
  private ReceivedDetailPresenterModule receivedDetailPresenterModule;
  /**
   * Private; only Builder.build creates instances, and only after both inputs are checked.
   */
  private DaggerReceivedDetailComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ReceivedDetailPresenter getReceivedDetailPresenter() {
      // Argument order is receiving service, view, store holder, matching the
      // ReceivedDetailPresenter constructor. A null from the app component throws a
      // NullPointerException carrying the message shown.
      return new ReceivedDetailPresenter(Preconditions.checkNotNull(
        appComponent.getReceivingService(), 
        "Cannot return null from a non-@Nullable component method"), ReceivedDetailPresenterModule_ProvideReceivedDetailContractViewFactory.proxyProvideReceivedDetailContractView(receivedDetailPresenterModule), Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the builder's references, so later changes to the builder do not reach this
    // component.
    this.appComponent = builder.appComponent;
    this.receivedDetailPresenterModule = builder.receivedDetailPresenterModule;
  }

  @Override
  public void inject(ReceivedDetailActivity activity) {
    injectReceivedDetailActivity(activity);
  }

  private ReceivedDetailActivity injectReceivedDetailActivity(ReceivedDetailActivity instance) {
    // The base-class fields are filled before the presenter, so the presenter field is the last
    // one set.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), 
        "Cannot return null from a non-@Nullable component method"));
    ReceivedDetailActivity_MembersInjector.injectMReceivedDetailPresenter(instance, getReceivedDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivedDetailPresenterModule receivedDetailPresenterModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    public ReceivedDetailComponent build() {  
      // A missing input is reported as an IllegalStateException naming its class; the module is
      // checked before the app component.
      if (receivedDetailPresenterModule == null) {
        throw new IllegalStateException(ReceivedDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivedDetailComponent(this);
    }

    public Builder receivedDetailPresenterModule(ReceivedDetailPresenterModule receivedDetailPresenterModule) {  
      // Null is rejected at once, so build() only finds null when this setter was never called.
      this.receivedDetailPresenterModule = Preconditions.checkNotNull(receivedDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
