/*
 * Supplies the CyanCommentApi binding by calling RepositoryModule.provideCommentApi on each get(),
 * and rejects a null result. Every direct call therefore builds and initialises a new
 * CyanCommentClient.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.comment.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.CyanCommentApi;

public final class RepositoryModuleProvideFactory implements Factory<CyanCommentApi> {
  private final RepositoryModule module;

  public RepositoryModuleProvideFactory(RepositoryModule module) {
    this.module = module;
  }

  public static Factory<CyanCommentApi> create(RepositoryModule module) {
    return new RepositoryModuleProvideFactory(module);
  }

  @Override
  public CyanCommentApi get() {
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
