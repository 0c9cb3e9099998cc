/*
 * Dagger component that prepares a DeliverReturnSubmitActivity. The Builder requires a
 * DeliverReturnSubmitPresenterModule and an AppComponent, and build fails if either is absent.
 * inject sets the BaseTitleActivity fields, the app context and store holder, from AppComponent,
 * then gives the activity a freshly made DeliverReturnSubmitPresenter built from the module's view
 * and the deliver service.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDeliverReturnSubmitComponent implements DeliverReturnSubmitComponent {
  private AppComponent appComponent;

  private DeliverReturnSubmitPresenterModule deliverReturnSubmitPresenterModule;

  private DaggerDeliverReturnSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call, with the view first and the service second; a null
   * service from AppComponent makes checkNotNull throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private DeliverReturnSubmitPresenter getDeliverReturnSubmitPresenter() {
    return new DeliverReturnSubmitPresenter(
        DeliverReturnSubmitPresenterModule_ProvideDeliverReturnSubmitContractViewFactory
            .proxyProvideDeliverReturnSubmitContractView(deliverReturnSubmitPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getDeliverService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both fields were already verified by build, so later methods read them without checks.
    this.appComponent = builder.appComponent;
    this.deliverReturnSubmitPresenterModule = builder.deliverReturnSubmitPresenterModule;
  }

  @Override
  public void inject(DeliverReturnSubmitActivity deliverReturnSubmitActivity) {
    injectDeliverReturnSubmitActivity(deliverReturnSubmitActivity);
  }

  private DeliverReturnSubmitActivity injectDeliverReturnSubmitActivity(
      DeliverReturnSubmitActivity instance) {
    // Base-class fields go first; each AppComponent value is null-checked, and a failure throws
    // NullPointerException before the presenter is assigned.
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
    // Final step, so the presenter is set only after both inherited fields succeeded.
    DeliverReturnSubmitActivity_MembersInjector.injectMDeliverReturnSubmitPresenter(
        instance, getDeliverReturnSubmitPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverReturnSubmitPresenterModule deliverReturnSubmitPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before AppComponent, so the exception names whichever of the two is
     * missing first in that order.
     */
    public DeliverReturnSubmitComponent build() {
      if (deliverReturnSubmitPresenterModule == null) {
        throw new IllegalStateException(
            DeliverReturnSubmitPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverReturnSubmitComponent(this);
    }

    public Builder deliverReturnSubmitPresenterModule(
        DeliverReturnSubmitPresenterModule deliverReturnSubmitPresenterModule) {
      // Null throws NullPointerException right away, which keeps this field either unset or
      // holding a real module.
      this.deliverReturnSubmitPresenterModule =
          Preconditions.checkNotNull(deliverReturnSubmitPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
