/*
 * Supplies the user FileStorage by calling UserFileModule.provideUserFile, which reads the current
 * user id and hashes that user's key on every call; get() rejects null, while the static
 * provideUserFile helper returns the value unchecked.
 */
package com.dalsaria.leard.leradlauncher.provider.di.file;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFileModule_ProvideUserFileFactory implements Factory<FileStorage> {
  private final UserFileModule module;

  public UserFileModule_ProvideUserFileFactory(UserFileModule module) {
    this.module = module;
  }

  public static Factory<FileStorage> create(UserFileModule module) {
    return new UserFileModule_ProvideUserFileFactory(module);
  }

  public static FileStorage provideUserFile(UserFileModule instance) {
    return instance.provideUserFile();
  }

  /**
   * The user id is read at call time, so a call made after the stored id changes builds a store
   * for the new user.
   */
  @Override public FileStorage get() {
    return Preconditions
        .checkNotNull(module.provideUserFile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
