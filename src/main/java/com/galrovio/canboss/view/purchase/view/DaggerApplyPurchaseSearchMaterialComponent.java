/*
 * Dagger component that injects an ApplyPurchaseSearchMaterialActivity. Its Builder requires the
 * search-material presenter module and the app component, and the component stores both when
 * built. Each inject call sets the base activity's app context and store holder from the app
 * component. It then gives the activity a newly built ApplyPurchaseSearchMaterialPresenter made
 * from the module's view and the app component's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplyPurchaseSearchMaterialComponent implements ApplyPurchaseSearchMaterialComponent {
  private AppComponent appComponent;

  private ApplyPurchaseSearchMaterialPresenterModule applyPurchaseSearchMaterialPresenterModule;

  private DaggerApplyPurchaseSearchMaterialComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Creates a new presenter for each call, reading the view through the static proxy in the
   * module's factory, which rejects null. The presenter comes back with no material list, so
   * setData must be called on it before either of its requests.
   */
  private ApplyPurchaseSearchMaterialPresenter getApplyPurchaseSearchMaterialPresenter() {  
    return new ApplyPurchaseSearchMaterialPresenter(ApplyPurchaseSearchMaterialPresenterModule_ProvideApplyPurchaseSearchMaterialContractViewFactory.proxyProvideApplyPurchaseSearchMaterialContractView(applyPurchaseSearchMaterialPresenterModule), Preconditions.checkNotNull(
            appComponent.getPurchaseService(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {  
    this.appComponent = builder.appComponent;

    this.applyPurchaseSearchMaterialPresenterModule = builder.applyPurchaseSearchMaterialPresenterModule;
  }

  @Override
  public void inject(ApplyPurchaseSearchMaterialActivity activity) {  
    injectApplyPurchaseSearchMaterialActivity(activity);
  }

  private ApplyPurchaseSearchMaterialActivity injectApplyPurchaseSearchMaterialActivity(
      ApplyPurchaseSearchMaterialActivity instance) {
    // App context and store holder are taken from the app component and null-checked one at a time
    // before the presenter is built.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), 
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
            appComponent.getStoreHolder(), 
            "Cannot return null from a non-@Nullable component method"));
    ApplyPurchaseSearchMaterialActivity_MembersInjector.injectMPresenter(instance, getApplyPurchaseSearchMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyPurchaseSearchMaterialPresenterModule applyPurchaseSearchMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * build checks that both parts were supplied and raises IllegalStateException naming the
     * missing class. Since the setters reject null, a field that is set is always non-null.
     */
    public ApplyPurchaseSearchMaterialComponent build() {  
      if (applyPurchaseSearchMaterialPresenterModule == null) {
        throw new IllegalStateException(ApplyPurchaseSearchMaterialPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyPurchaseSearchMaterialComponent(this);
    }

    public Builder applyPurchaseSearchMaterialPresenterModule(
        ApplyPurchaseSearchMaterialPresenterModule applyPurchaseSearchMaterialPresenterModule) {
      this.applyPurchaseSearchMaterialPresenterModule = Preconditions.checkNotNull(applyPurchaseSearchMaterialPresenterModule);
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
