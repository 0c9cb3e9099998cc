/*
 * Builds the injector for WaitingInventoryActivity. Its Builder requires both a
 * WaitingInventoryModule and the app-wide AppComponent, and build() throws IllegalStateException
 * naming whichever is missing, checking the module first. inject() fills the base-class app
 * context and store holder from AppComponent, then assigns a new WaitingInventoryPresenter. That
 * presenter is built from the inventory service and the view that the module provides.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWaitingInventoryComponent implements WaitingInventoryComponent {
  /**
   * Set from the builder in initialize; read on every injection to fetch the context, store holder
   * and inventory service.
   */
  private AppComponent appComponent;

  private WaitingInventoryModule waitingInventoryModule;

  private DaggerWaitingInventoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created per call. Because the inventory service lookup is null-checked, a
   * null service throws before the presenter exists.
   */
  private WaitingInventoryPresenter getWaitingInventoryPresenter() {
    return new WaitingInventoryPresenter(
        Preconditions.checkNotNull(
            appComponent.getInventoryService(),
            "Cannot return null from a non-@Nullable component method"),
        WaitingInventoryModule_ProvideViewFactory.proxyProvideView(waitingInventoryModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.waitingInventoryModule = builder.waitingInventoryModule;
  }

  @Override
  public void inject(WaitingInventoryActivity activity) {
    injectWaitingInventoryActivity(activity);
  }

  /**
   * The presenter is set last, so by the time it is assigned the base-class fields are already
   * present on the activity.
   */
  private WaitingInventoryActivity injectWaitingInventoryActivity(WaitingInventoryActivity instance) {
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
    WaitingInventoryActivity_MembersInjector.injectPresenter(instance, getWaitingInventoryPresenter());
    return instance;
  }

  public static final class Builder {
    private WaitingInventoryModule waitingInventoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only checks that both setters were called; values are not validated beyond the null check
     * done in the setters.
     */
    public WaitingInventoryComponent build() {
      if (waitingInventoryModule == null) {
        throw new IllegalStateException(WaitingInventoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitingInventoryComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null, so build() only ever sees an unset field,
     * never a null one that was set.
     */
    public Builder waitingInventoryModule(WaitingInventoryModule waitingInventoryModule) {
      this.waitingInventoryModule = Preconditions.checkNotNull(waitingInventoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
