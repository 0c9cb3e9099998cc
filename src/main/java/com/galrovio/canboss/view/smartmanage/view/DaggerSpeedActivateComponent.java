/*
 * Lets a SpeedActivateActivity receive its dependencies through Dagger. Builder collects a
 * presenter module and the shared AppComponent, and build fails unless both are present. inject
 * first fills the base-class app context and store holder, then supplies a new presenter. That
 * presenter combines the view from the module with the smart manager service and the store holder,
 * both taken from AppComponent.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedActivateComponent implements SpeedActivateComponent {
  private SpeedActivatePresenterModule speedActivatePresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedActivateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedActivatePresenter getSpeedActivatePresenter() {
    // The presenter is rebuilt on each call. getStoreHolder is also called separately during
    // injection, so the activity and its presenter each get whatever that call returns. A null
    // result from either AppComponent getter throws a NullPointerException.
    return new SpeedActivatePresenter(SpeedActivatePresenterModule_ProvideSpeedActivateContractViewFactory.proxyProvideSpeedActivateContractView(speedActivatePresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These fields are assigned once and never changed, and build has already ensured neither is
    // null.
    this.appComponent = builder.appComponent;
    this.speedActivatePresenterModule = builder.speedActivatePresenterModule;
  }

  @Override
  public void inject(SpeedActivateActivity activity) {
    injectSpeedActivateActivity(activity);
  }

  private SpeedActivateActivity injectSpeedActivateActivity(SpeedActivateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    // The base fields must be filled by these two calls before the presenter is created and
    // assigned.
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedActivateActivity_MembersInjector.injectMPresenter(instance, getSpeedActivatePresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedActivatePresenterModule speedActivatePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedActivateComponent build() {
      // The module is checked before AppComponent, so when both are missing the message names the
      // module.
      if (speedActivatePresenterModule == null) {
        throw new IllegalStateException(SpeedActivatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedActivateComponent(this);
    }

    public Builder speedActivatePresenterModule(SpeedActivatePresenterModule speedActivatePresenterModule) {
      this.speedActivatePresenterModule = Preconditions.checkNotNull(speedActivatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected immediately rather than deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
