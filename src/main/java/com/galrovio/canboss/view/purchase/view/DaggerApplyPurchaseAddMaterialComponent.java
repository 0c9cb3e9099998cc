/*
 * Dagger component that injects an ApplyPurchaseAddMaterialActivity. Its Builder requires both the
 * add-material presenter module and the app component, and the component copies them in once at
 * construction. Every inject call sets the base activity's app context and store holder from the
 * app component. It then gives the activity a fresh presenter that pairs the view held by the
 * module with the app component's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplyPurchaseAddMaterialComponent implements ApplyPurchaseAddMaterialComponent {
  private AppComponent appComponent;

  private ApplyPurchaseAddMaterialPresenterModule applyPurchaseAddMaterialPresenterModule;

  private DaggerApplyPurchaseAddMaterialComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * A new presenter per call, so injecting the same activity twice replaces its presenter with a
   * different instance. A null view or a null purchase service fails with an exception here.
   */
  private ApplyPurchaseAddMaterialPresenter getApplyPurchaseAddMaterialPresenter() {  
    return new ApplyPurchaseAddMaterialPresenter(ApplyPurchaseAddMaterialPresenterModule_ProvideApplyPurchaseAddMaterialContractViewFactory.proxyProvideApplyPurchaseAddMaterialContractView(applyPurchaseAddMaterialPresenterModule), Preconditions.checkNotNull(
            appComponent.getPurchaseService(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {  
    this.appComponent = builder.appComponent;

    this.applyPurchaseAddMaterialPresenterModule = builder.applyPurchaseAddMaterialPresenterModule;
  }

  @Override
  public void inject(ApplyPurchaseAddMaterialActivity activity) {  
    injectApplyPurchaseAddMaterialActivity(activity);
  }

  private ApplyPurchaseAddMaterialActivity injectApplyPurchaseAddMaterialActivity(
      ApplyPurchaseAddMaterialActivity instance) {
    // App-level values are null-checked as they are read, so a misconfigured app component fails
    // during injection rather than later in the activity.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), 
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
            appComponent.getStoreHolder(), 
            "Cannot return null from a non-@Nullable component method"));
    ApplyPurchaseAddMaterialActivity_MembersInjector.injectMPresenter(instance, getApplyPurchaseAddMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyPurchaseAddMaterialPresenterModule applyPurchaseAddMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * build refuses to run until both parts have been set, and names the missing class in the
     * IllegalStateException. The setters already reject null, so a set field is never null.
     */
    public ApplyPurchaseAddMaterialComponent build() {  
      if (applyPurchaseAddMaterialPresenterModule == null) {
        throw new IllegalStateException(ApplyPurchaseAddMaterialPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyPurchaseAddMaterialComponent(this);
    }

    public Builder applyPurchaseAddMaterialPresenterModule(
        ApplyPurchaseAddMaterialPresenterModule applyPurchaseAddMaterialPresenterModule) {
      this.applyPurchaseAddMaterialPresenterModule = Preconditions.checkNotNull(applyPurchaseAddMaterialPresenterModule);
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
