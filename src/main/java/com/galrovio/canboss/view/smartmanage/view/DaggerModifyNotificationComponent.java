/*
 * Dagger component that fills a ModifyNotificationActivity's injected fields from an AppComponent
 * and a ModifyNotificationPresenterModule. The Builder takes both parts, rejects null for each,
 * and build fails unless both were set; the component then copies them in initialize. inject first
 * sets the app context and store holder on the activity's base class, then the presenter. That
 * presenter is what the module returns when handed a new ModifyNotificationPresenter made from the
 * smart manager service and the module's view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerModifyNotificationComponent implements ModifyNotificationComponent {
  /**
   * Supplies the service, app context and store holder; each value it returns is checked against
   * null before use.
   */
  private AppComponent appComponent;

  private ModifyNotificationPresenterModule modifyNotificationPresenterModule;

  private DaggerModifyNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call and nothing is cached, so each injected activity gets
   * its own instance.
   */
  private ModifyNotificationPresenter getModifyNotificationPresenter() {
    return new ModifyNotificationPresenter(
        Preconditions.checkNotNull(
            appComponent.getSmartManagerService(),
            "Cannot return null from a non-@Nullable component method"),
        ModifyNotificationPresenterModule_ProvideViewFactory.proxyProvideView(
            modifyNotificationPresenterModule));
  }

  /**
   * The fresh presenter goes through the module, so the module decides what the activity receives
   * as its Contract.Presenter.
   */
  private ModifyNotificationContract.Presenter getPresenter() {
    return ModifyNotificationPresenterModule_ProvidePresenterFactory.proxyProvidePresenter(
        modifyNotificationPresenterModule, getModifyNotificationPresenter());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.modifyNotificationPresenterModule = builder.modifyNotificationPresenterModule;
  }

  @Override
  public void inject(ModifyNotificationActivity activity) {
    injectModifyNotificationActivity(activity);
  }

  private ModifyNotificationActivity injectModifyNotificationActivity(
      ModifyNotificationActivity instance) {
    // Base-class fields are set before the presenter. A null from any AppComponent getter throws
    // NullPointerException with the quoted message.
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
    ModifyNotificationActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyNotificationPresenterModule modifyNotificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one throws IllegalStateException naming its class.
     */
    public ModifyNotificationComponent build() {
      if (modifyNotificationPresenterModule == null) {
        throw new IllegalStateException(
            ModifyNotificationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyNotificationComponent(this);
    }

    public Builder modifyNotificationPresenterModule(
        ModifyNotificationPresenterModule modifyNotificationPresenterModule) {
      // Null is rejected here, at once, rather than later in build.
      this.modifyNotificationPresenterModule =
          Preconditions.checkNotNull(modifyNotificationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
