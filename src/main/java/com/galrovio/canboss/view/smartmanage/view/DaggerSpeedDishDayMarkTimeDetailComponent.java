/*
 * Injects a SpeedDishDayMarkTimeDetailActivity with Dagger. Builder requires a presenter module
 * and the shared AppComponent, throwing IllegalStateException from build if either is absent. The
 * component stores both. inject then sets the activity's app context and store holder and, last, a
 * newly built presenter. That presenter gets only the module's view and the smart manager service,
 * not the store holder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedDishDayMarkTimeDetailComponent implements SpeedDishDayMarkTimeDetailComponent {
  private SpeedDishDayMarkTimeDetailPresenterModule speedDishDayMarkTimeDetailPresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedDishDayMarkTimeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedDishDayMarkTimeDetailPresenter getSpeedDishDayMarkTimeDetailPresenter() {
    // A new presenter is created on every call and nothing is kept. A null smart manager service
    // from AppComponent triggers a NullPointerException with the shown message.
    return new SpeedDishDayMarkTimeDetailPresenter(SpeedDishDayMarkTimeDetailPresenterModule_ProvideSpeedDishDayMarkTimeDetailContractViewFactory.proxyProvideSpeedDishDayMarkTimeDetailContractView(speedDishDayMarkTimeDetailPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both fields are set once from the builder and are already known to be non-null.
    this.appComponent = builder.appComponent;
    this.speedDishDayMarkTimeDetailPresenterModule = builder.speedDishDayMarkTimeDetailPresenterModule;
  }

  @Override
  public void inject(SpeedDishDayMarkTimeDetailActivity activity) {
    injectSpeedDishDayMarkTimeDetailActivity(activity);
  }

  private SpeedDishDayMarkTimeDetailActivity injectSpeedDishDayMarkTimeDetailActivity(SpeedDishDayMarkTimeDetailActivity instance) {
    // AppComponent is read at injection time, so a null from any getter fails here rather than in
    // build.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedDishDayMarkTimeDetailActivity_MembersInjector.injectMPresenter(instance, getSpeedDishDayMarkTimeDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedDishDayMarkTimeDetailPresenterModule speedDishDayMarkTimeDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedDishDayMarkTimeDetailComponent build() {
      // The module is validated before AppComponent, so a builder missing both reports only the
      // module.
      if (speedDishDayMarkTimeDetailPresenterModule == null) {
        throw new IllegalStateException(SpeedDishDayMarkTimeDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedDishDayMarkTimeDetailComponent(this);
    }

    public Builder speedDishDayMarkTimeDetailPresenterModule(SpeedDishDayMarkTimeDetailPresenterModule speedDishDayMarkTimeDetailPresenterModule) {
      // A null argument throws a NullPointerException immediately. Calling this again replaces the
      // stored module.
      this.speedDishDayMarkTimeDetailPresenterModule = Preconditions.checkNotNull(speedDishDayMarkTimeDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Returns this builder so the two setters can be chained in either order before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
