/*
 * Wires a ReturnHistoryActivity for Dagger from a ReturnHistoryPresenterModule and the parent
 * AppComponent given to the Builder. The presenter is created with just the module's view and
 * receives the return service as a field afterwards. inject() sets the activity's app context and
 * store holder, then hands over the presenter once both steps are done. AppComponent results are
 * null-checked with Preconditions.checkNotNull at injection time.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReturnHistoryComponent implements ReturnHistoryComponent {
  private AppComponent appComponent;

  private ReturnHistoryPresenterModule returnHistoryPresenterModule;

  private DaggerReturnHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction and field injection are chained, and this class sets the return service only
   * after the presenter constructor has returned, so that constructor cannot rely on it.
   */
  private ReturnHistoryPresenter getReturnHistoryPresenter() {
    return injectReturnHistoryPresenter(
        ReturnHistoryPresenter_Factory.newReturnHistoryPresenter(
            ReturnHistoryPresenterModule_ProvideReturnHistoryContractViewFactory
                .proxyProvideReturnHistoryContractView(returnHistoryPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.returnHistoryPresenterModule = builder.returnHistoryPresenterModule;
  }

  @Override
  public void inject(ReturnHistoryActivity activity) {
    injectReturnHistoryActivity(activity);
  }

  /**
   * Must run before the presenter reaches the activity; skipping it would leave the presenter
   * without its return service.
   */
  private ReturnHistoryPresenter injectReturnHistoryPresenter(ReturnHistoryPresenter instance) {
    ReturnHistoryPresenter_MembersInjector.injectMReturnService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getReturnService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new presenter is built for every call, so injecting the same activity twice replaces its
   * presenter with a different instance.
   */
  private ReturnHistoryActivity injectReturnHistoryActivity(ReturnHistoryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ReturnHistoryActivity_MembersInjector.injectMReturnHistoryPresenter(instance, getReturnHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private ReturnHistoryPresenterModule returnHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either missing input makes build() throw IllegalStateException carrying the missing type's
     * canonical name.
     */
    public ReturnHistoryComponent build() {
      if (returnHistoryPresenterModule == null) {
        throw new IllegalStateException(
            ReturnHistoryPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnHistoryComponent(this);
    }

    public Builder returnHistoryPresenterModule(ReturnHistoryPresenterModule returnHistoryPresenterModule) {
      this.returnHistoryPresenterModule = Preconditions.checkNotNull(returnHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
