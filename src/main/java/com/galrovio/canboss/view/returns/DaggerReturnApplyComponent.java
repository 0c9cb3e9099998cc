/*
 * Wires a ReturnApplyActivity for Dagger: a Builder collects the ReturnApplyPresenterModule and
 * the parent AppComponent, build() checks that both are present, and inject() fills the activity's
 * fields. Services come from AppComponent getters, and each result passes through
 * Preconditions.checkNotNull, so a null fails at injection time with a NullPointerException. The
 * presenter is created inside each inject call from the return service, the upload manager and the
 * module's view. It then gets its store holder before being handed to the activity.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReturnApplyComponent implements ReturnApplyComponent {
  private AppComponent appComponent;

  private ReturnApplyPresenterModule returnApplyPresenterModule;

  private DaggerReturnApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call and caches nothing, so each inject gives the activity its
   * own instance; constructor arguments are resolved first, and the store holder is set as a field
   * afterwards.
   */
  private ReturnApplyPresenter getReturnApplyPresenter() {
    return injectReturnApplyPresenter(
        ReturnApplyPresenter_Factory.newReturnApplyPresenter(
            Preconditions.checkNotNull(
                appComponent.getReturnService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.getUploadManager(), "Cannot return null from a non-@Nullable component method"),
            ReturnApplyPresenterModule_ProvideReturnApplyContractViewFactory
                .proxyProvideReturnApplyContractView(returnApplyPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.returnApplyPresenterModule = builder.returnApplyPresenterModule;
  }

  @Override
  public void inject(ReturnApplyActivity activity) {
    injectReturnApplyActivity(activity);
  }

  /**
   * Runs right after construction, so the presenter already has its store holder when the activity
   * receives it.
   */
  private ReturnApplyPresenter injectReturnApplyPresenter(ReturnApplyPresenter instance) {
    ReturnApplyPresenter_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields declared on BaseTitleActivity are set first, then those of ReturnApplyActivity; the
   * store holder is fetched from AppComponent separately for each of its two fields.
   */
  private ReturnApplyActivity injectReturnApplyActivity(ReturnApplyActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ReturnApplyActivity_MembersInjector.injectMReturnApplyPresenter(instance, getReturnApplyPresenter());
    ReturnApplyActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ReturnApplyPresenterModule returnApplyPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: calling build() before either setter throws IllegalStateException
     * naming the missing type.
     */
    public ReturnApplyComponent build() {
      if (returnApplyPresenterModule == null) {
        throw new IllegalStateException(
            ReturnApplyPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnApplyComponent(this);
    }

    public Builder returnApplyPresenterModule(ReturnApplyPresenterModule returnApplyPresenterModule) {
      this.returnApplyPresenterModule = Preconditions.checkNotNull(returnApplyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
