/*
 * Wires a FixedFragment by building a FixedPresenter and assigning it to the fragment's presenter
 * field. build throws IllegalStateException unless both a FixedModule and an AppComponent were set
 * on the Builder, and each setter rejects null straight away. Every inject call constructs a new
 * presenter from the app component's inventory service and the view returned by the module, so
 * repeated injections never share one.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerFixedComponent implements FixedComponent {
  private AppComponent appComponent;

  private FixedModule fixedModule;

  private DaggerFixedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FixedPresenter getFixedPresenter() {
    // Fails with NullPointerException if the app component returns no inventory service; the view
    // is null-checked inside the module factory proxy.
    return new FixedPresenter(Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"), FixedModule_ProvideFixedFragmentFactory.proxyProvideFixedFragment(fixedModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.fixedModule = builder.fixedModule;
  }

  @Override
  public void inject(FixedFragment fragment) {
    injectFixedFragment(fragment);
  }

  private FixedFragment injectFixedFragment(FixedFragment instance) {
    // Assigns the presenter to the fragment's field and hands back the same fragment.
    FixedFragment_MembersInjector.injectPresenter(instance, getFixedPresenter());
    return instance;
  }

  public static final class Builder {
    private FixedModule fixedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the app component, so with neither set the message names the
     * module.
     */
    public FixedComponent build() {
      if (fixedModule == null) {
        throw new IllegalStateException(FixedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFixedComponent(this);
    }

    public Builder fixedModule(FixedModule fixedModule) {
      this.fixedModule = Preconditions.checkNotNull(fixedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
