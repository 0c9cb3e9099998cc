/*
 * Dagger component that fills a ProfitPriceAdjustFragment's presenter and its store holder. A
 * Builder gathers the presenter module and the AppComponent, rejecting either if missing, and the
 * component keeps both. On inject, a new presenter is built from the module's view and the
 * AppComponent's SmartManagerService. The AppComponent's StoreHolder is also set on the fragment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProfitPriceAdjustComponent implements ProfitPriceAdjustComponent {
  private ProfitPriceAdjustPresenterModule profitPriceAdjustPresenterModule;

  private AppComponent appComponent;

  private DaggerProfitPriceAdjustComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private ProfitPriceAdjustPresenter getProfitPriceAdjustPresenter() {  
    // The view comes through the module factory's static proxy, which also rejects a null view.
    return new ProfitPriceAdjustPresenter(ProfitPriceAdjustPresenterModule_ProvideProfitPriceAdjustContractViewFactory.proxyProvideProfitPriceAdjustContractView(profitPriceAdjustPresenterModule), Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.profitPriceAdjustPresenterModule = builder.profitPriceAdjustPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ProfitPriceAdjustFragment fragment) {  
    injectProfitPriceAdjustFragment(fragment);
  }

  private ProfitPriceAdjustFragment injectProfitPriceAdjustFragment(ProfitPriceAdjustFragment instance) {  
    // The presenter is injected first, then the store holder. Each AppComponent read fails its
    // null check if it returns null.
    ProfitPriceAdjustFragment_MembersInjector.injectMPresenter(instance, getProfitPriceAdjustPresenter());
    ProfitPriceAdjustFragment_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProfitPriceAdjustPresenterModule profitPriceAdjustPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * build() checks the module before the AppComponent, so when both are missing the error names
     * the module.
     */
    public ProfitPriceAdjustComponent build() {  
      if (profitPriceAdjustPresenterModule == null) {  
          throw new IllegalStateException(ProfitPriceAdjustPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitPriceAdjustComponent(this);
    }

    public Builder profitPriceAdjustPresenterModule(ProfitPriceAdjustPresenterModule profitPriceAdjustPresenterModule) {  
      this.profitPriceAdjustPresenterModule = Preconditions.checkNotNull(profitPriceAdjustPresenterModule);
      return this;
    }

    /**
     * Rejects null at once. A later call replaces the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
