/*
 * Supplies a PurchaseSummaryActivity with its dependencies through Dagger. The Builder must be
 * given a PurchaseSummaryPresenterModule and an AppComponent, and build() throws if either is
 * missing. Each inject() call sets the activity's base-class app context and store holder, then a
 * new summary presenter. That presenter is built from the module's view and the AppComponent's
 * purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseSummaryComponent
  implements PurchaseSummaryComponent
{
  private AppComponent appComponent;
  private PurchaseSummaryPresenterModule purchaseSummaryPresenterModule;

  private DaggerPurchaseSummaryComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Creates a new presenter every time and never keeps one. If the AppComponent yields a null
   * purchase service, NullPointerException is thrown with this message.
   */
  private PurchaseSummaryPresenter getPurchaseSummaryPresenter()
  {
    return new PurchaseSummaryPresenter(PurchaseSummaryPresenterModule_ProvidePurchaseSummaryContractViewFactory.proxyProvidePurchaseSummaryContractView(this.purchaseSummaryPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references once; setting new values on the Builder afterwards does not change a
   * component that has already been built.
   */
  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseSummaryPresenterModule = builder.purchaseSummaryPresenterModule;
  }

  /**
   * The order is base-class fields first, then the presenter; a failure in an earlier step leaves
   * the later fields unset.
   */
  private PurchaseSummaryActivity injectPurchaseSummaryActivity(PurchaseSummaryActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseSummaryActivity_MembersInjector.injectMPresenter(activity, getPurchaseSummaryPresenter());
    return activity;
  }

  @Override
  public void inject(PurchaseSummaryActivity activity)
  {
    injectPurchaseSummaryActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseSummaryPresenterModule purchaseSummaryPresenterModule;

    private Builder()
    {
    }

    /**
     * The module is checked first, then the AppComponent; each check throws IllegalStateException
     * naming the missing type.
     */
    public PurchaseSummaryComponent build()
    {
      if (this.purchaseSummaryPresenterModule == null)
        throw new IllegalStateException(PurchaseSummaryPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseSummaryComponent(this);
    }

    /**
     * Passing null throws NullPointerException here rather than waiting for build().
     */
    public Builder purchaseSummaryPresenterModule(PurchaseSummaryPresenterModule module)
    {
      this.purchaseSummaryPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
