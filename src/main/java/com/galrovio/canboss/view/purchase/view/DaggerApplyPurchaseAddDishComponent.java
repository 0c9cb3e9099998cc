/*
 * Dagger component that fills an ApplyPurchaseAddDishActivity with its dependencies. A Builder
 * collects the presenter module and the app component, both required, and build copies them into
 * the component. Each inject call then sets the activity's app context and store holder from the
 * app component. It also hands the activity a newly built presenter that pairs the module's view
 * with the app component's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerApplyPurchaseAddDishComponent implements ApplyPurchaseAddDishComponent {
  private AppComponent appComponent;

  private ApplyPurchaseAddDishPresenterModule applyPurchaseAddDishPresenterModule;

  private DaggerApplyPurchaseAddDishComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each injected activity gets its own instance. A null
   * purchase service from the app component fails here with an exception instead of reaching the
   * presenter.
   */
  private ApplyPurchaseAddDishPresenter getApplyPurchaseAddDishPresenter() {  
    return new ApplyPurchaseAddDishPresenter(ApplyPurchaseAddDishPresenterModule_ProvideApplyPurchaseAddDishContractViewFactory.proxyProvideApplyPurchaseAddDishContractView(applyPurchaseAddDishPresenterModule), Preconditions.checkNotNull(
            appComponent.getPurchaseService(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {  
    this.appComponent = builder.appComponent;

    this.applyPurchaseAddDishPresenterModule = builder.applyPurchaseAddDishPresenterModule;
  }

  @Override
  public void inject(ApplyPurchaseAddDishActivity activity) {  
    injectApplyPurchaseAddDishActivity(activity);
  }

  private ApplyPurchaseAddDishActivity injectApplyPurchaseAddDishActivity(
      ApplyPurchaseAddDishActivity instance) {
    // The app context and store holder come straight from the app component, and each is checked
    // for null before it is set.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), 
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
            appComponent.getStoreHolder(), 
            "Cannot return null from a non-@Nullable component method"));
    ApplyPurchaseAddDishActivity_MembersInjector.injectMPresenter(instance, getApplyPurchaseAddDishPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyPurchaseAddDishPresenterModule applyPurchaseAddDishPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both parts must be supplied before build; a missing one raises IllegalStateException naming
     * its class. The setters below reject null, so each field is either unset or non-null.
     */
    public ApplyPurchaseAddDishComponent build() {  
      if (applyPurchaseAddDishPresenterModule == null) {
        throw new IllegalStateException(ApplyPurchaseAddDishPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyPurchaseAddDishComponent(this);
    }

    /**
     * Returns the same builder so the calls can be chained in any order before build.
     */
    public Builder applyPurchaseAddDishPresenterModule(
        ApplyPurchaseAddDishPresenterModule applyPurchaseAddDishPresenterModule) {
      this.applyPurchaseAddDishPresenterModule = Preconditions.checkNotNull(applyPurchaseAddDishPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
