/*
 * Supplies the global FileStorage by calling FileModule.provideFile; get() checks the result for
 * null, while the static provideFile helper returns the module's value directly without that
 * check.
 */
package com.dalsaria.leard.leradlauncher.provider.di.file;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideFileFactory implements Factory<FileStorage> {
  private final FileModule module;

  public FileModule_ProvideFileFactory(FileModule module) {
    this.module = module;
  }

  public static Factory<FileStorage> create(FileModule module) {
    return new FileModule_ProvideFileFactory(module);
  }

  public static FileStorage provideFile(FileModule instance) {
    return instance.provideFile();
  }

  /**
   * Nothing is cached here, so each call constructs a new FileStoreImpl.
   */
  @Override public FileStorage get() {
    return Preconditions
        .checkNotNull(module.provideFile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
