/*
 * Dagger component that fills the fields of a MoreReceivablesDetailedActivity: its base-class
 * context and store holder, a fresh MoreReceivablesDetailedPresenter, and its own store holder.
 * The Builder must receive the presenter module and the AppComponent before build(). The presenter
 * takes its view from the module through its constructor, and its MoreService from the
 * AppComponent afterwards through member injection.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreReceivablesDetailedComponent
    implements MoreReceivablesDetailedComponent {
  private MoreReceivablesDetailedPresenterModule moreReceivablesDetailedPresenterModule;

  private AppComponent appComponent;

  private DaggerMoreReceivablesDetailedComponent(Builder builder) {
    // initialize only copies the two builder fields. Nothing is fetched from the AppComponent or
    // the module until inject() runs.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per inject(), so every activity gets its own presenter. The module's view is checked
   * for null before construction.
   */
  private MoreReceivablesDetailedPresenter getMoreReceivablesDetailedPresenter() {
    return injectMoreReceivablesDetailedPresenter(
        MoreReceivablesDetailedPresenter_Factory.newMoreReceivablesDetailedPresenter(
            MoreReceivablesDetailedPresenterModule_ProvideMoreReceivablesDetailedContractViewFactory.proxyProvideMoreReceivablesDetailedContractView(
                moreReceivablesDetailedPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.moreReceivablesDetailedPresenterModule = builder.moreReceivablesDetailedPresenterModule;
  }

  @Override
  public void inject(MoreReceivablesDetailedActivity activity) {
    injectMoreReceivablesDetailedActivity(activity);
  }


  /**
   * MoreService is set after construction, so it is unset while the presenter's constructor runs.
   * A null service throws NullPointerException.
   */
  private MoreReceivablesDetailedPresenter injectMoreReceivablesDetailedPresenter(
    MoreReceivablesDetailedPresenter instance) {
    MoreReceivablesDetailedPresenter_MembersInjector.injectMoreService(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getMoreService(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields are set first, then the presenter, then the activity's own store holder. The
   * store holder is requested from the AppComponent once for each of its two fields.
   */
  private MoreReceivablesDetailedActivity injectMoreReceivablesDetailedActivity(
    MoreReceivablesDetailedActivity instance) {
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
    // The presenter handed over here already has its service injected, because
    // getMoreReceivablesDetailedPresenter injects it before returning.
    MoreReceivablesDetailedActivity_MembersInjector.injectMMorePresenter(
        instance, getMoreReceivablesDetailedPresenter());
    MoreReceivablesDetailedActivity_MembersInjector.injectMStoreHolder(
        instance,
            Preconditions.checkNotNull(
                        appComponent.getStoreHolder(),
                        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MoreReceivablesDetailedPresenterModule moreReceivablesDetailedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreReceivablesDetailedComponent build() {
      // A missing module is reported before a missing AppComponent; each throws
      // IllegalStateException naming the class.
      if (moreReceivablesDetailedPresenterModule == null) {
        throw new IllegalStateException(
            MoreReceivablesDetailedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreReceivablesDetailedComponent(this);
    }

    public Builder moreReceivablesDetailedPresenterModule(
        MoreReceivablesDetailedPresenterModule moreReceivablesDetailedPresenterModule) {
      // Null throws NullPointerException immediately, so build() meets null only when this setter
      // was never called.
      this.moreReceivablesDetailedPresenterModule =
          Preconditions.checkNotNull(moreReceivablesDetailedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
