/*
 * Supplies the RxCommentApi binding by calling RepositoryModule.provideRxCommentApi, and rejects a
 * null result. Each get() goes straight to the module, which builds and initialises a new
 * RxCommentRepository on every call.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.comment.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;

public final class LocalStoreModuleProvideFactory implements Factory<RxCommentApi> {
  private final RepositoryModule module;

  public LocalStoreModuleProvideFactory(RepositoryModule module) {
    this.module = module;
  }

  public static Factory<RxCommentApi> create(RepositoryModule module) {
    return new LocalStoreModuleProvideFactory(module);
  }

  @Override
  public RxCommentApi get() {
    // Dagger's checkNotNull throws NullPointerException with this message if the module ever
    // returns null.
    return Preconditions.checkNotNull(
        module.provideRxCommentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
