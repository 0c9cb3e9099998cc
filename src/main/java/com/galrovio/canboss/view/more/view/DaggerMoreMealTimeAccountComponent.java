/*
 * Dagger component that fills the fields of a MoreMealTimeAccountActivity: its base-class context
 * and store holder, a fresh MoreMealTimeAccountPresenter, and its own store holder. The Builder
 * must receive the presenter module and the AppComponent before build(). The presenter gets its
 * view from the module through its constructor, and its MoreService from the AppComponent
 * afterwards through member injection.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreMealTimeAccountComponent implements MoreMealTimeAccountComponent {
  private MoreMealTimeAccountPresenterModule moreMealTimeAccountPresenterModule;

  private AppComponent appComponent;

  private DaggerMoreMealTimeAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject(), so each activity gets a new presenter. The module's view is checked
   * for null before the presenter is constructed.
   */
  private MoreMealTimeAccountPresenter getMoreMealTimeAccountPresenter() {
    return injectMoreMealTimeAccountPresenter(
        MoreMealTimeAccountPresenter_Factory.newMoreMealTimeAccountPresenter(
            MoreMealTimeAccountPresenterModule_ProvideMoreMealTimeAccountContractViewFactory.proxyProvideMoreMealTimeAccountContractView(
                moreMealTimeAccountPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.moreMealTimeAccountPresenterModule = builder.moreMealTimeAccountPresenterModule;
  }

  @Override
  public void inject(MoreMealTimeAccountActivity activity) {
    injectMoreMealTimeAccountActivity(activity);
  }


  /**
   * Sets MoreService after the constructor has run, so the presenter cannot use it from its
   * constructor. A null service throws NullPointerException.
   */
  private MoreMealTimeAccountPresenter injectMoreMealTimeAccountPresenter(
    MoreMealTimeAccountPresenter instance) {
    MoreMealTimeAccountPresenter_MembersInjector.injectMoreService(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getMoreService(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class members are set before the activity's own. The store holder is fetched from the
   * AppComponent twice, once for each of those two fields.
   */
  private MoreMealTimeAccountActivity injectMoreMealTimeAccountActivity(
    MoreMealTimeAccountActivity instance) {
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
    // The presenter is built here, after the base-class fields and before the activity's own store
    // holder is set.
    MoreMealTimeAccountActivity_MembersInjector.injectMMorePresenter(
        instance, getMoreMealTimeAccountPresenter());
    MoreMealTimeAccountActivity_MembersInjector.injectMStoreHolder(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getStoreHolder(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MoreMealTimeAccountPresenterModule moreMealTimeAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreMealTimeAccountComponent build() {
      // build() fails with an IllegalStateException naming the first missing input; the module is
      // checked before the AppComponent.
      if (moreMealTimeAccountPresenterModule == null) {
        throw new IllegalStateException(
            MoreMealTimeAccountPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreMealTimeAccountComponent(this);
    }

    public Builder moreMealTimeAccountPresenterModule(
        MoreMealTimeAccountPresenterModule moreMealTimeAccountPresenterModule) {
      // Null is rejected here with NullPointerException, so build() only sees null when this
      // setter was never called.
      this.moreMealTimeAccountPresenterModule =
          Preconditions.checkNotNull(moreMealTimeAccountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
