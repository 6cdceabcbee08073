package com.dalsaria.leradlauncher.rom.bll.remote.feed;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;

import javax.inject.Provider;

public final class PushEventProcessorMembersInjector implements MembersInjector<PushEventProcessor> {
  private final Provider<AccountDao> messageStoreProvider;

  private final Provider<PhrikeDownloadController> downloadControllerProvider;

  private final Provider<CarpoInstallerImpl> installerProvider;

  public PushEventProcessorMembersInjector(final Provider<AccountDao> messageStoreProvider,
      final Provider<PhrikeDownloadController> downloadControllerProvider,
      final Provider<CarpoInstallerImpl> installerProvider) {
    this.messageStoreProvider = messageStoreProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.installerProvider = installerProvider;
  }

  public static MembersInjector<PushEventProcessor> create(
      final Provider<AccountDao> messageStoreProvider,
      final Provider<PhrikeDownloadController> downloadControllerProvider,
      final Provider<CarpoInstallerImpl> installerProvider) {
    return new PushEventProcessorMembersInjector(messageStoreProvider, downloadControllerProvider,
        installerProvider);
  }

  @Override
    public void injectMembers(final PushEventProcessor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else {
      instance.messageStore = messageStoreProvider.get();
      instance.downloadController = downloadControllerProvider.get();
      instance.installer = installerProvider.get();
    }
  }

  public static void injectMessageStore(final PushEventProcessor instance,
      final Provider<AccountDao> messageStoreProvider) {
    instance.messageStore = messageStoreProvider.get();
  }

  public static void injectDownloadController(final PushEventProcessor instance,
      final Provider<PhrikeDownloadController> downloadControllerProvider) {
    instance.downloadController = downloadControllerProvider.get();
  }

  public static void injectInstaller(final PushEventProcessor instance,
      final Provider<CarpoInstallerImpl> installerProvider) {
    instance.installer = installerProvider.get();
  }
}
