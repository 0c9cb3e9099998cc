/*
 * Injects an AllocationDetailActivity using an AllocationDetailModule and a parent AppComponent,
 * both of which the Builder requires. At injection time the app context, store holder and
 * inventory service are read from the AppComponent, each checked for null, while the view comes
 * from the module through the factory's static proxy. A new presenter is built on every inject
 * call rather than kept.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllocationDetailComponent implements AllocationDetailComponent {
  private AllocationDetailModule allocationDetailModule;

  private AppComponent appComponent;

  private DaggerAllocationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AllocationDetailPresenter getAllocationDetailPresenter() {
    // The view is passed first and the service second, unlike the confirm presenter. A null from
    // either source throws NullPointerException here, during inject.
    return new AllocationDetailPresenter(AllocationDetailModule_ProvidesAllocationDetailViewFactory.proxyProvidesAllocationDetailView(allocationDetailModule), Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.allocationDetailModule = builder.allocationDetailModule;
  }

  @Override
  public void inject(AllocationDetailActivity allocationDetailActivity) {
    injectAllocationDetailActivity(allocationDetailActivity);
  }

  /**
   * Base-class fields are set first, then the presenter; the instance is returned, though inject
   * ignores it.
   */
  private AllocationDetailActivity injectAllocationDetailActivity(
      AllocationDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    AllocationDetailActivity_MembersInjector.injectPresenter(instance, getAllocationDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private AllocationDetailModule allocationDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when a dependency was never set; the
     * module is checked first, so with both missing the message names the module.
     */
    public AllocationDetailComponent build() {
      if(allocationDetailModule == null) {
        throw new IllegalStateException(AllocationDetailModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllocationDetailComponent(this);
    }

    /**
     * A null is rejected at once with NullPointerException, so it never reaches build's checks;
     * calling again replaces the earlier value.
     */
    public Builder allocationDetailModule(AllocationDetailModule allocationDetailModule) {
      this.allocationDetailModule = Preconditions.checkNotNull(allocationDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
