/*
 * Dagger component that fills the fields of a MoreFeedbackActivity: its base-class context and
 * store holder, a fresh MoreFeedbackPresenter, and its own context. The Builder must receive both
 * the presenter module and the AppComponent before build(). The presenter takes its view from the
 * module through its constructor, and its MoreService from the AppComponent afterwards through
 * member injection.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreFeedbackComponent implements MoreFeedbackComponent {
  private MoreFeedbackPresenterModule moreFeedbackPresenterModule;

  private AppComponent appComponent;

  private DaggerMoreFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so every inject() gives the activity its own presenter.
   * The module's view is checked for null before construction.
   */
  private MoreFeedbackPresenter getMoreFeedbackPresenter() {
    return injectMoreFeedbackPresenter(
        MoreFeedbackPresenter_Factory.newMoreFeedbackPresenter(
            MoreFeedbackPresenterModule_ProvideMoreFeedbackContractViewFactory.proxyProvideMoreFeedbackContractView(
                moreFeedbackPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.moreFeedbackPresenterModule = builder.moreFeedbackPresenterModule;
  }

  @Override
  public void inject(MoreFeedbackActivity activity) {
    injectMoreFeedbackActivity(activity);
  }


  /**
   * Runs after the constructor, so MoreService is not yet set while the presenter's constructor
   * runs. A null service from the AppComponent throws NullPointerException here.
   */
  private MoreFeedbackPresenter injectMoreFeedbackPresenter(MoreFeedbackPresenter instance) {
    MoreFeedbackPresenter_MembersInjector.injectMoreService(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getMoreService(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields are set first, then the activity's own, so the presenter and the activity's
   * context are both in place when inject() returns.
   */
  private MoreFeedbackActivity injectMoreFeedbackActivity(MoreFeedbackActivity instance) {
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
    MoreFeedbackActivity_MembersInjector.injectMPresenter(instance, getMoreFeedbackPresenter());
    MoreFeedbackActivity_MembersInjector.injectAppContext(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getCanBossAppContext(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MoreFeedbackPresenterModule moreFeedbackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreFeedbackComponent build() {
      // Both inputs are required. A missing one fails here with an IllegalStateException naming
      // its class, rather than later during injection.
      if (moreFeedbackPresenterModule == null) {
        throw new IllegalStateException(
            MoreFeedbackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreFeedbackComponent(this);
    }

    public Builder moreFeedbackPresenterModule(
        MoreFeedbackPresenterModule moreFeedbackPresenterModule) {
      // Passing null throws NullPointerException at once, so build() only sees null when this
      // setter was never called.
      this.moreFeedbackPresenterModule =
          Preconditions.checkNotNull(moreFeedbackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
