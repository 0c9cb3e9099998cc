/*
 * Assembles an EasyPresenter and places it in an EasyFragment's presenter field. The Builder needs
 * both an EasyModule and an AppComponent before build, which otherwise throws
 * IllegalStateException; passing null to either setter fails at once through checkNotNull. Each
 * inject call makes a fresh presenter from the app component's inventory service and the view the
 * module provides, so nothing is shared between injections.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerEasyComponent implements EasyComponent {
  private AppComponent appComponent;

  private EasyModule easyModule;

  private DaggerEasyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EasyPresenter getEasyPresenter() {
    // A null inventory service from the app component raises NullPointerException with this
    // message.
    return new EasyPresenter(Preconditions.checkNotNull(appComponent.getInventoryService(), "Cannot return null from a non-@Nullable component method"), EasyModule_ProvideEasyFragmentFactory.proxyProvideEasyFragment(easyModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.easyModule = builder.easyModule;
  }

  @Override
  public void inject(EasyFragment fragment) {
    injectEasyFragment(fragment);
  }

  /**
   * Writes the presenter straight into the fragment's field and returns the same fragment.
   */
  private EasyFragment injectEasyFragment(EasyFragment instance) {
    EasyFragment_MembersInjector.injectPresenter(instance, getEasyPresenter());
    return instance;
  }

  public static final class Builder {
    private EasyModule easyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are missing the error names the module.
     */
    public EasyComponent build() {
      if (easyModule == null) {
        throw new IllegalStateException(EasyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEasyComponent(this);
    }

    public Builder easyModule(EasyModule easyModule) {
      this.easyModule = Preconditions.checkNotNull(easyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
