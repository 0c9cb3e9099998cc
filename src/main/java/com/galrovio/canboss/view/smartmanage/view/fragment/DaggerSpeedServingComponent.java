/*
 * Dagger component that supplies a SpeedServingFragment with its presenter. The Builder receives
 * the presenter module and the AppComponent, build() throws if either is absent, and the component
 * keeps both for later injections. Each inject makes a new SpeedServingPresenter from the module's
 * view and the AppComponent's SmartManagerService.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSpeedServingComponent implements SpeedServingComponent {
  private SpeedServingPresenterModule speedServingPresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedServingComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private SpeedServingPresenter getSpeedServingPresenter() {  
    // A null view or service is rejected before the presenter is built, and a null service fails
    // with the non-@Nullable message.
    return new SpeedServingPresenter(SpeedServingPresenterModule_ProvideSpeedServingContractViewFactory.proxyProvideSpeedServingContractView(speedServingPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.speedServingPresenterModule = builder.speedServingPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SpeedServingFragment fragment) {  
    injectSpeedServingFragment(fragment);
  }

  private SpeedServingFragment injectSpeedServingFragment(SpeedServingFragment instance) {  
    SpeedServingFragment_MembersInjector.injectMPresenter(instance, getSpeedServingPresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedServingPresenterModule speedServingPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The checks run with the module first, so only the first missing dependency is reported.
     */
    public SpeedServingComponent build() {  
      if (speedServingPresenterModule == null) {  
          throw new IllegalStateException(SpeedServingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedServingComponent(this);
    }

    public Builder speedServingPresenterModule(SpeedServingPresenterModule speedServingPresenterModule) {  
      this.speedServingPresenterModule = Preconditions.checkNotNull(speedServingPresenterModule);
      return this;
    }

    /**
     * Returns this so calls can chain. The last value set before build() is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
