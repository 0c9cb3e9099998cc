/*
 * Wires MsgFragment for injection. The Builder collects an AppComponent and a MsgPresenterModule,
 * and it refuses to build unless both are set. Each inject call builds a new MsgPresenter from the
 * app component's init service and the view the module provides, then stores it in the fragment's
 * presenter field.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMsgComponent implements MsgComponent {
  /**
   * Supplies the init service for every presenter this component creates. It is set once from the
   * builder.
   */
  private AppComponent appComponent;

  private MsgPresenterModule msgPresenterModule;

  private DaggerMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per inject call, so each injected fragment gets its own presenter. A null init
   * service fails here with a NullPointerException carrying the given message, so no presenter is
   * ever built around null.
   */
  private MsgPresenter getMsgPresenter() {
    return new MsgPresenter(
        Preconditions.checkNotNull(
            appComponent.getInitService(),
            "Cannot return null from a non-@Nullable component method"),
        MsgPresenterModule_ProvideMsgViewFactory.proxyProvideMsgView(msgPresenterModule));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.msgPresenterModule = builder.msgPresenterModule;
  }

  @Override
  public void inject(MsgFragment msgFragment) {
    injectMsgFragment(msgFragment);
  }

  private MsgFragment injectMsgFragment(MsgFragment instance) {
    MsgFragment_MembersInjector.injectMMsgPresenter(instance, getMsgPresenter());
    return instance;
  }

  public static final class Builder {
    private MsgPresenterModule msgPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a component never exists with a missing dependency.
     * The setters already reject null arguments.
     */
    public MsgComponent build() {
      if (msgPresenterModule == null) {
        throw new IllegalStateException(
            MsgPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }

    public Builder msgPresenterModule(MsgPresenterModule msgPresenterModule) {
      this.msgPresenterModule = Preconditions.checkNotNull(msgPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
