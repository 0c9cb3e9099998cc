/*
 * Dagger component that fills a SmartIndexFragment's presenter. The Builder takes the presenter
 * module and the AppComponent, and build() throws IllegalStateException when either is unset. The
 * component copies both in initialize. Each inject builds a new SmartIndexPresenter from the
 * module's view and the AppComponent's SmartManagerService.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSmartIndexComponent implements SmartIndexComponent {
  private SmartIndexPresenterModule smartIndexPresenterModule;

  private AppComponent appComponent;

  /**
   * The constructor is private, so builder() followed by build() is the only way to get an
   * instance, which ensures the two fields are set.
   */
  private DaggerSmartIndexComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private SmartIndexPresenter getSmartIndexPresenter() {  
    // Both inputs pass a null check: the view through the module factory's proxy, and the service
    // through checkNotNull here.
    return new SmartIndexPresenter(SmartIndexPresenterModule_ProvideSmartIndexContractViewFactory.proxyProvideSmartIndexContractView(smartIndexPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.smartIndexPresenterModule = builder.smartIndexPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SmartIndexFragment smartIndexFragment) {  
    injectSmartIndexFragment(smartIndexFragment);
  }

  private SmartIndexFragment injectSmartIndexFragment(SmartIndexFragment instance) {  
    // The fragment is changed in place and also returned, though inject ignores the return value.
    SmartIndexFragment_MembersInjector.injectMPresenter(instance, getSmartIndexPresenter());
    return instance;
  }

  public static final class Builder {
    private SmartIndexPresenterModule smartIndexPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public SmartIndexComponent build() {  
      if (smartIndexPresenterModule == null) {  
          throw new IllegalStateException(SmartIndexPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmartIndexComponent(this);
    }

    public Builder smartIndexPresenterModule(SmartIndexPresenterModule smartIndexPresenterModule) {  
      this.smartIndexPresenterModule = Preconditions.checkNotNull(smartIndexPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
