/*
 * Gives a SpeedDishTimeConsumingActivity its dependencies through Dagger. The caller sets a
 * presenter module and the shared AppComponent on Builder, then calls build, which fails with
 * IllegalStateException unless both are present. Each inject call sets the base-class app context
 * and store holder, then a freshly built presenter. The presenter is given the module's view and
 * the smart manager service only.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedDishTimeConsumingComponent implements SpeedDishTimeConsumingComponent {
  private SpeedDishTimeConsumingPresenterModule speedDishTimeConsumingPresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedDishTimeConsumingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedDishTimeConsumingPresenter getSpeedDishTimeConsumingPresenter() {
    // Nothing is cached, so every injection builds a separate presenter. A null service from
    // AppComponent throws a NullPointerException.
    return new SpeedDishTimeConsumingPresenter(SpeedDishTimeConsumingPresenterModule_ProvideSpeedDishTimeConsumingContractViewFactory.proxyProvideSpeedDishTimeConsumingContractView(speedDishTimeConsumingPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These references never change after this point, and build has already rejected nulls.
    this.appComponent = builder.appComponent;
    this.speedDishTimeConsumingPresenterModule = builder.speedDishTimeConsumingPresenterModule;
  }

  @Override
  public void inject(SpeedDishTimeConsumingActivity activity) {
    injectSpeedDishTimeConsumingActivity(activity);
  }

  private SpeedDishTimeConsumingActivity injectSpeedDishTimeConsumingActivity(SpeedDishTimeConsumingActivity instance) {
    // The base fields are injected first and the presenter last. Each AppComponent getter is
    // called here and checked for null.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedDishTimeConsumingActivity_MembersInjector.injectMPresenter(instance, getSpeedDishTimeConsumingPresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedDishTimeConsumingPresenterModule speedDishTimeConsumingPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedDishTimeConsumingComponent build() {
      // Only the first missing value is reported; the module is checked before AppComponent.
      if (speedDishTimeConsumingPresenterModule == null) {
        throw new IllegalStateException(SpeedDishTimeConsumingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedDishTimeConsumingComponent(this);
    }

    public Builder speedDishTimeConsumingPresenterModule(SpeedDishTimeConsumingPresenterModule speedDishTimeConsumingPresenterModule) {
      // Null is rejected here with a NullPointerException, and a repeat call overwrites the
      // earlier module.
      this.speedDishTimeConsumingPresenterModule = Preconditions.checkNotNull(speedDishTimeConsumingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent passed here becomes the source of every service and holder this component
      // hands out.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
