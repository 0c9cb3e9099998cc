/*
 * Supplies a RawFragment with its presenter: a new RawPresenter is built on each inject call from
 * the app component's inventory service and the view the RawModule gives, then handed to the
 * fragment's members injector. The Builder must be given both a RawModule and an AppComponent, or
 * build throws IllegalStateException; null passed to either setter is rejected immediately.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerRawComponent implements RawComponent {
  private AppComponent appComponent;

  private RawModule rawModule;

  private DaggerRawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RawPresenter getRawPresenter() {
    // The inventory service must not be null; checkNotNull throws NullPointerException with this
    // message otherwise.
    return new RawPresenter(Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"), RawModule_ProvideRawFragmentFactory.proxyProvideRawFragment(rawModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.rawModule = builder.rawModule;
  }

  @Override
  public void inject(RawFragment fragment) {
    injectRawFragment(fragment);
  }

  /**
   * Returns the fragment it was given.
   */
  private RawFragment injectRawFragment(RawFragment instance) {
    RawFragment_MembersInjector.injectPresenter(instance, getRawPresenter());
    return instance;
  }

  public static final class Builder {
    private RawModule rawModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is reported before a missing app component.
     */
    public RawComponent build() {
      if (rawModule == null) {
        throw new IllegalStateException(RawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRawComponent(this);
    }

    public Builder rawModule(RawModule rawModule) {
      this.rawModule = Preconditions.checkNotNull(rawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
