/*
 * Dagger component that gives a SpeedDishMarkTimeFragment its presenter. The Builder needs both
 * the presenter module and the AppComponent before build() will create the component, which copies
 * them into fields. Every inject call creates a SpeedDishMarkTimePresenter from the module's view
 * and the AppComponent's SmartManagerService and stores it in the fragment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSpeedDishMarkTimeComponent implements SpeedDishMarkTimeComponent {
  private SpeedDishMarkTimePresenterModule speedDishMarkTimePresenterModule;

  private AppComponent appComponent;

  private DaggerSpeedDishMarkTimeComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Not cached: each call returns a new presenter that shares only the module's view and the
   * app-wide service.
   */
  private SpeedDishMarkTimePresenter getSpeedDishMarkTimePresenter() {  
    return new SpeedDishMarkTimePresenter(SpeedDishMarkTimePresenterModule_ProvideSpeedDishMarkTimeContractViewFactory.proxyProvideSpeedDishMarkTimeContractView(speedDishMarkTimePresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.speedDishMarkTimePresenterModule = builder.speedDishMarkTimePresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SpeedDishMarkTimeFragment fragment) {  
    injectSpeedDishMarkTimeFragment(fragment);
  }

  private SpeedDishMarkTimeFragment injectSpeedDishMarkTimeFragment(SpeedDishMarkTimeFragment instance) {  
    SpeedDishMarkTimeFragment_MembersInjector.injectMPresenter(instance, getSpeedDishMarkTimePresenter());
    return instance;
  }

  public static final class Builder {
    private SpeedDishMarkTimePresenterModule speedDishMarkTimePresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * For example, a Builder given only appComponent(...) fails here with the module's canonical
     * name followed by " must be set".
     */
    public SpeedDishMarkTimeComponent build() {  
      if (speedDishMarkTimePresenterModule == null) {  
          throw new IllegalStateException(SpeedDishMarkTimePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpeedDishMarkTimeComponent(this);
    }

    public Builder speedDishMarkTimePresenterModule(SpeedDishMarkTimePresenterModule speedDishMarkTimePresenterModule) {  
      this.speedDishMarkTimePresenterModule = Preconditions.checkNotNull(speedDishMarkTimePresenterModule);
      return this;
    }

    /**
     * Passing null throws at once from checkNotNull instead of leaving the field unset for build()
     * to catch.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
