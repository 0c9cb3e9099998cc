/*
 * Supplies the completion-detail view to Dagger by asking ReceivingCompleteDetailPresenterModule
 * for it on each get call, and refuses a null result instead of passing it on.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingCompleteDetailPresenterModule_ProvideReceivingCompleteDetailContractViewFactory
  implements Factory<ReceivingCompleteDetailContract.View>
{
  private final ReceivingCompleteDetailPresenterModule module;

  public ReceivingCompleteDetailPresenterModule_ProvideReceivingCompleteDetailContractViewFactory(ReceivingCompleteDetailPresenterModule module)
  {
    this.module = module;
  }

  @Override
  public ReceivingCompleteDetailContract.View get()
  {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a module built with a null view fails here and not later inside the
    // presenter.
    return Preconditions.checkNotNull(this.module.provideReceivingCompleteDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivingCompleteDetailPresenterModule_ProvideReceivingCompleteDetailContractViewFactory create(ReceivingCompleteDetailPresenterModule module)
  {
    return new ReceivingCompleteDetailPresenterModule_ProvideReceivingCompleteDetailContractViewFactory(module);
  }

  /**
   * Static path that calls the module directly without building a factory instance, applying the
   * same null check.
   */
  public static ReceivingCompleteDetailContract.View proxyProvideReceivingCompleteDetailContractView(ReceivingCompleteDetailPresenterModule instance)
  {
    return Preconditions.checkNotNull(instance.provideReceivingCompleteDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
