/*
 * Fills the two injected fields of ScreensaverImpl from providers: screensaverRepository from
 * handlerProvider and fileManager from fileDaoProvider. Each injection calls get() on both
 * providers.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;

import javax.inject.Provider;

public final class FastUploadServiceMembersInjector implements MembersInjector<ScreensaverImpl> {
  /**
   * Provides the ScreensaverRepository assigned to ScreensaverImpl.screensaverRepository.
   */
  private final Provider<ScreensaverRepository> handlerProvider;

  /**
   * Despite its name, this provides the FileStorage assigned to ScreensaverImpl.fileManager.
   */
  private final Provider<FileStorage> fileDaoProvider;

  public FastUploadServiceMembersInjector(
      Provider<ScreensaverRepository> handlerProvider,
      Provider<FileStorage> fileDaoProvider) {
    this.handlerProvider = handlerProvider;
    this.fileDaoProvider = fileDaoProvider;
  }

  @Override
  public void injectMembers(ScreensaverImpl instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.screensaverRepository = handlerProvider.get();
    instance.fileManager = fileDaoProvider.get();
  }

  /**
   * Static factory that returns a new injector around the two providers.
   */
  public static MembersInjector<ScreensaverImpl> create(
      Provider<ScreensaverRepository> handlerProvider,
      Provider<FileStorage> fileDaoProvider) {
    return new FastUploadServiceMembersInjector(handlerProvider, fileDaoProvider);
  }

  /**
   * Sets only screensaverRepository.
   */
  public static void injectHandler(ScreensaverImpl instance, Provider<ScreensaverRepository> handlerProvider) {
    instance.screensaverRepository = handlerProvider.get();
  }

  /**
   * Sets only fileManager, from a FileStorage provider.
   */
  public static void injectFileDao(ScreensaverImpl instance, Provider<FileStorage> fileDaoProvider) {
    instance.fileManager = fileDaoProvider.get();
  }
}
