/*
 * Injects an AllocationConfirmActivity using an AllocationConfirmModule and a parent AppComponent,
 * both of which the Builder requires. At injection time the app context, store holder and
 * inventory service are read from the AppComponent, each checked for null, while the view comes
 * from the module through the factory's static proxy. A new presenter is built on every inject
 * call rather than kept.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllocationConfirmComponent implements AllocationConfirmComponent {
  private AllocationConfirmModule allocationConfirmModule;

  private AppComponent appComponent;

  private DaggerAllocationConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is passed first and the view second. A null from either source throws
   * NullPointerException here, during inject, not when the component is built.
   */
  private AllocationConfirmPresenter getAllocationConfirmPresenter() {
    return new AllocationConfirmPresenter(Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"), AllocationConfirmModule_ProvidesAllocationConfirmViewFactory.proxyProvidesAllocationConfirmView(allocationConfirmModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.allocationConfirmModule = builder.allocationConfirmModule;
  }

  @Override
  public void inject(AllocationConfirmActivity allocationConfirmActivity) {
    injectAllocationConfirmActivity(allocationConfirmActivity);
  }

  /**
   * Base-class fields are set first, then the presenter; the instance is returned, though inject
   * ignores it.
   */
  private AllocationConfirmActivity injectAllocationConfirmActivity(
      AllocationConfirmActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    AllocationConfirmActivity_MembersInjector.injectPresenter(instance, getAllocationConfirmPresenter());
    return instance;
  }

  public static final class Builder {
    private AllocationConfirmModule allocationConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when a dependency was never set; the
     * module is checked first, so with both missing the message names the module.
     */
    public AllocationConfirmComponent build() {
      if(allocationConfirmModule == null) {
        throw new IllegalStateException(AllocationConfirmModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllocationConfirmComponent(this);
    }

    /**
     * A null is rejected at once with NullPointerException, so it never reaches build's checks;
     * calling again replaces the earlier value.
     */
    public Builder allocationConfirmModule(AllocationConfirmModule allocationConfirmModule) {
      this.allocationConfirmModule = Preconditions.checkNotNull(allocationConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
