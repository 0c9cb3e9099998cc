/*
 * Wires a ProfitGrossRateOptimizeNoticeActivity to its dependencies. build() demands both an
 * AppComponent and a presenter module, and the constructor copies them into fields. Each inject
 * call sets the activity's app context and store holder, then builds a new presenter from the
 * module's view and the smart-manager service and assigns it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitGrossRateOptimizeNoticeComponent implements ProfitGrossRateOptimizeNoticeComponent {
  /**
   * All app-level lookups go through this reference at injection time.
   */
  private AppComponent appComponent;

  /**
   * Handed to the view factory whenever a presenter is built.
   */
  private ProfitGrossRateOptimizeNoticePresenterModule profitGrossRateOptimizeNoticePresenterModule;

  private DaggerProfitGrossRateOptimizeNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new, unshared presenter on every call. If getSmartManagerService() returns null, a
   * NullPointerException carrying the given message is thrown instead of passing null in.
   */
  private ProfitGrossRateOptimizeNoticePresenter getProfitGrossRateOptimizeNoticePresenter() {
    return new ProfitGrossRateOptimizeNoticePresenter(
        ProfitGrossRateOptimizeNoticePresenterModule_ProvideProfitGrossRateOptimizeNoticeContractViewFactory
            .proxyProvideProfitGrossRateOptimizeNoticeContractView(profitGrossRateOptimizeNoticePresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitGrossRateOptimizeNoticePresenterModule = builder.profitGrossRateOptimizeNoticePresenterModule;
  }

  @Override
  public void inject(ProfitGrossRateOptimizeNoticeActivity activity) {
    injectProfitGrossRateOptimizeNoticeActivity(activity);
  }

  /**
   * Sets the base-class app context and store holder before the presenter, so the presenter is
   * assigned only after both lookups succeed.
   */
  private ProfitGrossRateOptimizeNoticeActivity injectProfitGrossRateOptimizeNoticeActivity(
      ProfitGrossRateOptimizeNoticeActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitGrossRateOptimizeNoticeActivity_MembersInjector.injectMPresenter(instance, getProfitGrossRateOptimizeNoticePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitGrossRateOptimizeNoticePresenterModule profitGrossRateOptimizeNoticePresenterModule;

    private Builder() {
    }

    public ProfitGrossRateOptimizeNoticeComponent build() {
      // Checking here means an incomplete builder fails at build() with an IllegalStateException
      // naming the missing class, not later inside inject().
      if (profitGrossRateOptimizeNoticePresenterModule == null) {
        throw new IllegalStateException(ProfitGrossRateOptimizeNoticePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitGrossRateOptimizeNoticeComponent(this);
    }

    public Builder profitGrossRateOptimizeNoticePresenterModule(
        ProfitGrossRateOptimizeNoticePresenterModule profitGrossRateOptimizeNoticePresenterModule) {
      // A null module throws a NullPointerException immediately. A second call replaces the
      // earlier module.
      this.profitGrossRateOptimizeNoticePresenterModule = Preconditions.checkNotNull(profitGrossRateOptimizeNoticePresenterModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The last value set before build() is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
