/*
 * Builds the injector for MonitorActivity from a MonitorModule and the app-wide AppComponent, both
 * of which must be set before build() succeeds. Each inject() call fills the base-class app
 * context and store holder from AppComponent. It then assigns a newly constructed
 * MonitorPresenter, which combines the inventory service with the view supplied by the module.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMonitorComponent implements MonitorComponent {
  /**
   * Assigned once in initialize and never changed; build() ensures it is non-null.
   */
  private AppComponent appComponent;

  private MonitorModule monitorModule;

  private DaggerMonitorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on each call. The argument order here is service first, then view,
   * the reverse of the select-material presenter.
   */
  private MonitorPresenter getMonitorPresenter() {
    return new MonitorPresenter(
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"),
        MonitorModule_ProvidesViewFactory.proxyProvidesView(monitorModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.monitorModule = builder.monitorModule;
  }

  @Override
  public void inject(MonitorActivity activity) {
    injectMonitorActivity(activity);
  }

  /**
   * Base-class fields are injected before the presenter, and every AppComponent result is
   * null-checked with a NullPointerException message.
   */
  private MonitorActivity injectMonitorActivity(MonitorActivity instance) {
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
    MonitorActivity_MembersInjector.injectPresenter(instance, getMonitorPresenter());
    return instance;
  }

  public static final class Builder {
    private MonitorModule monitorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both values are missing the exception names MonitorModule.
     */
    public MonitorComponent build() {
      if (monitorModule == null) {
        throw new IllegalStateException(MonitorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonitorComponent(this);
    }

    /**
     * Rejects null immediately. Calling the setter again replaces the earlier module.
     */
    public Builder monitorModule(MonitorModule monitorModule) {
      this.monitorModule = Preconditions.checkNotNull(monitorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
