/*
 * Fills the injected fileRepository field of a FastUploadPresenterImpl from a provider, asking the
 * provider again on each injection.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastUploadPresenterMembersInjector implements MembersInjector<FastUploadPresenterImpl> {

  /**
   * Queried at each injection; whether it returns a shared service depends on the provider.
   */
  private final Provider<FastUploadService> fileRepositoryProvider;

  public FastUploadPresenterMembersInjector(
      Provider<FastUploadService> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FastUploadPresenterImpl> create(
      Provider<FastUploadService> fileRepositoryProvider) {
    return new FastUploadPresenterMembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FastUploadPresenterImpl instance) {
    // A null instance fails fast with a NullPointerException instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.fileRepository = fileRepositoryProvider.get();

  }

  /**
   * This static variant sets the same field directly, without the null check that injectMembers
   * performs.
   */
  public static void injectFileRepository(
          FastUploadPresenterImpl instance, Provider<FastUploadService> fileRepositoryProvider) {
      instance.fileRepository = fileRepositoryProvider.get();
  }
}
