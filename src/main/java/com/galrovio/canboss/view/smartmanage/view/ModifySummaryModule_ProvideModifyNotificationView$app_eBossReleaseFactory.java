/*
 * Exposes the ModifySummaryContract.View held by a ModifySummaryModule as an injectable value.
 * get() and the static proxy both call the module's view-providing method. Both throw a
 * NullPointerException with a fixed message when that method returns null. The module must
 * therefore hold a non-null view before anything depending on it is resolved.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySummaryModule_ProvideModifyNotificationView$app_eBossReleaseFactory
    implements Factory<ModifySummaryContract.View> {
  private final ModifySummaryModule module;

  public ModifySummaryModule_ProvideModifyNotificationView$app_eBossReleaseFactory(
      ModifySummaryModule module) {
    this.module = module;
  }

  @Override
  public ModifySummaryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideModifyNotificationView$app_eBossRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifySummaryModule_ProvideModifyNotificationView$app_eBossReleaseFactory create(
      ModifySummaryModule module) {
    return new ModifySummaryModule_ProvideModifyNotificationView$app_eBossReleaseFactory(module);
  }

  public static ModifySummaryContract.View proxyProvideModifyNotificationView$app_eBossRelease(
      ModifySummaryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModifyNotificationView$app_eBossRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
