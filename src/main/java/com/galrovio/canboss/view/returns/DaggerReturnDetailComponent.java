/*
 * Wires a ReturnDetailActivity for Dagger from a ReturnDetailPresenterModule and the parent
 * AppComponent supplied through the Builder. build() rejects a missing input, and inject() sets
 * the activity's app context and store holder, then a presenter built from the return service and
 * the module's view. Each getter result from AppComponent goes through Preconditions.checkNotNull,
 * so a null surfaces as a NullPointerException during injection.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReturnDetailComponent implements ReturnDetailComponent {
  private AppComponent appComponent;

  private ReturnDetailPresenterModule returnDetailPresenterModule;

  private DaggerReturnDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the presenter constructor directly, with no field injection afterwards, and creates a
   * fresh instance each time inject runs.
   */
  private ReturnDetailPresenter getReturnDetailPresenter() {
    return new ReturnDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getReturnService(), "Cannot return null from a non-@Nullable component method"),
        ReturnDetailPresenterModule_ProvideReturnDetailContractViewFactory.proxyProvideReturnDetailContractView(
            returnDetailPresenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.returnDetailPresenterModule = builder.returnDetailPresenterModule;
  }

  @Override
  public void inject(ReturnDetailActivity activity) {
    injectReturnDetailActivity(activity);
  }

  /**
   * Base-class fields come before the presenter field; the presenter is built only at this point,
   * so the module is asked for the view at injection time.
   */
  private ReturnDetailActivity injectReturnDetailActivity(ReturnDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ReturnDetailActivity_MembersInjector.injectMPresenter(instance, getReturnDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ReturnDetailPresenterModule returnDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if build() is called before both setters have run; the setters
     * themselves throw on a null argument.
     */
    public ReturnDetailComponent build() {
      if (returnDetailPresenterModule == null) {
        throw new IllegalStateException(
            ReturnDetailPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnDetailComponent(this);
    }

    /**
     * Returns the same Builder, so setters can be chained in any order before build().
     */
    public Builder returnDetailPresenterModule(ReturnDetailPresenterModule returnDetailPresenterModule) {
      this.returnDetailPresenterModule = Preconditions.checkNotNull(returnDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
