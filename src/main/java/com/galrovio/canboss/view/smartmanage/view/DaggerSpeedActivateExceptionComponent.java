/*
 * Supplies a SpeedActivateExceptionActivity with an app context, a store holder and a presenter
 * through Dagger. Builder gathers a presenter module and the shared AppComponent, and build throws
 * IllegalStateException if either is missing. The component holds both for its lifetime. Each
 * inject call builds a fresh presenter from the module's view plus the smart manager service and
 * store holder from AppComponent, and assigns it after the base-class fields.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedActivateExceptionComponent implements SpeedActivateExceptionComponent {
  private SpeedActivateExceptionPresenterModule speedActivateExceptionPresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedActivateExceptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedActivateExceptionPresenter getSpeedActivateExceptionPresenter() {
    // No instance is reused, so every injection gets its own presenter. Each AppComponent getter
    // result passes through checkNotNull, which turns a null into a NullPointerException with the
    // shown message.
    return new SpeedActivateExceptionPresenter(SpeedActivateExceptionPresenterModule_ProvideSpeedActivateExceptionContractViewFactory.proxyProvideSpeedActivateExceptionContractView(speedActivateExceptionPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copied straight from the builder, whose build method has already rejected null values.
    this.appComponent = builder.appComponent;
    this.speedActivateExceptionPresenterModule = builder.speedActivateExceptionPresenterModule;
  }

  @Override
  public void inject(SpeedActivateExceptionActivity activity) {
    injectSpeedActivateExceptionActivity(activity);
  }

  private SpeedActivateExceptionActivity injectSpeedActivateExceptionActivity(SpeedActivateExceptionActivity instance) {
    // AppComponent is consulted here, at injection time. A getter that returns null fails this
    // injection even though build succeeded.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedActivateExceptionActivity_MembersInjector.injectMPresenter(instance, getSpeedActivateExceptionPresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedActivateExceptionPresenterModule speedActivateExceptionPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedActivateExceptionComponent build() {
      // Checks run in a fixed order, module first and then AppComponent, so only the first missing
      // value is reported.
      if (speedActivateExceptionPresenterModule == null) {
        throw new IllegalStateException(SpeedActivateExceptionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedActivateExceptionComponent(this);
    }

    public Builder speedActivateExceptionPresenterModule(SpeedActivateExceptionPresenterModule speedActivateExceptionPresenterModule) {
      // A null module throws a NullPointerException here. Setting it again overwrites the previous
      // value.
      this.speedActivateExceptionPresenterModule = Preconditions.checkNotNull(speedActivateExceptionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same AppComponent may be passed to many builders, and each resulting component keeps
      // its own reference to it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
