/*
 * Connects a SpeedActivateLookExceptionDishActivity to its dependencies with Dagger. A Builder
 * must be given both a presenter module and the shared AppComponent before build will create the
 * component. When inject is called, the activity first receives the app context and store holder
 * from AppComponent. Then it receives a newly made presenter, built from the module's view, the
 * smart manager service and the store holder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedActivateLookExceptionDishComponent implements SpeedActivateLookExceptionDishComponent {
  private SpeedActivateLookExceptionDishPresenterModule speedActivateLookExceptionDishPresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedActivateLookExceptionDishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedActivateLookExceptionDishPresenter getSpeedActivateLookExceptionDishPresenter() {
    // Called once per injection with no caching, so repeated inject calls create separate
    // presenters. Any null from the AppComponent getters raises a NullPointerException here.
    return new SpeedActivateLookExceptionDishPresenter(SpeedActivateLookExceptionDishPresenterModule_ProvideSpeedActivateLookExceptionDishContractViewFactory.proxyProvideSpeedActivateLookExceptionDishContractView(speedActivateLookExceptionDishPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two references are the component's only state. build guarantees both are non-null
    // before this runs.
    this.appComponent = builder.appComponent;
    this.speedActivateLookExceptionDishPresenterModule = builder.speedActivateLookExceptionDishPresenterModule;
  }

  @Override
  public void inject(SpeedActivateLookExceptionDishActivity activity) {
    // Returns nothing. The activity passed in is modified in place by the helper below.
    injectSpeedActivateLookExceptionDishActivity(activity);
  }

  private SpeedActivateLookExceptionDishActivity injectSpeedActivateLookExceptionDishActivity(SpeedActivateLookExceptionDishActivity instance) {
    // The base-class fields are filled before the presenter is assigned, and each getter result is
    // checked for null.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedActivateLookExceptionDishActivity_MembersInjector.injectMPresenter(instance, getSpeedActivateLookExceptionDishPresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedActivateLookExceptionDishPresenterModule speedActivateLookExceptionDishPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedActivateLookExceptionDishComponent build() {
      // With both values unset, this module check throws first and AppComponent is not mentioned.
      if (speedActivateLookExceptionDishPresenterModule == null) {
        throw new IllegalStateException(SpeedActivateLookExceptionDishPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedActivateLookExceptionDishComponent(this);
    }

    public Builder speedActivateLookExceptionDishPresenterModule(SpeedActivateLookExceptionDishPresenterModule speedActivateLookExceptionDishPresenterModule) {
      // Rejects null at once. A later call with another module replaces this one, and the last
      // value set is the one used.
      this.speedActivateLookExceptionDishPresenterModule = Preconditions.checkNotNull(speedActivateLookExceptionDishPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Like the module setter, this fails fast on null and returns the builder so calls can be
      // chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
