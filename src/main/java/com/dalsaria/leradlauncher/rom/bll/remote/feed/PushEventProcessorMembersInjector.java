package com.dalsaria.leradlauncher.rom.bll.remote.feed;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;

import javax.inject.Provider;

public final class PushEventProcessorMembersInjector implements MembersInjector<PushEventProcessor> {
  private final Provider<AccountDao> messageStoreProvider;

  private final Provider<PhrikeDownloadController> appCacheProvider;

  private final Provider<CarpoInstallerImpl> notifierProvider;

  public PushEventProcessorMembersInjector(final Provider<AccountDao> messageStoreProvider,
      final Provider<PhrikeDownloadController> appCacheProvider,
      final Provider<CarpoInstallerImpl> notifierProvider) {
    this.messageStoreProvider = messageStoreProvider;
    this.appCacheProvider = appCacheProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<PushEventProcessor> create(
      final Provider<AccountDao> messageStoreProvider,
      final Provider<PhrikeDownloadController> appCacheProvider,
      final Provider<CarpoInstallerImpl> notifierProvider) {
    return new PushEventProcessorMembersInjector(messageStoreProvider, appCacheProvider,
        notifierProvider);
  }

  @Override
    public void injectMembers(final PushEventProcessor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else {
      instance.messageStore = messageStoreProvider.get();
      instance.appCache = appCacheProvider.get();
      instance.notifier = notifierProvider.get();
    }
  }

  public static void injectMessageStore(final PushEventProcessor instance,
      final Provider<AccountDao> messageStoreProvider) {
    instance.messageStore = messageStoreProvider.get();
  }

  public static void injectAppCache(final PushEventProcessor instance,
      final Provider<PhrikeDownloadController> appCacheProvider) {
    instance.appCache = appCacheProvider.get();
  }

  public static void injectNotifier(final PushEventProcessor instance,
      final Provider<CarpoInstallerImpl> notifierProvider) {
    instance.notifier = notifierProvider.get();
  }
}
