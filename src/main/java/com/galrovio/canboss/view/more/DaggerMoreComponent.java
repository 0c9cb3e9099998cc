/*
 * Dagger component that builds MorePresenter and puts it and the app context into MoreFragment.
 * Builder needs both the MorePresenterModule and the AppComponent before build succeeds. inject
 * takes the app context and the more service from AppComponent, and the view from the module.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMoreComponent implements MoreComponent {
  private MorePresenterModule morePresenterModule;

  private AppComponent appComponent;

  private DaggerMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, with no caching; AppComponent must not return a null
   * service or checkNotNull throws.
   */
  private MorePresenter getMorePresenter() {
    return new MorePresenter(
        Preconditions.checkNotNull(
            appComponent.getMoreService(),
            "Cannot return null from a non-@Nullable component method"),
            MorePresenterModule_ProvideMoreInnerViewFactory.proxyProvideMoreInnerView(morePresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.morePresenterModule = builder.morePresenterModule;
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  /**
   * The app context goes in before the presenter; both come from AppComponent at inject time.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectMCanBossAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    MoreFragment_MembersInjector.injectMorePresenter(instance, getMorePresenter());
    return instance;
  }

  public static final class Builder {
    private MorePresenterModule morePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreComponent build() {
      // Building without the module or the AppComponent throws IllegalStateException naming the
      // missing part.
      if (morePresenterModule == null) {
        throw new IllegalStateException(
            MorePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreComponent(this);
    }

    public Builder morePresenterModule(MorePresenterModule morePresenterModule) {
      // A null argument is rejected here, when it is set, rather than in build.
      this.morePresenterModule = Preconditions.checkNotNull(morePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
