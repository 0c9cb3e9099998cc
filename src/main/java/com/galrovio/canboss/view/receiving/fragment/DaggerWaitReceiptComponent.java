/*
 * Wires a WaitReceiptFragment to a new WaitReceiptPresenter in two steps. First the presenter is
 * created from the module's view alone. Then the receiving service from the AppComponent is set on
 * it by member injection before the fragment receives it. The Builder needs both the module and
 * the app component before build() succeeds, and each inject call produces a fresh presenter.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWaitReceiptComponent implements WaitReceiptComponent {
  private AppComponent appComponent;

  private WaitReceiptPresenterModule waitReceiptPresenterModule;

  private DaggerWaitReceiptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter is constructed first with its view, then
   * injectWaitReceiptPresenter fills in its receiving service. The fragment therefore never
   * receives a presenter that lacks that service.
   */
  private WaitReceiptPresenter getWaitReceiptPresenter() {
    return injectWaitReceiptPresenter(WaitReceiptPresenter_Factory.newWaitReceiptPresenter(WaitReceiptPresenterModule_ProvideWaitReceiptContractViewFactory.proxyProvideWaitReceiptContractView(waitReceiptPresenterModule)));
  }

  private void initialize(final Builder builder) {
    this.waitReceiptPresenterModule = builder.waitReceiptPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WaitReceiptFragment waitReceiptFragment) {
    injectWaitReceiptFragment(waitReceiptFragment);
  }

  private WaitReceiptPresenter injectWaitReceiptPresenter(WaitReceiptPresenter instance) {
    // A null receiving service from the app component fails here with NullPointerException instead
    // of leaving the presenter's field unset.
    WaitReceiptPresenter_MembersInjector.injectReceivingService(instance, Preconditions.checkNotNull(appComponent.getReceivingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WaitReceiptFragment injectWaitReceiptFragment(WaitReceiptFragment instance) {
    WaitReceiptFragment_MembersInjector.injectMReceivingPresenter(instance, getWaitReceiptPresenter());
    return instance;
  }

  public static final class Builder {
    private WaitReceiptPresenterModule waitReceiptPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing either dependency throws IllegalStateException naming that type, so inject can rely
     * on both fields being non-null.
     */
    public WaitReceiptComponent build() {
      if (waitReceiptPresenterModule == null) {
        throw new IllegalStateException(WaitReceiptPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitReceiptComponent(this);
    }

    public Builder waitReceiptPresenterModule(WaitReceiptPresenterModule waitReceiptPresenterModule) {
      this.waitReceiptPresenterModule = Preconditions.checkNotNull(waitReceiptPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
