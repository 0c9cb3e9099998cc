/*
 * Dagger component that injects an ApplyPurchaseSearchDishActivity. Its Builder takes the
 * search-dish presenter module and the app component, both mandatory, and build passes them to the
 * component, which keeps them for later injections. Each inject call first sets the base
 * activity's app context and store holder, then a fresh presenter made from the module's view and
 * the app component's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplyPurchaseSearchDishComponent implements ApplyPurchaseSearchDishComponent {
  private AppComponent appComponent;

  private ApplyPurchaseSearchDishPresenterModule applyPurchaseSearchDishPresenterModule;

  private DaggerApplyPurchaseSearchDishComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Every call creates a new presenter rather than reusing one. Both constructor arguments are
   * checked for null, the view through the module factory's static proxy.
   */
  private ApplyPurchaseSearchDishPresenter getApplyPurchaseSearchDishPresenter() {  
    return new ApplyPurchaseSearchDishPresenter(ApplyPurchaseSearchDishPresenterModule_ProvideApplyPurchaseSearchDishContractViewFactory.proxyProvideApplyPurchaseSearchDishContractView(applyPurchaseSearchDishPresenterModule), Preconditions.checkNotNull(
            appComponent.getPurchaseService(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {  
    this.appComponent = builder.appComponent;

    this.applyPurchaseSearchDishPresenterModule = builder.applyPurchaseSearchDishPresenterModule;
  }

  @Override
  public void inject(ApplyPurchaseSearchDishActivity activity) {  
    injectApplyPurchaseSearchDishActivity(activity);
  }

  private ApplyPurchaseSearchDishActivity injectApplyPurchaseSearchDishActivity(
      ApplyPurchaseSearchDishActivity instance) {
    // These two fields come from the app component, and each fails fast if that component returns
    // null.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), 
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
            appComponent.getStoreHolder(), 
            "Cannot return null from a non-@Nullable component method"));
    ApplyPurchaseSearchDishActivity_MembersInjector.injectMPresenter(instance, getApplyPurchaseSearchDishPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyPurchaseSearchDishPresenterModule applyPurchaseSearchDishPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException naming the missing class if either part was never set. The
     * setters reject null values, so build only checks for an unset field.
     */
    public ApplyPurchaseSearchDishComponent build() {  
      if (applyPurchaseSearchDishPresenterModule == null) {
        throw new IllegalStateException(ApplyPurchaseSearchDishPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyPurchaseSearchDishComponent(this);
    }

    public Builder applyPurchaseSearchDishPresenterModule(
        ApplyPurchaseSearchDishPresenterModule applyPurchaseSearchDishPresenterModule) {
      this.applyPurchaseSearchDishPresenterModule = Preconditions.checkNotNull(applyPurchaseSearchDishPresenterModule);
      return this;
    }

    /**
     * Returns the same builder so the calls chain.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
