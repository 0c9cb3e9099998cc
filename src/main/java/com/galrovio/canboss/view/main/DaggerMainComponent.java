/*
 * Implements MainComponent from an AppComponent and a MainPresenterModule supplied through
 * Builder. Each inject overload hands off to a private method that assigns the activity's fields,
 * taking app context and store holder from the AppComponent and a presenter from getMainPresenter.
 * For every class except LoginActivity, the BaseTitleActivity fields are set first. Values the
 * AppComponent returns pass through Preconditions.checkNotNull, which throws with the given
 * message on null.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  private AppComponent appComponent;

  private MainPresenterModule mainPresenterModule;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MainPresenter getMainPresenter() {
    // Builds a new MainPresenter on every call, so each injected activity gets its own presenter.
    // It combines the AppComponent's init service with the view that the module provides.
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getInitService(), "Cannot return null from a non-@Nullable component method"), MainPresenterModule_ProvideMainContractViewFactory.proxyProvideMainContractView(mainPresenterModule));
  }

  /**
   * Copies the two builder fields that build has already checked for null.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.mainPresenterModule = builder.mainPresenterModule;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    injectForgetPwdActivity(activity);
  }

  @Override
  public void inject(StoreLisActivity activity) {
    injectStoreLisActivity(activity);
  }

  @Override
  public void inject(CostStoreLisActivity activity) {
    injectCostStoreLisActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * LoginActivity gets its presenter, app context and store holder only through its own injector,
   * with no BaseTitleActivity injector calls.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    LoginActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ForgetPwdActivity gets the base-class fields plus a presenter, with no store holder or app
   * context of its own.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ForgetPwdActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
    return instance;
  }

  private StoreLisActivity injectStoreLisActivity(StoreLisActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    StoreLisActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    StoreLisActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    StoreLisActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The path taken by CostStoreLisActivity's inject call in its onCreate.
   */
  private CostStoreLisActivity injectCostStoreLisActivity(CostStoreLisActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    CostStoreLisActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    CostStoreLisActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    CostStoreLisActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MainPresenterModule mainPresenterModule;

    private Builder() {
    }

    /**
     * Both parts are required. The module is checked first, so if both are missing the error names
     * MainPresenterModule.
     */
    public MainComponent build() {
      if (mainPresenterModule == null) {
        throw new IllegalStateException(MainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null right away, before build runs, and returns the builder for chaining.
     */
    public Builder mainPresenterModule(MainPresenterModule mainPresenterModule) {
      this.mainPresenterModule = Preconditions.checkNotNull(mainPresenterModule);
      return this;
    }

    /**
     * Rejects null right away and returns the builder, as used in CostStoreLisActivity.onCreate.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
