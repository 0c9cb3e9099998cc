/*
 * Wires MsgDialogActivity for injection in three steps per call: build a MsgDialogPresenter around
 * the view from MsgDialogPresenterModule, set its mainService field from the AppComponent's init
 * service, then store the presenter in the activity's mMsgPresenter field. The Builder must
 * receive both the module and the AppComponent, or build throws IllegalStateException.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMsgDialogComponent implements MsgDialogComponent {
  private MsgDialogPresenterModule msgDialogPresenterModule;

  private AppComponent appComponent;

  private DaggerMsgDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction and field injection are separate steps. The presenter gets its view through the
   * constructor and mainService only afterwards, so none of its request methods may run before
   * injectMsgDialogPresenter returns.
   */
  private MsgDialogPresenter getMsgDialogPresenter() {
    return injectMsgDialogPresenter(
        MsgDialogPresenter_Factory.newMsgDialogPresenter(
            MsgDialogPresenterModule_ProvideMsgDialogContractViewFactory
                .proxyProvideMsgDialogContractView(msgDialogPresenterModule)));
  }

  private void initialize(final Builder builder) {
    this.msgDialogPresenterModule = builder.msgDialogPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MsgDialogActivity msgDialogActivity) {
    injectMsgDialogActivity(msgDialogActivity);
  }

  private MsgDialogPresenter injectMsgDialogPresenter(MsgDialogPresenter instance) {
    // The init service becomes the presenter's mainService. A null value fails here with a
    // NullPointerException rather than surfacing later as a failed request.
    MsgDialogPresenter_MembersInjector.injectMainService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getInitService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MsgDialogActivity injectMsgDialogActivity(MsgDialogActivity instance) {
    MsgDialogActivity_MembersInjector.injectMMsgPresenter(instance, getMsgDialogPresenter());
    return instance;
  }

  public static final class Builder {
    private MsgDialogPresenterModule msgDialogPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The order of the checks decides the message: if both inputs are missing, the module's name
     * is the one reported.
     */
    public MsgDialogComponent build() {
      if (msgDialogPresenterModule == null) {
        throw new IllegalStateException(
            MsgDialogPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgDialogComponent(this);
    }

    public Builder msgDialogPresenterModule(MsgDialogPresenterModule msgDialogPresenterModule) {
      this.msgDialogPresenterModule = Preconditions.checkNotNull(msgDialogPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
