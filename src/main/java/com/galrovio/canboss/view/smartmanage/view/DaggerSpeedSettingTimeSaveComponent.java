/*
 * Uses Dagger to equip a SpeedSettingTimeSaveActivity with an app context, a store holder and a
 * presenter. Builder must receive a presenter module and the shared AppComponent before build
 * returns a component. The component holds those two references. inject fills the base-class
 * fields and then assigns a new presenter. That presenter is built from the module's view, the
 * smart manager service and the store holder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSpeedSettingTimeSaveComponent implements SpeedSettingTimeSaveComponent {
  private SpeedSettingTimeSavePresenterModule speedSettingTimeSavePresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedSettingTimeSaveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpeedSettingTimeSavePresenter getSpeedSettingTimeSavePresenter() {
    // A fresh presenter is made for each injection. getStoreHolder is called here and again during
    // injection, and a null from either getter raises a NullPointerException.
    return new SpeedSettingTimeSavePresenter(SpeedSettingTimeSavePresenterModule_ProvideSpeedSettingTimeSaveContractViewFactory.proxyProvideSpeedSettingTimeSaveContractView(speedSettingTimeSavePresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain copies of the builder's values, both guaranteed non-null by build.
    this.appComponent = builder.appComponent;
    this.speedSettingTimeSavePresenterModule = builder.speedSettingTimeSavePresenterModule;
  }

  @Override
  public void inject(SpeedSettingTimeSaveActivity activity) {
    injectSpeedSettingTimeSaveActivity(activity);
  }

  private SpeedSettingTimeSaveActivity injectSpeedSettingTimeSaveActivity(SpeedSettingTimeSaveActivity instance) {
    // The app context and store holder are assigned before the presenter. A null from AppComponent
    // fails the injection at this point.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SpeedSettingTimeSaveActivity_MembersInjector.injectMPresenter(instance, getSpeedSettingTimeSavePresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedSettingTimeSavePresenterModule speedSettingTimeSavePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpeedSettingTimeSaveComponent build() {
      // When both values are unset, this module check throws first, so the message names the
      // module.
      if (speedSettingTimeSavePresenterModule == null) {
        throw new IllegalStateException(SpeedSettingTimeSavePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedSettingTimeSaveComponent(this);
    }

    public Builder speedSettingTimeSavePresenterModule(SpeedSettingTimeSavePresenterModule speedSettingTimeSavePresenterModule) {
      // A null module is refused immediately. Setting it twice keeps only the second value.
      this.speedSettingTimeSavePresenterModule = Preconditions.checkNotNull(speedSettingTimeSavePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast on null and returns the builder, so the setters can be chained before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
