/*
 * Supplies a PurchaseSelectCheckerActivity with its dependencies through Dagger. The Builder
 * gathers a PurchaseSelectCheckerPresenterModule and an AppComponent, and build() will not create
 * a component until both are present. On each inject() the activity first receives the
 * AppComponent's app context and store holder in its base-class fields, then its select-checker
 * presenter. The presenter is constructed freshly each time from the module's view and the
 * purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseSelectCheckerComponent
  implements PurchaseSelectCheckerComponent
{
  private AppComponent appComponent;
  /**
   * Holds the module that supplies the presenter's view; it is shared by every presenter this
   * component creates.
   */
  private PurchaseSelectCheckerPresenterModule purchaseSelectCheckerPresenterModule;

  private DaggerPurchaseSelectCheckerComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * There is no scoping, so a new presenter is made on every call. A null purchase service causes
   * a NullPointerException instead of a presenter holding null.
   */
  private PurchaseSelectCheckerPresenter getPurchaseSelectCheckerPresenter()
  {
    return new PurchaseSelectCheckerPresenter(PurchaseSelectCheckerPresenterModule_ProvidePurchaseSelectCheckerContractViewFactory.proxyProvidePurchaseSelectCheckerContractView(this.purchaseSelectCheckerPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseSelectCheckerPresenterModule = builder.purchaseSelectCheckerPresenterModule;
  }

  /**
   * The app context and store holder are set before the presenter, and each lookup fails with
   * NullPointerException if the AppComponent returns null.
   */
  private PurchaseSelectCheckerActivity injectPurchaseSelectCheckerActivity(PurchaseSelectCheckerActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseSelectCheckerActivity_MembersInjector.injectSelectCheckerPresenter(activity, getPurchaseSelectCheckerPresenter());
    return activity;
  }

  @Override
  public void inject(PurchaseSelectCheckerActivity activity)
  {
    injectPurchaseSelectCheckerActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseSelectCheckerPresenterModule purchaseSelectCheckerPresenterModule;

    private Builder()
    {
    }

    /**
     * Throws IllegalStateException for the first unset dependency, checking the module first;
     * otherwise it hands itself to the private constructor, which copies both fields.
     */
    public PurchaseSelectCheckerComponent build()
    {
      if (this.purchaseSelectCheckerPresenterModule == null)
        throw new IllegalStateException(PurchaseSelectCheckerPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseSelectCheckerComponent(this);
    }

    public Builder purchaseSelectCheckerPresenterModule(PurchaseSelectCheckerPresenterModule module)
    {
      this.purchaseSelectCheckerPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the reference after a null check; a second call overwrites the first.
     */
    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
