/*
 * Dagger factory that hands out the MainContract.View held by a MainPresenterModule. Both get()
 * and the static proxy call provideMainContractView and pass the result through
 * Preconditions.checkNotNull. A null view therefore fails with a NullPointerException carrying the
 * message below, on the first lookup rather than when the module is built. Example: new
 * MainPresenterModule(null) builds fine, but get() throws.
 */
package com.galrovio.canboss.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterModule_ProvideMainContractViewFactory
    implements Factory<MainContract.View> {
  private final MainPresenterModule module;

  public MainPresenterModule_ProvideMainContractViewFactory(MainPresenterModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // Each call asks the module again; the view it returns is simply the one stored in its field.
    return Preconditions.checkNotNull(
        module.provideMainContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainPresenterModule_ProvideMainContractViewFactory create(MainPresenterModule module) {
    return new MainPresenterModule_ProvideMainContractViewFactory(module);
  }

  /** Proxies {@link MainPresenterModule#provideMainContractView()}. */
  public static MainContract.View proxyProvideMainContractView(MainPresenterModule instance) {
    // Gives the same null check as get(), for callers that hold the module instance rather than a
    // factory.
    return Preconditions.checkNotNull(
        instance.provideMainContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
