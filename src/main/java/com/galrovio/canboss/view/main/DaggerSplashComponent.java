/*
 * Injects a SplashActivity's fields using an AppComponent and a SplashPresenterModule. The Builder
 * must receive both before build, which copies them into the component. Each inject call sets
 * three fields: the store holder and app context from the AppComponent, and a newly built
 * SplashPresenter between them. A null returned by the AppComponent makes
 * Preconditions.checkNotNull throw a NullPointerException with the given message.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private AppComponent appComponent;

  private SplashPresenterModule splashPresenterModule;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, so each injected activity gets its own. Its view comes from
   * the module and its init service from the app component.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(
        SplashPresenterModule_ProvideSplashContractViewFactory
            .proxyProvideSplashContractView(splashPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInitService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.splashPresenterModule = builder.splashPresenterModule;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Fields are set in a fixed order: store holder, then presenter, then app context. The same
   * instance is returned after all three are set.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    SplashActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SplashPresenterModule splashPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing dependency fails here with an IllegalStateException naming its class. The module
     * is checked first, so when both are missing the message names SplashPresenterModule.
     */
    public SplashComponent build() {
      if (splashPresenterModule == null) {
        throw new IllegalStateException(
            SplashPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null argument is rejected here at once, not later at build time.
     */
    public Builder splashPresenterModule(SplashPresenterModule splashPresenterModule) {
      this.splashPresenterModule = Preconditions.checkNotNull(splashPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
