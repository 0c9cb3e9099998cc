/*
 * Dagger component that fills a ProfitDishMaterialAdjustFragment's presenter. The Builder collects
 * the presenter module and the app-wide AppComponent, refuses to build if either is missing, and
 * hands both to the component. Each inject call builds a new presenter from the module's view and
 * the AppComponent's SmartManagerService, then stores it in the fragment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProfitDishMaterialAdjustComponent implements ProfitDishMaterialAdjustComponent {
  private ProfitDishMaterialAdjustPresenterModule profitDishMaterialAdjustPresenterModule;

  private AppComponent appComponent;

  private DaggerProfitDishMaterialAdjustComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private ProfitDishMaterialAdjustPresenter getProfitDishMaterialAdjustPresenter() {  
    // Throws if the AppComponent returns a null service, so the presenter never receives a null
    // service. A fresh presenter is made on each call, so injecting twice yields two presenters.
    return new ProfitDishMaterialAdjustPresenter(ProfitDishMaterialAdjustPresenterModule_ProvideProfitDishMaterialAdjustContractViewFactory.proxyProvideProfitDishMaterialAdjustContractView(profitDishMaterialAdjustPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.profitDishMaterialAdjustPresenterModule = builder.profitDishMaterialAdjustPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ProfitDishMaterialAdjustFragment fragment) {  
    injectProfitDishMaterialAdjustFragment(fragment);
  }

  private ProfitDishMaterialAdjustFragment injectProfitDishMaterialAdjustFragment(ProfitDishMaterialAdjustFragment instance) {  
    ProfitDishMaterialAdjustFragment_MembersInjector.injectMPresenter(instance, getProfitDishMaterialAdjustPresenter());
    return instance;
  }

  public static final class Builder {
    private ProfitDishMaterialAdjustPresenterModule profitDishMaterialAdjustPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both setters must be called before build(). A missing one raises IllegalStateException
     * naming the class that was not set.
     */
    public ProfitDishMaterialAdjustComponent build() {  
      if (profitDishMaterialAdjustPresenterModule == null) {  
          throw new IllegalStateException(ProfitDishMaterialAdjustPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitDishMaterialAdjustComponent(this);
    }

    public Builder profitDishMaterialAdjustPresenterModule(ProfitDishMaterialAdjustPresenterModule profitDishMaterialAdjustPresenterModule) {  
      // A null argument fails here at once rather than at build().
      this.profitDishMaterialAdjustPresenterModule = Preconditions.checkNotNull(profitDishMaterialAdjustPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
