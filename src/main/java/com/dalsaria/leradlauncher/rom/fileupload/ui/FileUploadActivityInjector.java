/*
 * Dagger members injector that fills the activity's package-private presenter field. Each
 * injection asks the provider for a presenter, so the provider's scope decides whether instances
 * are shared.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterImpl;

import javax.inject.Provider;

public final class FileUploadActivityInjector implements MembersInjector<FileUploadActivity> {
  private final Provider<FastUploadPresenterImpl> presenterProvider;

  public FileUploadActivityInjector(Provider<FastUploadPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FileUploadActivity> create(Provider<FastUploadPresenterImpl> presenterProvider) {
    return new FileUploadActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FileUploadActivity instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form does the same assignment without the null check.
   */
  public static void injectPresenter(FileUploadActivity instance, Provider<FastUploadPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
