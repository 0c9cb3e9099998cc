/*
 * Wires a ReturnMaterialActivity for Dagger using a ReturnMaterialPresenterModule and the parent
 * AppComponent set on the Builder. build() refuses to run until both are set, and inject() fills
 * the activity's app context, store holder and presenter in that order. The presenter takes the
 * return service and the module's view in its constructor, with no field injection afterwards.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReturnMaterialComponent implements ReturnMaterialComponent {
  private AppComponent appComponent;

  private ReturnMaterialPresenterModule returnMaterialPresenterModule;

  private DaggerReturnMaterialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module through its provider factory; a new presenter is made per call,
   * so no presenter state is shared between injections.
   */
  private ReturnMaterialPresenter getReturnMaterialPresenter() {
    return new ReturnMaterialPresenter(
        Preconditions.checkNotNull(
            appComponent.getReturnService(), "Cannot return null from a non-@Nullable component method"),
        ReturnMaterialPresenterModule_ProvideReturnMaterielContractViewFactory.proxyProvideReturnMaterielContractView(
            returnMaterialPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.returnMaterialPresenterModule = builder.returnMaterialPresenterModule;
  }

  @Override
  public void inject(ReturnMaterialActivity activity) {
    injectReturnMaterialActivity(activity);
  }

  /**
   * Each AppComponent getter is null-checked, so a null app context or store holder stops
   * injection with a NullPointerException before the presenter is created.
   */
  private ReturnMaterialActivity injectReturnMaterialActivity(ReturnMaterialActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ReturnMaterialActivity_MembersInjector.injectMPresenter(instance, getReturnMaterialPresenter());
    return instance;
  }

  public static final class Builder {
    private ReturnMaterialPresenterModule returnMaterialPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the parent component, so if both are missing the exception names
     * the module.
     */
    public ReturnMaterialComponent build() {
      if (returnMaterialPresenterModule == null) {
        throw new IllegalStateException(
            ReturnMaterialPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnMaterialComponent(this);
    }

    /**
     * Rejects null immediately via Preconditions.checkNotNull rather than deferring the failure to
     * build().
     */
    public Builder returnMaterialPresenterModule(ReturnMaterialPresenterModule returnMaterialPresenterModule) {
      this.returnMaterialPresenterModule = Preconditions.checkNotNull(returnMaterialPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
