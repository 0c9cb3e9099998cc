/*
 * Dagger component that fills a ModifySummaryActivity's injected fields from an AppComponent and a
 * ModifySummaryModule. The Builder takes both and refuses to build without either. inject sets the
 * app context and store holder on the activity's base class and then a presenter. That presenter
 * is the one the module returns when given a new ModifySummaryPresenter, made from the smart
 * manager service and the view from the module's provideModifyNotificationView$app_eBossRelease
 * method.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerModifySummaryComponent implements ModifySummaryComponent {
  private AppComponent appComponent;

  private ModifySummaryModule modifySummaryModule;

  private DaggerModifySummaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Made fresh on each call with no caching; the service comes first and the module's view second.
   */
  private ModifySummaryPresenter getModifySummaryPresenter() {
    return new ModifySummaryPresenter(
        Preconditions.checkNotNull(
            appComponent.getSmartManagerService(),
            "Cannot return null from a non-@Nullable component method"),
        ModifySummaryModule_ProvideModifyNotificationView$app_eBossReleaseFactory
            .proxyProvideModifyNotificationView$app_eBossRelease(modifySummaryModule));
  }

  /**
   * The module receives the new presenter and returns the ModifySummaryContract.Presenter that is
   * injected.
   */
  private ModifySummaryContract.Presenter getPresenter() {
    return ModifySummaryModule_ProvidePresenter$app_eBossReleaseFactory
        .proxyProvidePresenter$app_eBossRelease(modifySummaryModule, getModifySummaryPresenter());
  }

  /**
   * Only copies references; the Builder has already rejected nulls and missing parts.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.modifySummaryModule = builder.modifySummaryModule;
  }

  @Override
  public void inject(ModifySummaryActivity activity) {
    injectModifySummaryActivity(activity);
  }

  private ModifySummaryActivity injectModifySummaryActivity(ModifySummaryActivity instance) {
    // The app context and store holder must be non-null, or NullPointerException is thrown with
    // the quoted message before the presenter is built.
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    ModifySummaryActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifySummaryModule modifySummaryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class if either part was never set.
     */
    public ModifySummaryComponent build() {
      if (modifySummaryModule == null) {
        throw new IllegalStateException(ModifySummaryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifySummaryComponent(this);
    }

    public Builder modifySummaryModule(ModifySummaryModule modifySummaryModule) {
      // Rejects null immediately, so build only has to check for parts that were never set.
      this.modifySummaryModule = Preconditions.checkNotNull(modifySummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
