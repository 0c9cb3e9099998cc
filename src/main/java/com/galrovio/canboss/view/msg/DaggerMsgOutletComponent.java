/*
 * Injects MsgOutletActivity with the application context and store holder taken from an
 * AppComponent, filling the fields that BaseTitleActivity_MembersInjector writes. No presenter is
 * created here. The AppComponent is the only required input, and build throws
 * IllegalStateException if it was never set.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMsgOutletComponent implements MsgOutletComponent {
  private AppComponent appComponent;

  private DaggerMsgOutletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MsgOutletActivity msgOutletActivity) {
    injectMsgOutletActivity(msgOutletActivity);
  }

  /**
   * Both values are read from the AppComponent on every inject call and null-checked. A null from
   * either getter aborts injection with a NullPointerException before the activity is returned.
   */
  private MsgOutletActivity injectMsgOutletActivity(MsgOutletActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MsgOutletComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgOutletComponent(this);
    }

    /**
     * Checks only that the module is non-null and does not store it, since nothing in this
     * component reads it. Callers can leave this call out.
     */
    @Deprecated
    public Builder msgOutletPresenterModule(MsgOutletPresenterModule msgOutletPresenterModule) {
      Preconditions.checkNotNull(msgOutletPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
