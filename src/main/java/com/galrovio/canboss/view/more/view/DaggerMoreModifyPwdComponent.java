/*
 * Dagger component that fills the fields of a MoreModifyPwdActivity: its base-class context and
 * store holder, its own store holder, a fresh MoreModifyPwdPresenter, and its own context. The
 * Builder must receive the presenter module and the AppComponent before build(). The presenter
 * gets its view from the module through its constructor, and MoreService from the AppComponent
 * afterwards through the injectService member injector.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreModifyPwdComponent implements MoreModifyPwdComponent {
  private MoreModifyPwdPresenterModule moreModifyPwdPresenterModule;

  private AppComponent appComponent;

  private DaggerMoreModifyPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, so every inject() hands the activity a separate instance. The
   * module's view is checked for null first.
   */
  private MoreModifyPwdPresenter getMoreModifyPwdPresenter() {
    return injectMoreModifyPwdPresenter(
        MoreModifyPwdPresenter_Factory.newMoreModifyPwdPresenter(
            MoreModifyPwdPresenterModule_ProvideMoreModifyPwdContractViewFactory.proxyProvideMoreModifyPwdContractView(
                moreModifyPwdPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.moreModifyPwdPresenterModule = builder.moreModifyPwdPresenterModule;
  }

  @Override
  public void inject(MoreModifyPwdActivity activity) {
    injectMoreModifyPwdActivity(activity);
  }


  /**
   * The service is set only after construction, so it is still unset inside the presenter's
   * constructor. A null from the AppComponent throws NullPointerException.
   */
  private MoreModifyPwdPresenter injectMoreModifyPwdPresenter(MoreModifyPwdPresenter instance) {
    MoreModifyPwdPresenter_MembersInjector.injectService(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getMoreService(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both store-holder fields are set before the presenter is built, and the activity's own context
   * is set last. The AppComponent is asked for each value once per field.
   */
  private MoreModifyPwdActivity injectMoreModifyPwdActivity(MoreModifyPwdActivity instance) {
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
    MoreModifyPwdActivity_MembersInjector.injectMStoreHolder(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getStoreHolder(),
                        "Cannot return null from a non-@Nullable component method"));
    // The presenter is created and fully injected before being assigned, so the activity never
    // holds a presenter without its service.
    MoreModifyPwdActivity_MembersInjector.injectMPresenter(instance, getMoreModifyPwdPresenter());
    MoreModifyPwdActivity_MembersInjector.injectAppContext(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getCanBossAppContext(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MoreModifyPwdPresenterModule moreModifyPwdPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreModifyPwdComponent build() {
      // build() checks the module first, then the AppComponent, and throws IllegalStateException
      // naming whichever is missing.
      if (moreModifyPwdPresenterModule == null) {
        throw new IllegalStateException(
            MoreModifyPwdPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreModifyPwdComponent(this);
    }

    public Builder moreModifyPwdPresenterModule(
        MoreModifyPwdPresenterModule moreModifyPwdPresenterModule) {
      // Null throws NullPointerException right away, so a null module can reach build() only when
      // this setter was never called.
      this.moreModifyPwdPresenterModule =
          Preconditions.checkNotNull(moreModifyPwdPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
