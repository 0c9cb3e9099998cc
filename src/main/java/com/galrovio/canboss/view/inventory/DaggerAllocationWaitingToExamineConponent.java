/*
 * Injects an AllocationWaitingToExamineActivity using an AllocationWaitingToExamineModule and a
 * parent AppComponent, both of which the Builder requires, and implements
 * AllocationWaitingToExamineConponent. At injection time the app context, store holder and
 * inventory service are read from the AppComponent, each checked for null, while the view comes
 * from the module through the factory's static proxy. A new presenter is built on every inject
 * call rather than kept.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllocationWaitingToExamineConponent implements AllocationWaitingToExamineConponent {
  private AllocationWaitingToExamineModule allocationWaitingToExamineModule;

  private AppComponent appComponent;

  private DaggerAllocationWaitingToExamineConponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AllocationWaitingToExaminePresenter getAllocationWaitingToExaminePresenter() {
    // The service is passed first and the view second. A null from either source throws
    // NullPointerException here, during inject, not when the component is built.
    return new AllocationWaitingToExaminePresenter(Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"), AllocationWaitingToExamineModule_ProvidesAllocationWaitingToExamineViewFactory.proxyProvidesAllocationWaitingToExamineView(allocationWaitingToExamineModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.allocationWaitingToExamineModule = builder.allocationWaitingToExamineModule;
  }

  @Override
  public void inject(AllocationWaitingToExamineActivity allocationWaitingToExamineActivity) {
    injectAllocationWaitingToExamineActivity(allocationWaitingToExamineActivity);
  }

  /**
   * Base-class fields are set first, then the presenter; the instance is returned, though inject
   * ignores it.
   */
  private AllocationWaitingToExamineActivity injectAllocationWaitingToExamineActivity(
      AllocationWaitingToExamineActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    AllocationWaitingToExamineActivity_MembersInjector.injectPresenter(instance, getAllocationWaitingToExaminePresenter());
    return instance;
  }

  public static final class Builder {
    private AllocationWaitingToExamineModule allocationWaitingToExamineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when a dependency was never set; the
     * module is checked first, so with both missing the message names the module.
     */
    public AllocationWaitingToExamineConponent build() {
      if(allocationWaitingToExamineModule == null) {
        throw new IllegalStateException(AllocationWaitingToExamineModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllocationWaitingToExamineConponent(this);
    }

    /**
     * A null is rejected at once with NullPointerException, so it never reaches build's checks;
     * calling again replaces the earlier value.
     */
    public Builder allocationWaitingToExamineModule(
        AllocationWaitingToExamineModule allocationWaitingToExamineModule) {
      this.allocationWaitingToExamineModule = Preconditions.checkNotNull(allocationWaitingToExamineModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null is rejected here, and a later call overwrites the
     * stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
