/*
 * Lets a Dagger component obtain UploadManager by calling ApplicationModule.provideUploadManager
 * on the held module. create builds the factory, and the static proxy method runs the same call on
 * a module passed in.
 */
package com.galrovio.canboss.di.module;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUploadManagerFactory implements Factory<UploadManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUploadManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UploadManager get() {
    // Each call builds a fresh Configuration and UploadManager, because no instance is stored
    // here; a null return fails checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideUploadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUploadManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUploadManagerFactory(module);
  }

  public static UploadManager proxyProvideUploadManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideUploadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
