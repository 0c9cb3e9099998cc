/*
 * Returns the view held by a MoreFeedbackPresenterModule. Both get and the static proxy call the
 * module's provide method and pass the result through Preconditions.checkNotNull. A null view
 * therefore fails at once with an exception citing the non-@Nullable rule, instead of reaching the
 * presenter.
 */
package com.galrovio.canboss.view.more.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreFeedbackPresenterModule_ProvideMoreFeedbackContractViewFactory implements Factory<MoreFeedbackContract.View> {
  private final MoreFeedbackPresenterModule module;

  public MoreFeedbackPresenterModule_ProvideMoreFeedbackContractViewFactory(MoreFeedbackPresenterModule module) {  
    this.module = module;
  }

  @Override
  public MoreFeedbackContract.View get() {  
    MoreFeedbackContract.View provided = module.provideMoreFeedbackContractView();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in a new factory. Every later get call asks that same module again.
   */
  public static MoreFeedbackPresenterModule_ProvideMoreFeedbackContractViewFactory create(MoreFeedbackPresenterModule module) {  
    return new MoreFeedbackPresenterModule_ProvideMoreFeedbackContractViewFactory(module);
  }

  /** Proxies {@link MoreFeedbackPresenterModule#provideMoreFeedbackContractView()}. */
  public static MoreFeedbackContract.View proxyProvideMoreFeedbackContractView(MoreFeedbackPresenterModule instance) {  
    return Preconditions.checkNotNull(instance.provideMoreFeedbackContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
